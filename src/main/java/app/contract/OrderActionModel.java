/*
 * Declares order-action calls whose payload types match NewOrderView's callbacks: fetching order
 * details and pay info, Alipay and WeChat payment requests, receipt confirmation, cancellation and
 * a generic post.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.NewOrderDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 订单动作 - 模型
 */
public interface OrderActionModel extends IModel {
    Observable<BaseResponse<AlipayInfo>> requestAlipayPay(Map map);

    /**
     * The only call here with no parameters; every other method takes a raw Map.
     */
    Observable<BaseResponse<PayBean>> fetchPayInfo();

    Observable<BaseResponse> postAction(Map map);

    Observable<BaseResponse<SureTakeBeans>> confirmReceipt(Map map);

    Observable<BaseResponse<CancelBeans>> cancelOrder(Map map);

    Observable<BaseResponse<WeChatBeans>> requestWeChatPay(Map map);

    Observable<BaseResponse<NewOrderDetailsBean>> fetchNewOrderDetails(Map map);
}
