/*
 * Callbacks for the order confirmation screen. It also extends contract.DetailCommitOrderView, so
 * an implementer must supply that interface's methods too. Results arrive as unwrapped beans,
 * except showPayResult, which gets an untyped BaseResponse. showCommitOrder and showPayOptions
 * also receive an Android View, and showCouponSelection gets an int next to its coupon list.
 */
package app.contract;

import android.view.View;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CommitOrderBeans;
import com.jalrirex.kxx.mvp.model.entity.MerchantCouponsBean;
import com.jalrirex.kxx.mvp.model.entity.OrderSureBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import java.util.List;

public interface OrderConfirmView2 extends IView, contract.DetailCommitOrderView {
    void showAlipayPay(AlipayInfo alipayInfo);

    void showPayResult(BaseResponse response);

    void showWeChatPay(WeChatBeans weChatBeans);

    void showCouponSelection(List<MerchantCouponsBean> list, int i);

    void showCommitOrder(CommitOrderBeans commitOrderBeans, View view);

    void showOrderSure(OrderSureBeans orderSureBeans);

    void showPayOptions(PayBean payBean, View view);

    void showMerchantCoupons(List<MerchantCouponsBean> list);
}
