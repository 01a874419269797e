package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import java.util.Map;

/**
 * The request body comes back with each response to identify its request.
 */
public interface OrderStatusView extends IView {
    void showOrderPaid(BaseResponse baseResponse, Map body);

    void showOrderRefunded(BaseResponse baseResponse, Map body);

    void showOrderCancelled(BaseResponse baseResponse, Map body);

}
