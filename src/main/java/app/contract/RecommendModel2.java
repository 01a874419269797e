/*
 * Model contract that queries GoodsDetailBean.DetailsRecommend from an untyped Map and returns it
 * inside BaseResponse as an RxJava Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public interface RecommendModel2 extends IModel {
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> queryRecommend(Map map);
}
