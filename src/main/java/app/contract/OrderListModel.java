/*
 * Supplies data for an order list: updateVerify, loadOrderList and loadRecommendList each send a
 * raw Map body and return an Observable of BaseResponse, with recommendations typed as the nested
 * GoodsDetailBean.DetailsRecommend.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;

import io.reactivex.Observable;

import java.util.Map;

public interface OrderListModel extends IModel {
    Observable<BaseResponse<SureTakeBeans>> updateVerify(Map body);

    Observable<BaseResponse<OrderListBeans>> loadOrderList(Map body);

    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> loadRecommendList(Map body);
}
