/*
 * Loads one page of the live feed through LiveFeedModel, pushes it to LiveItemView and keeps the
 * server-reported total in a public field. Each request subscribes with an ErrorHandleSubscriber,
 * so stream errors go to errorHandler. A response the server marks unsuccessful only raises a
 * short toast and leaves both the view and total untouched.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.LiveFeedModel;
import app.contract.LiveItemView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PlayListPresenter extends BasePresenter<LiveFeedModel, LiveItemView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * Total from the most recent successful response; 0 until one arrives, e.g. 42 after a good
     * page and still 42 after a later failed one.
     */
    public int total;


    public PlayListPresenter(LiveFeedModel model, LiveItemView rootView) {
        super(model, rootView);
    }

    /**
     * The arguments reach loadLiveFeed unchanged; the stream goes through
     * RxUtils.applySchedulers(mRootView), not the bindToLifecycle used by most presenters here.
     */
    public void requestPlayList(int pg, int pgs, String type) {
        mModel.loadLiveFeed(pg, pgs, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyLiveListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyLiveListBean> response) {
                        if (response.isSuccess()) {
                            total = response.getData().getTotal();
                            mRootView.showLiveItem(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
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
