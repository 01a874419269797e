/*
 * Runs a search for a results screen. requestSearchResults sends the caller's map to searchPdd,
 * binds the stream to the view through RxUtils, and passes the PddSearchResultBean to
 * showPddSearch only when the response reports success. Stream errors go to errorHandler through
 * ErrorHandleSubscriber, and onDestroy clears the held references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddSearchModel2;
import app.contract.PddSearchView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddSearchResultBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PddSearchResultPresenter extends BasePresenter<PddSearchModel2, PddSearchView> {
    /**
     * The handler given to the subscriber in requestSearchResults; network and stream errors go
     * here, not to onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PddSearchResultPresenter(PddSearchModel2 model, PddSearchView rootView) {
        super(model, rootView);
    }

    public void requestSearchResults(Map param) {
        mModel.searchPdd(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PddSearchResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PddSearchResultBean> baseResponse) {
                        // A failed response is ignored without a toast, so the view keeps its
                        // previous results.
                        if (baseResponse.isSuccess()) {
                            mRootView.showPddSearch(baseResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
