/*
 * Loads a contract page through ContractPageModel.fetchContractPage, with the request tied to the
 * view by RxUtils.bindToLifecycle and stream errors sent to errorHandler. A successful reply's
 * ContractPageBean goes to showContractPage; a failed one's message is toasted and the view gets
 * no callback. onDestroy clears the held references after the base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ContractPageBean;

import app.contract.ContractPageModel;
import app.contract.ContractPageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.share.RxUtils;
import app.share.ToastUtils;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class IntoEquityPresenter extends BasePresenter<ContractPageModel, ContractPageView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public IntoEquityPresenter(ContractPageModel model, ContractPageView rootView) {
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
     * map is passed to the model as given, with no keys added by the presenter.
     */
    public void loadContract(Map map) {
        mModel.fetchContractPage(map).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ContractPageBean>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse<ContractPageBean> response) {
                if (response.isSuccess()) {
                    mRootView.showContractPage(response.getData());
                } else {
                    ToastUtils.showShortToast(response.getMesg());
                }
            }
        });
    }
}
