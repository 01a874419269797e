/*
 * View callbacks for goods list, cart and invite-code results; most take the raw BaseResponse,
 * while showRecommendDetails takes an unwrapped nested type.
 */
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
     * Takes the request type with the response, unlike showGoodsList.
     */
    void showCart(BaseResponse<GoodsList> result, int requestType);

    /**
     * Receives the cart adapter along with the position and child position of the deleted item.
     */
    void onCartItemDeleted(BaseResponse base, int position, CartAdapter adapter, int childPosition);

    void showRecommendDetails(GoodsDetailBean.DetailsRecommend response);
}
