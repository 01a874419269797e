/*
 * Runs a search through JingDongSearchResultModel with the caller's map and shows the payload of a
 * successful reply via JdSearchView.showJdSearchResult. It keeps no total and shows no toast.
 * Stream errors go to the injected RxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.JingDongSearchResultModel;
import app.contract.JdSearchView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class JingDongSearchResultPresenter extends BasePresenter<JingDongSearchResultModel, JdSearchView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * Injected constructor; the base class stores model and view as mModel and mRootView.
     */
    @Inject
    public JingDongSearchResultPresenter(JingDongSearchResultModel model, JdSearchView rootView) {
        super(model, rootView);
    }
    public void loadJingDongSearch(Map map) {
        mModel.loadJingDongSearch(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JingDongSearchResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JingDongSearchResultBean> response) {
                        // A reply with isSuccess false ends here with no view call and no toast,
                        // so the view keeps what it showed before.
                        if (response.isSuccess()) {
                                mRootView.showJdSearchResult(response.getData());
                        }
                    }
                });
    }
    /**
     * The base teardown runs first, then the injected references are released.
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
