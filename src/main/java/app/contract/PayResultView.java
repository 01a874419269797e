/*
 * Two callbacks: the whole PayResultBean response with its envelope, and a DetailsRecommend
 * payload already unwrapped.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.PayResultBean;

public interface PayResultView extends IView {
    void showPayResult(BaseResponse<PayResultBean> payResultBeanBaseResponse);

    void showDetailsRecommend(GoodsDetailBean.DetailsRecommend data);
}
