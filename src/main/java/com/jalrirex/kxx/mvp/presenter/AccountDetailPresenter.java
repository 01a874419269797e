/*
 * Loads paged account records for a fan. Two entry points call different model queries with the
 * same four arguments, and both hand the raw BaseResponse to the view's showAccountDetails. No
 * success check is made here, so the view must read the response status itself. Errors raised by
 * the stream go to errorHandler through ErrorHandleSubscriber.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AccountModel3;
import app.contract.AccountView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AccountDetailBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

public class AccountDetailPresenter extends BasePresenter<AccountModel3, AccountView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AccountDetailPresenter(AccountModel3 model, AccountView rootView) {
        super(model, rootView);
    }

    /**
     * Arguments go straight to fetchAccountDetails in the order pageNum, pageSize, fansId, status.
     * Each response the model emits produces one showAccountDetails call, whether it succeeded or
     * failed.
     */
    public void loadIncomeRecords(int pageNum,int pageSize,int fansId,int status){
        mModel.fetchAccountDetails(pageNum,pageSize,fansId,status)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountDetailBean> result) {
                        mRootView.showAccountDetails(result);
                    }
                });
    }

    /**
     * Takes the same arguments as loadIncomeRecords but queries fetchAccountSummary. Both end in
     * showAccountDetails, so the view cannot tell which query produced a given response.
     */
    public void loadExpenseRecords(int pageNum,int pageSize,int fansId,int status){
        mModel.fetchAccountSummary(pageNum,pageSize,fansId,status)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountDetailBean> result) {
                        mRootView.showAccountDetails(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the held references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
