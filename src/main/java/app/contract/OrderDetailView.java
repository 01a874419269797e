/*
 * Receives unwrapped order-detail results: the order itself, WeChat and Alipay payment data, pay
 * options, receipt and cancellation outcomes.
 */
package app.contract;

import android.view.View;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.OrderDetailBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

/**
 * 订单详情 - 视图
 */
public interface OrderDetailView extends IView {
    void showOrderDetail(OrderDetailBeans result);

    void showWeChatPay(WeChatBeans weChatInfo);

    void showCancel(CancelBeans result);

    void showAlipayInfo(AlipayInfo result);

    /**
     * Takes the triggering View along with the pay info, as OrderConfirmView and OrderPayView also
     * do.
     */
    void showPayOptions(PayBean result, View button);

    void showReceipt(SureTakeBeans result);
}
