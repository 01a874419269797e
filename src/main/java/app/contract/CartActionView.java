/*
 * Collects the callbacks a cart-related screen receives: spec choices, special-area data,
 * add-to-cart results and decrement SKU info, each delivered already unwrapped from BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreasChildsBean;

/**
 * 购物车 - 视图
 */
public interface CartActionView extends IView {
    void showSpecChoice(ChooseBeans chooseBeans, int i);

    void showSpecialArea(SpecialAreasChildsBean result);

    void showAddCartResult(AddcartBean result, String specId);

    void showDecrementSku(DecrementSkuInfoBean result);
}
