/*
 * One callback receiving recommended goods, already unwrapped from BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

/**
 * 推荐 - 视图
 */
public interface RecommendView extends IView {
    void showRecommend(GoodsDetailBean.DetailsRecommend result);
}
