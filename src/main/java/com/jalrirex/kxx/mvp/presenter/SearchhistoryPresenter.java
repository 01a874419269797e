/*
 * Manages search history, hot keywords and the favourites list through SearchHistoryModel,
 * delivering each result to SearchResultView. Each request is composed with
 * RxUtils.bindToLifecycle(mRootView) and sends stream errors to errorHandler through
 * ErrorHandleSubscriber. No call toasts, so an unsuccessful response is either dropped or, for the
 * collection list, passed on. No state is kept between calls.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.SearchHistoryModel;
import app.contract.SearchResultView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchhistoryPresenter extends BasePresenter<SearchHistoryModel, SearchResultView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    public SearchhistoryPresenter(SearchHistoryModel model, SearchResultView rootView) {
        super(model, rootView);
    }

    /**
     * page is forwarded to queryHistory as given; a successful list of strings goes to
     * showSearchHistory, and a failure is dropped.
     */
    public void requestSearchHistory(int page) {
        mModel.queryHistory(page)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        if (response.isSuccess()) {
                            mRootView.showSearchHistory(response.getData());
                        }
                    }
                });
    }

    /**
     * Takes no arguments; success delivers the HotSearchBean list to showHotKeywords.
     */
    public void requestHotSearch() {
        mModel.queryHotKeywords()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HotSearchBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HotSearchBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showHotKeywords(response.getData());
                        }
                    }
                });
    }

    /**
     * All five parameters are strings passed straight to queryCollections in this order, so page
     * values such as pageNo arrive as text chosen by the caller.
     */
    public void requestCollectList(String productStatus, String pageNo, String pageSize, String favoriteType, String order) {
        mModel.queryCollections(productStatus, pageNo, pageSize, favoriteType, order)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductCollecListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductCollecListBean> response) {
                        // There is no isSuccess check here: whatever getData returns, including on
                        // an unsuccessful response, is handed to showCollections.
                        mRootView.showCollections(response.getData());
                    }
                });
    }

    public void deleteSearchHistory(Map<String, Object> map) {
        mModel.deleteSearchHistory(map)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse basePageResponse) {
                        // On success the server's message text, not data, goes to
                        // onHistoryDeleted; an unsuccessful delete produces no view call.
                        if (basePageResponse.isSuccess()) {
                            mRootView.onHistoryDeleted(basePageResponse.getMesg());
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
