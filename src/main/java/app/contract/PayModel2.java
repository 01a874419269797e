/*
 * Payment model calls: Alipay and WeChat pay data, member upgrade results, pay and VIP class
 * beans, recharge orders, and the XyYqm lookup with parent binding. Each returns a lazy Observable
 * of a BaseResponse envelope, and every body that is passed is a raw Map.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AlipayInfo;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PayBean;
import com.jalrirex.kxx.mvp.model.entity.UserLevelPayResultBean;
import com.jalrirex.kxx.mvp.model.entity.VipClassBean;
import com.jalrirex.kxx.mvp.model.entity.WeChatBeans;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.Observable;

import java.util.Map;

public interface PayModel2 extends IModel {
    //阿里app支付代码
    Observable<BaseResponse<AlipayInfo>> loadAlipayInfo(Map body);

    Observable<BaseResponse<XyYqmBean>> loadXyYqm();

    /**
     * Returns only the envelope, so the caller can read no typed payload.
     */
    Observable<BaseResponse> bindParent(Map body);

    /**
     * Takes no input; the PayBean comes wholly from the server side.
     */
    Observable<BaseResponse<PayBean>> loadPayBean();

    Observable<BaseResponse<VipClassBean>> loadVipClasses();

    /**
     * Parameterless, and returns the same UserLevelPayResultBean type as getUpGrade.
     */
    Observable<BaseResponse<UserLevelPayResultBean>> upgradeMember();

    //微信支付代码
    Observable<BaseResponse<WeChatBeans>> loadWeChatPay(Map body);

    /**
     * Returns the same bean type as upgradeMember, but the two are separate calls.
     */
    Observable<BaseResponse<UserLevelPayResultBean>> getUpGrade();

    /**
     * The payload is a plain String rather than a bean.
     */
    Observable<BaseResponse<String>> addRechargeOrder(Map body);
}
