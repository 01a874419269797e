/*
 * Loads a page of saved shops and deletes saved items for the shop list screen. Each request runs
 * from ShopModel through RxUtils.bindToLifecycle into an ErrorHandleSubscriber that uses
 * rxErrorHandler, so stream errors go there instead of to ShopView. Only responses whose isSuccess
 * is true reach the view. getStoreCollectList also toasts the server message on failure.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ShopBean;

import app.contract.ShopModel;
import app.contract.ShopView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ShopFragmentPresenter extends BasePresenter<ShopModel, ShopView> {
    RxErrorHandler rxErrorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;
    public ShopFragmentPresenter(ShopModel model, ShopView rootView) {
        super(model, rootView);
    }

    /**
     * position is not sent to the server. The subscriber keeps it so that showShopMessage learns
     * which row the delete was for, along with the server message.
     */
    public void deleteCollectItems(Map map, int position){
        mModel.deleteCollectItems(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A failed response is dropped with no toast and no view call, unlike
                        // getStoreCollectList.
                        if (baseResponse.isSuccess()){
                            mRootView.showShopMessage(baseResponse.getMesg(),position);
                        }
                    }
                });
    }


    /**
     * pageNo and pageSize pass to the model unchanged. A successful page's data, not the whole
     * response, goes to showShop.
     */
    public void getStoreCollectList(int pageNo,int pageSize){
        mModel.getStoreCollectList(pageNo,pageSize)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopBean> shopBeanBaseResponse) {
                        if (shopBeanBaseResponse.isSuccess()){
                            mRootView.showShop(shopBeanBaseResponse.getData());
                        }else {
                            ToastUtils.showShortToast(shopBeanBaseResponse.getMesg());
                        }
                    }
                });
    }
    /**
     * Base cleanup runs first, then the four fields are released.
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
