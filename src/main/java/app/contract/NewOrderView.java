/*
 * Collects callbacks for a new-order screen: payment info, WeChat and Alipay data, order details,
 * confirmed receipt, cancellation and a generic action result.
 */
package app.contract;

import android.view.View;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.NewOrderDetailsBean;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

/**
 * 新订单 - 视图
 */
public interface NewOrderView extends IView {
    /**
     * Besides the pay info, the View that triggered the request and the submit and order codes
     * come back in the same call.
     */
    void showPayWithCodes(PayBean result, View button, String submitCode, String orderCode);

    void showWeChatPay(WeChatBeans weChatInfo);

    void showNewOrderDetails(NewOrderDetailsBean result);

    void showAlipayInfo(AlipayInfo result);

    void showActionResult(BaseResponse result);

    void showReceipt(SureTakeBeans result);

    void showCancel(CancelBeans result);
}
