/*
 * One callback taking the GoodsDetailBean.DetailsRecommend payload without its wrapper.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

/**
 * 消费失败 - 视图.
 */
public interface ConsumerFailView extends IView {
    void showRecommend(GoodsDetailBean.DetailsRecommend data);
}
