/*
 * Callbacks the presenter calls during checkout: the confirmed order and the committed order,
 * coupon lists, payment options, the Alipay or WeChat payment data for the chosen channel, and the
 * payment result as a BaseResponse. Two of them also carry an Android View alongside their data.
 */
package contract;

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
 * 提交订单 - 视图. OrderConfirmView2, which the screen implements, extends it.
 */
public interface DetailCommitOrderView extends IView {
    void showAlipayPay(AlipayInfo data);

    void showCommitOrder(CommitOrderBeans data, View view);

    /**
     * Unlike showMerchantCoupons, this one also passes an int itemId with the list.
     */
    void showCouponSelection(List<MerchantCouponsBean> list, int itemId);

    void showOrderSure(OrderSureBeans data);

    void showPayOptions(PayBean data, View view);

    void showWeChatPay(WeChatBeans data);

    void showMerchantCoupons(List<MerchantCouponsBean> list);

    void showPayResult(BaseResponse response);
}
