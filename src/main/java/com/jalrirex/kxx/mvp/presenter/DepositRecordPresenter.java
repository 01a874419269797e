/*
 * Loads one page of withdrawal records. loadTixianRecords passes page and pageSize to the model's
 * loadWithdrawRecords and runs the stream through RxUtils.applySchedulers bound to the view. A
 * successful TixianRecordBean goes to showWithdrawRecords; otherwise the server message is
 * toasted. Stream errors go to errorHandler, and onDestroy runs the base teardown before clearing
 * the held references.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.WithdrawRecordModel;
import app.contract.WithdrawRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TixianRecordBean;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DepositRecordPresenter extends BasePresenter<WithdrawRecordModel, WithdrawRecordView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager dataCache;

    public DepositRecordPresenter(WithdrawRecordModel model, WithdrawRecordView view) {
        super(model, view);
    }


    /**
     * Neither page nor pageSize is range-checked here, and no paging position is kept, so the
     * caller must track which page to ask for next.
     */
    public void loadTixianRecords(int page, int pageSize) {

        mModel.loadWithdrawRecords(page, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TixianRecordBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TixianRecordBean> response) {
                        if (response.isSuccess()) {

                            mRootView.showWithdrawRecords(response.getData());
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
        this.dataCache = null;
        this.cacheManager = null;
        this.application = null;
    }



}
