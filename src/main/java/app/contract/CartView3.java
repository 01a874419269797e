/*
 * View callbacks for the cart screen; unlike the Model side, each receives an unwrapped entity
 * rather than a BaseResponse.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

/**
 * 购物车页面View，包含购物车相关页面接口
 */
public interface CartView3 extends com.jess.arms.mvp.IView {
    /**
     * Also takes the SKU id that the add result belongs to.
     */
    void showAddcart(AddcartBean bean, String skuId);

    void showProductCollection(ProductCollecListBean bean);

    void showDecrementSku(DecrementSkuInfoBean bean);

    void showChooseBeans(ChooseBeans bean, int position);
}
