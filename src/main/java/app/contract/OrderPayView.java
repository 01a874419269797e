/*
 * Receives the order-list screen's results, matching OrderPayModel's nine calls by payload type,
 * with unwrapped beans for most and BaseResponse for the two generic posts.
 */
package app.contract;

import android.view.View;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CancelBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.OrderListBeans;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.SureTakeBeans;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

/**
 * 订单支付 - 视图
 */
public interface OrderPayView extends IView {

    void showRawResult(BaseResponse<Object> result);

    void showRecommend(GoodsDetailBean.DetailsRecommend result);

    void showAlipayInfo(AlipayInfo result);

    /**
     * Also receives the View that triggered the payment.
     */
    void showPayOptions(PayBean result, View button);

    void showOrderList(OrderListBeans result);

    void showActionResult(BaseResponse result);

    void showReceipt(SureTakeBeans result);

    void showCancel(CancelBeans result);

    void showWeChatPay(WeChatBeans weChatInfo);
}
