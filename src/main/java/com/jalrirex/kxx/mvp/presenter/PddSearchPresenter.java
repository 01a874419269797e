/*
 * Loads the class list for a search screen. requestSearchClasses takes no arguments, calls
 * loadPddClasses on the model and binds the stream to the view through RxUtils. On success the
 * list goes to showPddClasses; on failure the server message is toasted. Stream errors go to
 * errorHandler through ErrorHandleSubscriber, and onDestroy drops the held references after the
 * base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PddClassModel;
import app.contract.PddClassView;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.PddClassBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PddSearchPresenter extends BasePresenter<PddClassModel, PddClassView> {
    /**
     * The handler given to the subscriber in requestSearchClasses; errors that end the stream go
     * here instead of to onNext.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PddSearchPresenter(PddClassModel model, PddClassView rootView) {
        super(model, rootView);
    }

    public void requestSearchClasses() {
        mModel.loadPddClasses()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PddClassBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<PddClassBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The list is passed on as it arrives, so an empty list still reaches
                            // the view and the view decides how to show it.
                            mRootView.showPddClasses(baseResponse.getData());
                        } else {
                            ToastUtils.showShortToast(baseResponse.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Only the fields declared here are cleared, after the base class's own teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
