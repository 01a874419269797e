/*
 * Runs a search through JingDongGoodListModel and shows the result on a JingDongSearchView,
 * keeping the reported total in the public field total. The caller supplies the whole query map,
 * and one call makes one request. Stream errors go to the injected RxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.JingDongGoodListModel;
import app.contract.JingDongSearchView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.JingDongSearchResultBean;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class JingDongGoodListPresenter extends
        BasePresenter<JingDongGoodListModel, JingDongSearchView>{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    // Total item count reported by the last successful search
    public int total;


    @Inject
    public JingDongGoodListPresenter(JingDongGoodListModel model,
                                     JingDongSearchView rootView) {
        super(model, rootView);
    }
    /**
     * total is overwritten only when a success reply carries both data and a page, so after a
     * failed search it still holds the previous value (0 before any search).
     */
    public void searchJingDong(Map map) {
       mModel.searchJingDong(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JingDongSearchResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JingDongSearchResultBean> response) {
                        // A reply with isSuccess false is dropped here, with no toast and no view
                        // call.
                        if (response.isSuccess()) {
                            if (response.getData() != null && response.getData().getPage() != null){
                                total = response.getData().getPage().getTotal();
                                mRootView.showJingDongSearch(response.getData());
                            }else {
                                // Reached only for a success reply that lacks data or page; its
                                // server message is toasted and total is left unchanged.
                                ToastUtils.showShortToast(response.getMesg());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
