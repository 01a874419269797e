/*
 * View contract that receives the recommendation payload already unwrapped from BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

public interface GoodsRecommendView extends IView {
    void showGoodsRecommend(GoodsDetailBean.DetailsRecommend result);
}
