/*
 * Supplies data for a product detail screen, and each call returns an RxJava Observable of
 * BaseResponse. Only loadXyYqm takes no arguments; the rest take a raw Map body whose keys are set
 * by callers. bindParent, addCollect, buyGoods and cancelCollect return an untyped BaseResponse,
 * so callers read only the wrapper. Detail, recommendations, cart, choose options and device
 * numbers come back typed.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CameraDevicesBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ProductDetailModel extends IModel {
    Observable<BaseResponse<GoodsDetailBean>> loadGoodsDetail(Map body);

    Observable<BaseResponse> bindParent(Map body);

    Observable<BaseResponse<GoodsDetailBean.DetailsRecommend>> loadRecommendedGoods(Map body);

    Observable<BaseResponse<AddcartBean>> addToCart(Map body);

    Observable<BaseResponse<ChooseBeans>> loadChooseOptions(Map body);

    Observable<BaseResponse<CameraDevicesBean>> getProductDeviceNos(Map body);

    Observable<BaseResponse> addCollect(Map body);

    Observable<BaseResponse> buyGoods(Map body);

    Observable<BaseResponse> cancelCollect(Map body);

    Observable<BaseResponse<XyYqmBean>> loadXyYqm();
}
