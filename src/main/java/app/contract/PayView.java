/*
 * Payment screen callbacks. Most receive unwrapped beans, while showXyYqm and showPayResponse get
 * the whole BaseResponse and showPayMessage gets an order id string.
 */
package app.contract;

import android.view.View;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.UserLevelPayResultBean;
import com.jalrirex.kxx.mvp.model.entity.VipClassBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

public interface PayView extends IView {
    void showAlipayInfo(AlipayInfo bean);

    void showXyYqm(BaseResponse<XyYqmBean> data);

    void showPayResponse(BaseResponse data);

    /**
     * Also receives an Android View, which is passed through alongside the PayBean.
     */
    void showPayBean(PayBean data, View view);

    void showVipClass(VipClassBean data);

    /**
     * Shares its bean type with showUserLevelPay, but the two callbacks are separate.
     */
    void showUserLevelPayResult(UserLevelPayResultBean data);

    void showWeChatPay(WeChatBeans data);

    void showUserLevelPay(UserLevelPayResultBean data);

    void showPayMessage(String orderId);
}
