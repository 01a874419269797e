/*
 * Model contract for goods search, recommended goods and exclusive listings. Every call takes an
 * untyped Map and returns an Observable of BaseResponse.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.SearchBeans;
import com.jalrirex.kxx.mvp.model.entity.ShopSearchBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SearchModel2 extends IModel {
    Observable<BaseResponse<SearchBeans>> searchGoods(Map map);
    /**
     * Returns the same DetailsRecommend type as the other recommendation models, so their views
     * can share a display path.
     */
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> queryRecommendGoods(Map map);
    /**
     * getSubjectExclusivePage yields the nested ListBean type, while getExclusiveProductList yields
     * the whole ShopSearchBean.
     */
    Observable<BaseResponse<ShopSearchBean.ListBean>> getSubjectExclusivePage(Map map);
    /**
     * The whole ShopSearchBean here is the outer type whose nested ListBean
     * getSubjectExclusivePage yields.
     */
    Observable<BaseResponse<ShopSearchBean>> getExclusiveProductList(Map map);
}
