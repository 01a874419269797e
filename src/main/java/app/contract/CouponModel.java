package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyCouponsBean;

import io.reactivex.Observable;

import java.util.List;

public interface CouponModel extends IModel {
    /**
     * Takes a single goodId string and returns the MyCouponsBean list wrapped.
     */
    Observable<BaseResponse<List<MyCouponsBean>>> queryMyCoupons(String goodId);
}
