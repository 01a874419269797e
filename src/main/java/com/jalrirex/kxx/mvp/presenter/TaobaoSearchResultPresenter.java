/*
 * Runs a Taobao list search. searchTaobao passes the query map to queryTaoBaoList, composes the
 * stream with RxUtils.applySchedulers for the view and subscribes through an ErrorHandleSubscriber
 * tied to errorHandler. A success response hands its TaoBaoListBean to showTaoBaoList. Any other
 * response is shown only as a short toast of its message, and the view's list is left untouched.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.TaoBaoListModel;
import app.contract.TaoBaoListView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoListBean;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TaobaoSearchResultPresenter extends BasePresenter<TaoBaoListModel, TaoBaoListView> {

    Application application;
    AppManager appManager;
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;

    public TaobaoSearchResultPresenter(TaoBaoListModel model, TaoBaoListView rootView) {
        super(model, rootView);
    }

    public void searchTaobao(Map map){
        mModel.queryTaoBaoList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<TaoBaoListBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<TaoBaoListBean> response) {
                boolean isSuccess = response.isSuccess();
                // A false flag toasts getMesg and skips showTaoBaoList, so results already on
                // screen stay as they were.
                if (isSuccess){
                    mRootView.showTaoBaoList(response.getData());
                }else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the local references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
