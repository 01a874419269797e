/*
 * View contract for shop search. The search result keeps its BaseResponse wrapper, while
 * recommendations, a single ListBean item and the whole ShopSearchBean arrive unwrapped.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.SearchBeans;
import com.jalrirex.kxx.mvp.model.entity.ShopSearchBean;

public interface ShopSearchView extends IView {
    void showSearchResult(BaseResponse<SearchBeans> response);
    void showRecommendGoods(GoodsDetailBean.DetailsRecommend recommend);
    /**
     * Takes the nested ListBean type, which is the type SearchModel2.getSubjectExclusivePage
     * yields.
     */
    void showShopItem(ShopSearchBean.ListBean shopItem);
    void showShopSearch(ShopSearchBean shopSearchBean);
}
