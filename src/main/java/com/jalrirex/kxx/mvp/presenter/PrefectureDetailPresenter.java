/*
 * Fetches a page of prefecture dates from PrefectureModel and shows it on PrefectureDateView,
 * composing the request with RxUtils.bindToLifecycle(mRootView) before subscribing. Stream errors
 * go through the ErrorHandleSubscriber to errorHandler, and nothing is kept between calls.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PrefectureDateView;
import app.contract.PrefectureModel;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PrefectureDateBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PrefectureDetailPresenter extends BasePresenter<PrefectureModel, PrefectureDateView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public PrefectureDetailPresenter(PrefectureModel model, PrefectureDateView rootView) {
        super(model, rootView);
    }

    /**
     * pg and pgs are forwarded to loadPrefectureDates as given, with no range check here.
     */
    public void requestPrefectureDetail(int pg, int pgs) {
        mModel.loadPrefectureDates(pg, pgs)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrefectureDateBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrefectureDateBean> response) {
                        // Only a successful response reaches the view; an unsuccessful one is
                        // dropped with no toast or message, so the view keeps what it showed
                        // before.
                        if (response.isSuccess()) {
                            mRootView.showPrefectureDate(response.getData());
                        }
                    }
                });
    }


    /**
     * Clears the collaborator fields once BasePresenter's teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
