/*
 * View callback receiving the nested DetailsRecommend entity, already unwrapped from BaseResponse.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

/**
 * 推荐商品View契约
 */
public interface RecommendView3 extends com.jess.arms.mvp.IView {
    void showRecommend(GoodsDetailBean.DetailsRecommend data);
}
