/*
 * Declares the same add-to-cart, choice, decrement and delete-collect calls as CartModel3.
 * loadProductCollect differs: it takes category, isCoupon, paging and keyword strings.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ProductCartModel extends IModel {
    Observable<BaseResponse<AddcartBean>> addToCart(Map body);

    Observable<BaseResponse<ChooseBeans>> getChooseBeans(Map body);

    Observable<BaseResponse<DecrementSkuInfoBean>> decrementSku(Map body);

    /**
     * current and size are Strings here, so callers convert page numbers themselves before the
     * call.
     */
    Observable<BaseResponse<ProductCollecListBean>> loadProductCollect(String productCategoryId, String isCoupon, String current, String size, String keywords);

    Observable<BaseResponse> deleteCollectItems(Map body);
}
