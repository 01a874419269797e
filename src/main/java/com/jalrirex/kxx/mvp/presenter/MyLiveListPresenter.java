/*
 * Loads a page of the user's live list for a date and remembers the total the server reports.
 * loadLiveList composes the stream with RxUtils.applySchedulers on the view. On success it stores
 * the total, then hands the data to showLiveList; on failure it toasts the server's message.
 * Errors raised by the stream go to the injected RxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.LiveListModel;
import app.contract.LiveListView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyLiveListPresenter extends BasePresenter<LiveListModel, LiveListView> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Total from the latest successful load. It starts at 0, is overwritten by each success and
     * keeps its previous value when a load fails.
     */
    public int total;

    public MyLiveListPresenter(LiveListModel LiveListModel, LiveListView LiveListView) {
        super(LiveListModel, LiveListView);
    }

    /**
     * limit, offset and date are passed unchanged to loadMyLiveList.
     */
    public void loadLiveList(int limit, int offset, String date) {
        mModel.loadMyLiveList(limit, offset, date)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyLiveListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyLiveListBean> response) {
                        if(response.isSuccess()){
                            // Set before showLiveList, so code that reacts to the new data already
                            // sees the updated total.
                            total = response.getData().getTotal();
                            mRootView.showLiveList(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are cleared; total is left as it was.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
