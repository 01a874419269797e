/*
 * Three parallel callbacks, each receiving an untyped BaseResponse plus a raw Map of parameters.
 * Because nothing is typed, the implementer must cast whatever it reads from either one.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import java.util.Map;

public interface OrderStatusView extends IView {
    void onJdGoodsDetail(BaseResponse response, Map params);

    void onPddGoodsDetail(BaseResponse response, Map params);

    void onTaoGoodsDetail(BaseResponse response, Map params);

}
