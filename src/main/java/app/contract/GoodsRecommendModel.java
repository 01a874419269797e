/*
 * Model contract that queries GoodsDetailBean.DetailsRecommend inside a BaseResponse, using an
 * untyped Map of request parameters.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public interface GoodsRecommendModel extends IModel {
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> queryRecommendList(Map params);
}
