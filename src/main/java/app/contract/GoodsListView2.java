package app.contract;

import app.adapter.CartAdapter;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsList;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

/**
 * 商品列表View契约
 */
public interface GoodsListView2 extends com.jess.arms.mvp.IView {
    void showGoodsList(BaseResponse<GoodsList> response);

    void showXyInviteCode(BaseResponse<XyYqmBean> response);

    void showResult(BaseResponse response);

    void onCartItemsDeleted(BaseResponse response);

    /**
     * Takes the page number with the response, unlike showGoodsList.
     */
    void showCart(BaseResponse<GoodsList> response, int page);

    void onCartItemDeleted(BaseResponse response, int type, CartAdapter cartAdapter, int position);

    /**
     * Unlike the other callbacks, this receives the unwrapped recommend data, not a BaseResponse.
     */
    void showRecommendDetails(GoodsDetailBean.DetailsRecommend response);
}
