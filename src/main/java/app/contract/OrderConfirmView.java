/*
 * Collects callbacks for the order-confirmation screen, from showing the confirmation and
 * committed order through coupon lists to Alipay, WeChat and pay-option results.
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

/**
 * 订单确认 - 视图
 */
public interface OrderConfirmView extends IView {
    void showOrderConfirm(OrderSureBeans result);

    /**
     * Passes back the View that triggered the commit along with the result.
     */
    void onCommitOrder(CommitOrderBeans result, View button);

    void showCoupons(List<MerchantCouponsBean> coupons);

    /**
     * Unlike showCoupons, this variant carries the group position and merchant number alongside
     * the coupon list.
     */
    void showCouponsForItem(List<MerchantCouponsBean> coupons, int groupPosition, String merchantNumber);

    void showAlipayInfo(AlipayInfo result);

    void showPayOptions(PayBean result, View button);

    void showActionResult(BaseResponse result);

    void showWeChatInfo(WeChatBeans result);
}
