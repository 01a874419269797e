/*
 * Drives a home screen. Each public method makes one model call, composes it with
 * RxUtils.bindToLifecycle on the view, and hands the result to a HomeView method from onNext.
 * Errors raised by a stream go to the injected RxErrorHandler through ErrorHandleSubscriber, never
 * to the view. The methods share no state beyond the model, view and error handler, so they can
 * run in any order or at the same time.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.HomeModel;
import app.contract.HomeView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CarouselBeans;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MenuPresenter extends BasePresenter<HomeModel, HomeView> {


    /**
     * Filled by field injection after the constructor runs, so it is still null inside the
     * constructor; every subscriber in this class is built with it.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    public MenuPresenter(HomeModel HomeModel, HomeView HomeView) {
        super(HomeModel, HomeView);
    }

    /**
     * Forwards the map to the model unchanged. On any response it resets the home view; neither
     * the body nor the success flag is read, so a server-side failure still triggers resetHome.
     */
    public void monitorAdCallback(Map map){
        mModel.monitorAdCallback(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                       mRootView.resetHome();

                    }
                });
    }

    /**
     * The whole response, success flag included, goes to showClassifies with no check here, so the
     * view must handle an unsuccessful response itself.
     */
    public void loadClassify() {
        mModel.fetchClassifies()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassIfyBeans>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassIfyBeans>> response) {
                        mRootView.showClassifies(response);
                    }
                });
    }

    /**
     * The loop flag is not sent to the model. The subscriber captures it and passes it back with
     * the response, so loadCarousel(true) ends in showCarousel(response, true).
     */
    public void loadCarousel(boolean loop) {
        mModel.fetchCarousel()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CarouselBeans>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CarouselBeans> response) {
                        mRootView.showCarousel(response,loop);
                    }
                });
    }

    public void loadHotSearch(){
        mModel.fetchHotSearch()
              .compose(RxUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HotSearchBean>>>(errorHandler) {
                  @Override
                  public void onNext(BaseResponse<List<HotSearchBean>> response) {
                      // Only a successful response reaches the view, and only its data; an
                      // unsuccessful one is dropped without a message.
                      if(response.isSuccess()){
                          mRootView.showHotSearch(response.getData());
                      }
                  }
              });
    }
    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared so this presenter no
        // longer holds them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
