/*
 * Callbacks a cart screen receives once results arrive, each taking an already unwrapped bean or a
 * plain error string rather than a BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.Query_historyBean;

public interface CartView2 extends IView {
    void showQueryHistory(Query_historyBean data);

    void showErrorMessage(String errorMessage);

    /**
     * Pairs the choices with an int position, and this contract puts no range on it.
     */
    void showChooseBeans(ChooseBeans data, int position);

    void showAddcartResult(AddcartBean data, String sku);

    void showDecrementSkuInfo(DecrementSkuInfoBean data);
}
