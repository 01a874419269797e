/*
 * Model contract for payment screens: recommendations, AlipayInfo and WeChatBeans lookups, pay
 * info, order listing, a security notice and order deletion. Every call except queryPayInfo takes
 * an untyped Map.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

import io.reactivex.Observable;

import java.util.Map;

public interface PayModel extends IModel {
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> getDetailsRecommendList(Map params);
    Observable<BaseResponse<AlipayInfo>> queryAlipayInfo(Map params);
    /**
     * This is the only call here that takes no request parameters.
     */
    Observable<BaseResponse<PayBean>> queryPayInfo();

    Observable<BaseResponse<OrderListBeans>> queryPayOrders(Map params);
    /**
     * Returns a raw BaseResponse with no typed payload.
     */
    Observable<BaseResponse> orderSecurityNotice(Map params);

    /**
     * Same signature and CancelBeans payload as CancelOrderModel2.deleteOrder.
     */
    Observable<BaseResponse<CancelBeans>> deleteOrder(Map params);
    Observable<BaseResponse<WeChatBeans>> queryWeChatInfo(Map params);
}
