/*
 * Backs a product information screen: adding to cart, picking a SKU, reading SKU decrement info
 * and toggling a product's collection. Each is a single request from CartModel4 to CartView3. Each
 * stream is bound with RxUtils.bindToLifecycle and subscribed with an ErrorHandleSubscriber built
 * on rxErrorHandler. A successful response's getData goes to the matching view method. On failure
 * the first three methods toast getMesg, while collectProduct drops the response without a toast.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;

import app.contract.CartModel4;
import app.contract.CartView3;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ShowInformationPresenter extends BasePresenter<CartModel4, CartView3> {

    RxErrorHandler rxErrorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;


    public ShowInformationPresenter(CartModel4 model, CartView3 rootView) {
        super(model, rootView);
    }

    /**
     * The subscriber captures id and does not send it. It returns id to showAddcart beside the
     * cart data, so the view can tell which product the result belongs to.
     */
    public void addToCart(Map map, final String id){
        mModel.addToCart(map).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddcartBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddcartBean> response) {
                        if(response.isSuccess()) {
                            mRootView.showAddcart(response.getData(),id);
                        } else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }

        });
    }

    /**
     * pos is captured, not sent. showChooseBeans receives it with the SKU choices, so the view
     * knows which item they are for.
     */
    public void getChooseSku(Map map,int pos){
        mModel.fetchChooseBeans(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ChooseBeans>>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse<ChooseBeans> response) {
                if(response.isSuccess()) {
                    mRootView.showChooseBeans(response.getData(),pos);
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }

        });
    }


    /**
     * Only the decrement data reaches showDecrementSku. No position is carried, unlike
     * getChooseSku.
     */
    public void getDecrementSkuInfo(Map map){
        mModel.fetchDecrementSku(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<DecrementSkuInfoBean>>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse<DecrementSkuInfoBean> response) {
                if(response.isSuccess()) {
                    mRootView.showDecrementSku(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }

        });
    }


    /**
     * All five strings go to the model as separate arguments rather than in a map, so their
     * meaning is set by fetchProductCollection. Only a successful result reaches
     * showProductCollection.
     */
    public void collectProduct(String id,String pid,String skuid,String status,String tag){
        mModel.fetchProductCollection(id,pid,skuid,status,tag)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductCollecListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductCollecListBean> response) {
                        if (response.isSuccess()){
                            mRootView.showProductCollection(response.getData());
                        }
                    }
                });
    }



    /**
     * The base cleanup runs first, then the four fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
