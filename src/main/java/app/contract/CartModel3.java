/*
 * Model calls for a cart screen: adding to cart, loading choices, decrementing a SKU, deleting
 * collected items and loading a collection page. Each returns an RxJava Observable of a
 * BaseResponse envelope, so nothing runs until a caller subscribes. Request bodies are raw Maps
 * that this contract never checks.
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

public interface CartModel3 extends IModel {
    Observable<BaseResponse<AddcartBean>> addToCart(Map body);

    Observable<BaseResponse<ChooseBeans>> getChooseBeans(Map body);
    Observable<BaseResponse<DecrementSkuInfoBean>> decrementSku(Map body);

    /**
     * Only the envelope comes back, with no typed payload to read.
     */
    Observable<BaseResponse> deleteCollectItems(Map body);

    /**
     * pageNo and pageSize are Strings here, so callers convert page numbers before the call.
     */
    Observable<BaseResponse<ProductCollecListBean>> loadProductCollect(String pageCode, String columnCode, String memberCode, String pageNo, String pageSize);


}
