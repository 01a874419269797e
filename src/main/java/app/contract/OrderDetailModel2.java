/*
 * Declares the order-detail model calls: loading one order's details, paying through Alipay or
 * WeChat, confirming receipt and cancelling, each with a raw Map of parameters, plus a
 * parameterless pay-info query.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.OrderDetailBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 订单详情 - 模型
 */
public interface OrderDetailModel2 extends IModel {
    Observable<BaseResponse<CancelBeans>> cancelOrder(Map map);

    Observable<BaseResponse<AlipayInfo>> requestAlipayPay(Map map);

    Observable<BaseResponse<PayBean>> fetchPayInfo();

    /**
     * Its payload type OrderDetailBeans matches OrderDetailView.showOrderDetail.
     */
    Observable<BaseResponse<OrderDetailBeans>> fetchOrderDetail(Map map);

    Observable<BaseResponse<SureTakeBeans>> confirmReceipt(Map map);

    Observable<BaseResponse<WeChatBeans>> requestWeChatPay(Map map);
}
