/*
 * Runs a paged search for a list fragment. requestSearchResult sends the caller's map to
 * searchPdd; on success it records the page total in the public total field and then hands the
 * data to the view. Failed responses are dropped without a message, and stream errors go to
 * errorHandler through ErrorHandleSubscriber.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddSearchModel3;
import app.contract.PddSearchView2;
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

public class PddListFragmentPresenter extends BasePresenter<PddSearchModel3, PddSearchView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Written only on success, so it holds the total from the most recent successful search, keeps
     * its old value when a request fails, and is 0 before any success.
     */
    public int total;

    public PddListFragmentPresenter(PddSearchModel3 model, PddSearchView2 rootView) {
        super(model, rootView);
    }

    public void requestSearchResult(Map param) {
        mModel.searchPdd(param)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PddSearchResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<PddSearchResultBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Set before showPddSearchResult is called, so the view already sees
                            // the new total if it reads the field during that call.
                            total = baseResponse.getData().getPage().getTotal();
                            mRootView.showPddSearchResult(baseResponse.getData());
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
