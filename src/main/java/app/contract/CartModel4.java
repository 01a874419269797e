/*
 * Model contract for the cart screen's network calls, each returning an RxJava Observable of a
 * BaseResponse-wrapped entity.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 购物车Model契约，包含购物车相关接口
 */
public interface CartModel4 extends com.jess.arms.mvp.IModel {
    /**
     * All five arguments are Strings, including the paging values current and size, unlike
     * contracts that take ints.
     */
    Observable<BaseResponse<ProductCollecListBean>> fetchProductCollection(String productCategoryId, String isCoupon, String current, String size, String keywords);

    /**
     * Raw Map, so parameter keys and value types go unchecked at compile time.
     */
    Observable<BaseResponse<DecrementSkuInfoBean>> fetchDecrementSku(Map params);

    // 加入购物车
    Observable<BaseResponse<AddcartBean>> addToCart(Map params);

    Observable<BaseResponse<ChooseBeans>> fetchChooseBeans(Map params);
}
