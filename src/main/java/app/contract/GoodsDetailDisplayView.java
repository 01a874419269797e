/*
 * Callbacks for a goods detail screen: the detail bean, a no-argument signal that a coupon was
 * claimed, and choice beans with no row position.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

public interface GoodsDetailDisplayView extends IView {
    void showGoodsDetail(GoodsDetailBean data);

    void onCouponClaimed();

    void showChooseBeans(ChooseBeans data);
}
