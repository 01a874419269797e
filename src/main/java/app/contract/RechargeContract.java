/*
 * Declares the recharge requests: the lookups take plain String arguments, while order creation
 * and the three payment calls take raw Maps. The String data of addCouponOrder is an order id, the
 * same kind of value getPayInfo takes.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ConsumType;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.RechargBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 充值 - 模型: products, consumption types, pay info and the three ways to pay.
 */
public interface RechargeContract extends IModel {
    /**
     * Payload type of RechargeView.showProductList.
     */
    Observable<BaseResponse<List<RechargBean>>> getRechargeList(String productId);

    Observable<BaseResponse<ConsumType>> getConsumeTypes(String couponArea, String couponType);

    /**
     * Takes the id emitted by addCouponOrder.
     */
    Observable<BaseResponse<PayBean>> getPayInfo(String orderId);

    /** Creates the recharge order; the data is its order id. */
    Observable<BaseResponse<String>> addCouponOrder(Map map);

    /** Pays the order from the balance. */
    Observable<BaseResponse<String>> payWithBalance(Map map);

    Observable<BaseResponse<AlipayInfo>> getAlipayInfo(Map map);

    /**
     * Payload type of RechargeView.payWithWechat.
     */
    Observable<BaseResponse<WeChatBeans>> getWeChatPayInfo(Map map);
}
