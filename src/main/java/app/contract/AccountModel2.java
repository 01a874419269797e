/*
 * Declares the settlement requests, each an RxJava Observable of a BaseResponse wrapper. Every
 * call with parameters takes a raw Map, so the compiler does not check key names or value types,
 * and they must match what the implementation sends.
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
 * 账户结算 - 模型: the requests AccountPresenter makes while an order is confirmed and paid.
 */
public interface AccountModel2 extends IModel {
    Observable<BaseResponse<AlipayInfo>> getAlipayInfo(Map map);

    Observable<BaseResponse<CommitOrderBeans>> commitOrder(Map map);

    /**
     * Same payload type as matchPlatformCoupons, so both results fit one coupon-list handler.
     */
    Observable<BaseResponse<List<MerchantCouponsBean>>> getMerchantCoupons(Map map);

    Observable<BaseResponse<OrderSureBeans>> getOrderSure(Map map);

    /**
     * The only call here with no parameters.
     */
    Observable<BaseResponse<PayBean>> getPayInfo();

    Observable<BaseResponse<WeChatBeans>> getWeChatInfo(Map map);

    Observable<BaseResponse<List<MerchantCouponsBean>>> matchPlatformCoupons(Map map);

    /**
     * Raw BaseResponse, with no typed payload.
     */
    Observable<BaseResponse> postData(Map map);
}
