package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.CouponCenterBean;

/**
 * 优惠券 - 视图
 */
public interface CouponCenterView extends IView {
    /**
     * Takes the String payload type that CouponCenterModel.receiveCoupon returns.
     */
    void onCouponReceived(String message);

    void showCouponCenter(CouponCenterBean result);
}
