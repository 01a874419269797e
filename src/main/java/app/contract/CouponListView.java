/*
 * Single callback that hands a list of MyCouponsBean entries to the view.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.MyCouponsBean;

import java.util.List;

public interface CouponListView extends IView {
    void showMyCoupons(List<MyCouponsBean> list);
}
