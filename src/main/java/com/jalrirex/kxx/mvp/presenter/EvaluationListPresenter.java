/*
 * Loads an evaluation list for one view. loadEvaluationList hands the caller's parameter map to
 * the model and composes the stream with the view-bound RxUtils transformer. It then routes each
 * response to the list display or to a message display, depending on the response's success flag.
 * Stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber and never reach
 * the view. onDestroy clears the injected references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.EvaluationModel;
import app.contract.EvaluationView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.EvaluationListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EvaluationListPresenter extends BasePresenter<EvaluationModel, EvaluationView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader appManager;
    @Inject
    AppManager imageLoader;
    @Inject
    Application application;

    @Inject
    public EvaluationListPresenter(EvaluationModel model, EvaluationView view) {
        super(model, view);
    }

    /**
     * The map goes to the model unchanged; this method adds no keys and does no checks on it.
     */
    public void loadEvaluationList(Map map) {
        mModel.loadEvaluationList(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<EvaluationListBean>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<EvaluationListBean> baseResponse) {
                // A response flagged as unsuccessful still arrives through onNext, so the flag
                // must be checked here; the view then gets the server's message text instead of
                // data.
                if (baseResponse.isSuccess()) {
                    mRootView.showEvaluationList(baseResponse.getData());
                } else {
                    mRootView.showEvaluationMessage(baseResponse.getMesg());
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
