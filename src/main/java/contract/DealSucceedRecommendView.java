/*
 * A single callback through which the presenter hands a goods detail's recommendation data to the
 * screen.
 */
package contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

/**
 * 交易成功 - 视图: the recommended goods. RecommendView2, which the screen implements, extends it.
 */
public interface DealSucceedRecommendView extends IView {
    void showRecommend(GoodsDetailBean.DetailsRecommend data);
}
