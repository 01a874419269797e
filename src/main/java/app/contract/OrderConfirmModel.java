/*
 * Supplies data for order confirmation and payment. Every call returns an RxJava Observable of
 * BaseResponse. Only loadPayInfo takes no arguments; each other call takes a raw Map body whose
 * keys this interface does not fix. Platform and merchant coupons share the same List of
 * MerchantCouponsBean result type, so a caller can tell them apart only by which method it called.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CommitOrderBeans;
import com.jalrirex.kxx.mvp.model.entity.MerchantCouponsBean;
import com.jalrirex.kxx.mvp.model.entity.OrderSureBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Alipay and WeChat return their own info beans. orderSecurityNotice returns an untyped
 * BaseResponse.
 */
public interface OrderConfirmModel extends IModel {
    Observable<BaseResponse<AlipayInfo>> requestAlipayPay(Map body);

    Observable<BaseResponse> orderSecurityNotice(Map body);

    Observable<BaseResponse<PayBean>> loadPayInfo();

    Observable<BaseResponse<WeChatBeans>> requestWeChatPay(Map body);

    Observable<BaseResponse<CommitOrderBeans>> createOrder(Map body);

    Observable<BaseResponse<OrderSureBeans>> loadOrderSure(Map body);

    Observable<BaseResponse<List<MerchantCouponsBean>>> getPlatformCoupons(Map body);

    Observable<BaseResponse<List<MerchantCouponsBean>>> getMerchantCoupons(Map body);
}
