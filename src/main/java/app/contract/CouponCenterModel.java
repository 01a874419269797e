package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CouponCenterBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 优惠券 - 模型
 */
public interface CouponCenterModel extends IModel {
    /**
     * The payload is a plain String, which CouponCenterView.onCouponReceived also takes.
     */
    Observable<BaseResponse<String>> receiveCoupon(Map map);

    Observable<BaseResponse<CouponCenterBean>> fetchCouponCenter();
}
