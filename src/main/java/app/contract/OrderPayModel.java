/*
 * Declares the order-list model calls: order lists, recommended goods, Alipay and WeChat payment
 * requests, receipt confirmation, cancellation, a pay-info query and two generic posts.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 订单支付 - 模型
 */
public interface OrderPayModel extends IModel {
    /**
     * postRequest emits a BaseResponse typed with Object, while postAction below emits a raw
     * BaseResponse; both take a raw Map.
     */
    Observable<BaseResponse<Object>> postRequest(Map map);

    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> fetchRecommendGoods(Map map);

    Observable<BaseResponse<AlipayInfo>> requestAlipayPay(Map map);

    /**
     * The only call in this interface without parameters.
     */
    Observable<BaseResponse<PayBean>> fetchPayInfo();

    Observable<BaseResponse<OrderListBeans>> fetchOrderList(Map map);

    Observable<BaseResponse> postAction(Map map);

    Observable<BaseResponse<SureTakeBeans>> confirmReceipt(Map map);

    Observable<BaseResponse<CancelBeans>> cancelOrder(Map map);

    Observable<BaseResponse<WeChatBeans>> requestWeChatPay(Map map);
}
