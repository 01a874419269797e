/*
 * Callbacks for paying an existing order. Recommendations, cancellation, the showWeChatPay and
 * showAlipayPay results, pay options and the order list arrive as unwrapped beans, while
 * showPayResult gets an untyped BaseResponse. showWeChatPay carries an extra String, and
 * showPayOptions an Android View, next to their beans.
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
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;

public interface OrderPayView2 extends IView {
    void showRecommendProduct(GoodsDetailBean.DetailsRecommend detailsRecommend);

    void showCancelOrder(CancelBeans cancelBeans);

    void showPayResult(BaseResponse response);

    void showWeChatPay(WeChatBeans weChatBeans, String str);

    void showAlipayPay(AlipayInfo alipayInfo);

    void showPayOptions(PayBean payBean, View view);

    void showOrderList(OrderListBeans orderListBeans);
}
