/*
 * Declares one request with raw Map parameters.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 消费失败 - 模型: the recommended goods shown under the failure notice.
 */
public interface ConsumerFailModel2 extends IModel {
    /**
     * Reuses the goods-detail recommendation type, which is what ConsumerFailView.showRecommend
     * takes.
     */
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> getRecommendGoods(Map map);
}
