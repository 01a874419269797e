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
    Observable<BaseResponse<List<RechargBean>>> getRechargeList(String memberId);

    Observable<BaseResponse<ConsumType>> getConsumeTypes(String memberId, String productId);

    Observable<BaseResponse<PayBean>> getPayInfo(String orderNo);

    /** Creates the recharge order; the data is its order id. */
    Observable<BaseResponse<String>> submitRecharge(Map map);

    /** Pays the order from the balance. */
    Observable<BaseResponse<String>> getOrderPayment(Map map);

    Observable<BaseResponse<AlipayInfo>> getAlipayInfo(Map map);

    Observable<BaseResponse<WeChatBeans>> getWeChatPayInfo(Map map);

    // The presenter's names for the model's methods above.
    default Observable<BaseResponse<ConsumType>> getConsumType(String memberId, String productId) {
        return getConsumeTypes(memberId, productId);
    }

    default Observable<BaseResponse<String>> getRechargeResult(Map map) {
        return submitRecharge(map);
    }

    default Observable<BaseResponse<String>> createPayOrder(Map map) {
        return getOrderPayment(map);
    }

    default Observable<BaseResponse<AlipayInfo>> createAlipayOrder(Map map) {
        return getAlipayInfo(map);
    }

    default Observable<BaseResponse<WeChatBeans>> createWeChatOrder(Map map) {
        return getWeChatPayInfo(map);
    }
}
