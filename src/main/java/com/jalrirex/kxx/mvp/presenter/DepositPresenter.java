/*
 * Drives a withdrawal screen. It submits a withdrawal, loads an AliTipBean for an account and an
 * ExtractTipBean for a tip string, and loads the bank list for a card type. It also loads the
 * latest withdrawal, either untyped or for a given type. Every request goes through
 * RxUtils.applySchedulers bound to the view and sends stream errors to errorHandler. Failures are
 * handled per method: most toast the server message, the bank list calls resetWithdrawal instead,
 * and both last-withdrawal loads hand the message to showWithdrawalError.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.WithdrawalModel;
import app.contract.WithdrawalView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AliTipBean;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.ExtractTipBean;
import com.jalrirex.kxx.mvp.model.entity.LastWithdrawalBean;
import com.jess.arms.integration.AppManager;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DepositPresenter extends BasePresenter<WithdrawalModel, WithdrawalView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager dataCache;

    public DepositPresenter(WithdrawalModel model, WithdrawalView view) {
        super(model, view);
    }



    //提现
    public void withdraw(Map mapParam) {

        // The server message is toasted on success and failure alike. Success also calls
        // onWithdrawalSubmitted before that toast.
        mModel.submitWithdrawal(mapParam)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                        if (response.isSuccess()) {

                            mRootView.onWithdrawalSubmitted();
                        }

                        ToastUtils.showShortToast(response.getMesg());

                    }
                });
    }



    public void loadAliTip(String account) {

        mModel.queryAliTip(account)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AliTipBean>>(errorHandler) {
                    // The io.reactivex @NonNull on the parameter is an annotation only and adds no
                    // runtime null check.
                    @Override
                    public void onNext(@NonNull BaseResponse<AliTipBean> response) {
                        if (response.isSuccess()) {

                            mRootView.showAliTip(response.getData());
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }



    /**
     * cardType goes to queryBankData as is. Unlike the other loaders, a failed response shows no
     * toast: the server message is dropped and the view's resetWithdrawal is called instead.
     */
    public void loadBankList(int cardType) {

        mModel.queryBankData(cardType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BankDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BankDataBean>> response) {
                        if (response.isSuccess()) {

                            mRootView.showBankList(response.getData());
                        }else {
                            mRootView.resetWithdrawal();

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



    /**
     * The tip argument is only forwarded to queryExtractTip; what reaches showExtractTip is the
     * ExtractTipBean from the response.
     */
    public void loadExtractTip(String tip) {

        mModel.queryExtractTip(tip)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExtractTipBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<ExtractTipBean> response) {
                        if (response.isSuccess()) {

                            mRootView.showExtractTip(response.getData());
                        }else {

                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }





    /**
     * Calls queryLastWithdrawal with no type but always reports with a fixed type of 3. The view
     * therefore gets the same call as from loadLastWithdrawalByType(3), though the model request
     * differs.
     */
    public void loadLastWithdrawal() {

        mModel.queryLastWithdrawal()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LastWithdrawalBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LastWithdrawalBean> response) {
                        if (response.isSuccess()) {
                            // Exceptions thrown by showLastWithdrawal are caught and only printed,
                            // so they stop here instead of leaving onNext.
                            try {
                                mRootView.showLastWithdrawal(response.getData(), 3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }else {

                            // On failure the message goes to showWithdrawalError rather than a
                            // toast, leaving its display to the view.
                            mRootView.showWithdrawalError(response.getMesg());
                        }
                    }
                });
    }



    /**
     * type is used twice: as the argument to queryLastWithdrawalById, and again, captured by the
     * subscriber, as the second argument to showLastWithdrawal. For example, type 2 queries with 2
     * and reports with 2.
     */
    public void loadLastWithdrawalByType(int type) {

        mModel.queryLastWithdrawalById(type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LastWithdrawalBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LastWithdrawalBean> response) {
                        if (response.isSuccess()) {

                            try {
                                mRootView.showLastWithdrawal(response.getData(), type);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {

                            mRootView.showWithdrawalError(response.getMesg());
                        }
                    }
                });
    }

}
