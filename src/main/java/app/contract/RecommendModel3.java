/*
 * Model contract fetching recommended goods from a raw parameter map, typed as the nested
 * GoodsDetailBean.DetailsRecommend inside BaseResponse.
 */
package app.contract;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 推荐商品Model契约
 */
public interface RecommendModel3 extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> fetchRecommend(Map params);
}
