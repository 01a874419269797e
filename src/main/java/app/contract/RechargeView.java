/*
 * Receives each recharge payload without its BaseResponse wrapper; the two String callbacks take
 * the data of addCouponOrder and payWithBalance.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.ConsumType;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.RechargBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import java.util.List;

/**
 * 充值 - 视图.
 */
public interface RechargeView extends IView {
    void showProductList(List<RechargBean> list);

    /**
     * Payload of RechargeContract.getConsumeTypes.
     */
    void showConsumType(ConsumType data);

    /**
     * Payload of RechargeContract.getPayInfo.
     */
    void showPayDialog(PayBean data);

    /** The recharge order was created; the screen then asks for its pay info. */
    void onOrderCreated(String orderId);

    /** The balance payment went through. */
    void onRechargeSuccess(String data);

    /**
     * Payload of RechargeContract.getAlipayInfo.
     */
    void onAlipayInfo(AlipayInfo data);

    /**
     * Payload of RechargeContract.getWeChatPayInfo.
     */
    void payWithWechat(WeChatBeans data);
}
