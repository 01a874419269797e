/*
 * Loads and deletes the search history through HotKeywordModel, with each request tied to the view
 * by RxUtils.bindToLifecycle and stream errors sent to errorHandler. Both calls act only on a
 * successful reply and do nothing otherwise, with no toast and no view callback. onDestroy runs
 * the base teardown and then clears the framework references held here.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import app.contract.HotKeywordModel;
import app.contract.SearchHistoryView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HomeSearchPresenter extends BasePresenter<HotKeywordModel, SearchHistoryView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HomeSearchPresenter(HotKeywordModel model, SearchHistoryView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * type is passed straight to getCollectHistory. Only data from a successful reply reaches
     * showSearchHistory.
     */
    public void loadSearchHistory(int type) {
        mModel.getCollectHistory(type).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<String>> baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.showSearchHistory(baseResponse.getData());
                }
            }
        });
    }

    /**
     * data goes to the model unchanged; on success onHistoryDeleted receives the server's message,
     * not any data, and a failed reply is dropped without a toast.
     */
    public void deleteSearchHistory(Map data) {
        mModel.deleteSearchHistory(data).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.onHistoryDeleted(baseResponse.getMesg());
                }
            }
        });
    }
}
