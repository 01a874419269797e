/*
 * Lists the callbacks for the cart screen; unlike the model's methods, these receive bare beans
 * rather than BaseResponse, and showEmpty carries no data at all.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.FullDecrementBean;

/**
 * 购物车 - 视图
 */
public interface CartView extends IView {
    void showFullDecrement(FullDecrementBean result);

    void showFullDecrementInfo(FullDecrementBean merchantGroup);

    void showSpecChoice(ChooseBeans chooseBeans, int i);

    void showAddCartResult(AddcartBean result, String specId);

    void showDecrementSku(DecrementSkuInfoBean result);

    void showEmpty();
}
