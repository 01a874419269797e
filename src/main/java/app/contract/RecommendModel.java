/*
 * Declares one call that takes a raw Map and emits recommended goods as a BaseResponse around
 * GoodsDetailBean's nested DetailsRecommend type.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 推荐 - 模型
 */
public interface RecommendModel extends IModel {
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> fetchRecommend(Map map);
}
