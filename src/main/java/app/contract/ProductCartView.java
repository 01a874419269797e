/*
 * Callbacks for a collected-products list: the page bean, choice and cart replies, and a message
 * tied to a row position.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

public interface ProductCartView extends IView {
    void showProductCollect(ProductCollecListBean data);

    void showChooseBeans(ChooseBeans data, int position);

    void showAddcartResult(AddcartBean data, String sku);

    void showDecrementSkuInfo(DecrementSkuInfoBean data);

    /**
     * Pairs a message string with an int position, and no range is enforced here.
     */
    void showShopMessage(String message, int position);
}
