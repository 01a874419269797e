/*
 * Supplies data for a pay result screen: both the recommended goods and the pay result are
 * requested with raw Map bodies and come back as Observables of BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.PayResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface PayResultModel extends IModel {
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> loadRecommendedGoods(Map body);

    Observable<BaseResponse<PayResultBean>> loadPayResult(Map body);
}
