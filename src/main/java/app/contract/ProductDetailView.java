/*
 * Callbacks for a product detail screen. Three take plain message strings, onBuyGoodsSuccess takes
 * nothing, and the rest take either unwrapped beans or, for showRequestResult and showXyYqm, the
 * full BaseResponse. showChooseOptions also receives an int beside its ChooseBeans.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CameraDevicesBean;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.XyYqmBean;

public interface ProductDetailView extends IView {
    void showSuccessMessage(String str);

    void showErrorMessage(String str);

    void showTipMessage(String str);

    void showGoodsDetail(GoodsDetailBean data);

    void showRequestResult(BaseResponse baseResponse);

    void onBuyGoodsSuccess();

    void showRecommendedGoods(GoodsDetailBean.DetailsRecommend detailsRecommend);

    void showChooseOptions(ChooseBeans chooseBeans, int i);

    void showCameraDevices(CameraDevicesBean cameraDevicesBean);

    void showXyYqm(BaseResponse<XyYqmBean> baseResponse);
}
