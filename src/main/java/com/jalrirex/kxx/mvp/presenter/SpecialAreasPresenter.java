/*
 * Drives a special area listing with cart actions. It loads an area's child entries and, for an
 * item in it, adds to cart, fetches SKU choices or fetches SKU decrement info through
 * SpecialAreasContract. Each request is bound with RxUtils.bindToLifecycle and subscribed with an
 * ErrorHandleSubscriber built on rxErrorHandler, and only a response whose isSuccess is true
 * passes its data to CartActionView. The cart and SKU methods toast getMesg on failure, while
 * getSpecialAreasChilds drops a failed response silently. The flow matches
 * ShowInformationPresenter but uses this contract's model method names and view callbacks.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AddcartBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ChooseBeans;
import com.jalrirex.kxx.mvp.model.entity.DecrementSkuInfoBean;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreasChildsBean;

import app.contract.CartActionView;
import app.contract.SpecialAreasContract;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SpecialAreasPresenter extends BasePresenter<SpecialAreasContract, CartActionView> {
    RxErrorHandler rxErrorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;
    public SpecialAreasPresenter(SpecialAreasContract model, CartActionView rootView) {
        super(model, rootView);
    }
    /**
     * id is captured, not sent, and returned to showAddCartResult with the cart data so the view
     * can match the result to its item.
     */
    public void addToCart(Map map,final String id){
        mModel.addToCart(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddcartBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddcartBean> response) {
                        if (response.isSuccess()){
                            mRootView.showAddCartResult(response.getData(),id);
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * pos travels in the subscriber to showSpecChoice; only the map is sent to getSkuChoices.
     */
    public void getChooseSku(Map map,int pos){
        mModel.getSkuChoices(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChooseBeans>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChooseBeans> response) {
                        if (response.isSuccess()){
                            mRootView.showSpecChoice(response.getData(),pos);
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * Follows the same success and toast split. The decrement data goes to showDecrementSku
     * without any position.
     */
    public void getDecrementSkuInfo(Map map){
        mModel.getSkuDecrement(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DecrementSkuInfoBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DecrementSkuInfoBean> response) {
                        if (response.isSuccess()){
                            mRootView.showDecrementSku(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    /**
     * A successful result goes to a view method also named showSpecialArea, here taking a
     * SpecialAreasChildsBean. A failure produces no toast.
     */
    public void getSpecialAreasChilds(Map map){
        mModel.getSpecialAreaChilds(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SpecialAreasChildsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SpecialAreasChildsBean> response) {
                        if (response.isSuccess()){
                            mRootView.showSpecialArea(response.getData());
                        }
                    }
                });
    }
    /**
     * The base cleanup runs before the four fields are cleared.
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
