/*
 * Backs a cart and discount screen. It loads ChooseBeans for one adapter position, decrements a
 * SKU, adds to the cart, loads a product collection, and deletes collection items. Each request
 * goes through RxUtils.applySchedulers bound to the view and routes stream errors to errorHandler.
 * The position and cart-count arguments are never sent to the model; they are captured and
 * returned with the result. The two collection calls skip the failure toast that the other three
 * show.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ProductCartModel;
import app.contract.ProductCartView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DiscountsPresenter extends BasePresenter<ProductCartModel, ProductCartView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager dataCache;

    public DiscountsPresenter(ProductCartModel model, ProductCartView view) {
        super(model, view);
    }


    /**
     * adapetrPosition is only echoed back. A call with position 4, for example, ends in
     * showChooseBeans(data, 4).
     */
    public void loadChoose(Map mapParam, int adapetrPosition) {

        mModel.getChooseBeans(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChooseBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChooseBeans> response) {

                        if (response.isSuccess()) {

                            mRootView.showChooseBeans(response.getData(), adapetrPosition);
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }

                    }
        });
    }



    /**
     * The map goes to the model's decrementSku, and the DecrementSkuInfoBean returned on success
     * is passed on with no check here.
     */
    public void loadDecrementSkuInfo(Map mapParam) {

        mModel.decrementSku(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DecrementSkuInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DecrementSkuInfoBean> response) {

                        if (response.isSuccess()) {

                            mRootView.showDecrementSkuInfo(response.getData());
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }

                    }
        });
    }




    /**
     * cartNums is never sent in the request, so any count the server uses comes from mapParam.
     * cartNums only comes back to showAddcartResult alongside the AddcartBean.
     */
    public void addToCart(Map mapParam, String cartNums) {

        mModel.addToCart(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddcartBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddcartBean> response) {
                        if (response.isSuccess()) {

                            mRootView.showAddcartResult(response.getData(), cartNums);
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }

                    }
                });
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.dataCache = null;
        this.cacheManager = null;
        this.application = null;
    }




    /**
     * The five strings are passed to loadProductCollect by position, so swapping two of them still
     * compiles but sends the wrong field. A failed response is ignored, with no toast and no view
     * call.
     */
    public void loadProductCollection(String type, String userId,
                                      String isPromote, String conditions,
                                      String merchantId) {

        mModel.loadProductCollect(type, userId, isPromote, conditions, merchantId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductCollecListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductCollecListBean> response) {
                        if (response.isSuccess()) {

                            mRootView.showProductCollect(response.getData());
                        }
                    }
        });

    }

    //更新购物车
    public void deleteCollectItems(Map mapParam, int position) {

        // On success the server's message, not any data, goes to showShopMessage together with the
        // caller's position. A failed response shows nothing.
        mModel.deleteCollectItems(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {

                            mRootView.showShopMessage(response.getMesg(), position);
                        }
                    }
                });

    }
}
