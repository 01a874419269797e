/*
 * View contract for showing recommendations. It also inherits every method of
 * contract.DealSucceedRecommendView.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

public interface RecommendView2 extends IView, contract.DealSucceedRecommendView {
    void showRecommend(GoodsDetailBean.DetailsRecommend recommend);
}
