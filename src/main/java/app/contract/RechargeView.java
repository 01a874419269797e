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
    void showRechargeList(List<RechargBean> list);

    void showConsumType(ConsumType data);

    void showPayInfo(PayBean data);

    void onRechargeResult(String data);

    /**
     * Gets the server message of a rejected recharge.
     */
    void onRechargeFailed(String message);

    void onPayOrder(String data);

    void onAlipayOrder(AlipayInfo data);

    void onWeChatOrder(WeChatBeans data);
}
