/*
 * View contract for cart actions: a refresh trigger, SKU decrement, add-to-cart and chosen-SKU
 * results, and full-decrement data, all passed as unwrapped payloads.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FullDecrementBean;

public interface CartActionView2 extends IView {
    void refreshCart();

    void showDecrementSku(DecrementSkuInfoBean response);

    /**
     * Here position is a String, but showChosenSku takes an int, so callers must pass the matching
     * type.
     */
    void showAddcartResult(AddcartBean addcartBean, String position);

    void showChosenSku(ChooseBeans chooseBeans, int position);

    /**
     * Both this and showFullDecrement take FullDecrementBean, so they differ only by method name,
     * not by type.
     */
    void showFullDecrementList(FullDecrementBean fullDecrementBean);

    void showFullDecrement(FullDecrementBean fullDecrementBean);

}
