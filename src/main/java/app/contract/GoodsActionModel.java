/*
 * Observable-based calls for deleting cart items, the XyYqm lookup, binding a parent, reading
 * shopping cart lists and loading recommendations. Every body is a raw Map. The delete and bind
 * calls return untyped BaseResponse envelopes with no payload.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.GoodsList;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.Observable;

import java.util.Map;

public interface GoodsActionModel extends IModel {
    Observable<BaseResponse> deleteCartItems(Map body);

    Observable<BaseResponse<XyYqmBean>> loadXyYqm();

    Observable<BaseResponse> bindParent(Map body);

    /**
     * Shares its input and output types with getShoppingCart below.
     */
    Observable<BaseResponse<GoodsList>> getShoppingCartItems(Map body);

    /**
     * The payload is the nested DetailsRecommend type of GoodsDetailBean, not the whole bean.
     */
    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> loadGoodsRecommend(Map body);
    Observable<BaseResponse<GoodsList>> getShoppingCart(Map body);
}
