/*
 * Handles a give list for one view and the submission of an exclusive coupon. loadGiveList pages
 * the list by search text, start and length, and submitGiveConsumer sends a caller-built map to
 * the model's sendExclusiveCoupon call. Both subscribe through ErrorHandleSubscriber, so stream
 * errors go to the injected RxErrorHandler. The list load shows failures as a toast, while the
 * submit reports both outcomes to the view with the server message. onDestroy clears the injected
 * references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.GiveListModel;
import app.contract.GiveListView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GiveListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GiveConsumerPresenter extends BasePresenter<GiveListModel, GiveListView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager imageLoader;
    @Inject
    Application application;

    @Inject
    public GiveConsumerPresenter(GiveListModel model, GiveListView view) {
        super(model, view);
    }

    /**
     * The arguments go to the model in this same order: search text first, then start and length.
     */
    public void loadGiveList(String searchValue, int start, int length){
        mModel.fetchGiveList(searchValue, start, length).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<GiveListBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<GiveListBean> response) {
                if (response.isSuccess()) {
                    mRootView.showGiveList(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }

    public void submitGiveConsumer(Map map) {
        // The raw BaseResponse type is used because only the success flag and the message are
        // read.
        mModel.sendExclusiveCoupon(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse response) {
                // Success and failure both carry the server's message text, so the view can show
                // whichever the server wrote.
                if (response.isSuccess()) {
                    mRootView.onGiven(response.getMesg());
                } else {
                    mRootView.onGiveFailed(response.getMesg());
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
