/*
 * Detail, choice and coupon-history calls, each a BaseResponse inside an Observable built from a
 * raw Map body. addCouponHistory carries no typed payload.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public interface GoodsDetailModel extends IModel {
    Observable<BaseResponse<GoodsDetailBean>> loadGoodsDetail(Map body);

    Observable<BaseResponse<ChooseBeans>> loadChooseBeans(Map body);

    Observable<BaseResponse> addCouponHistory(Map body);
}
