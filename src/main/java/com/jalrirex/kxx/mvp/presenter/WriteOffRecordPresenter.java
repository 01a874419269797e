/*
 * Loads write-off records for a WriteOffRecordView screen through WriteOffRecordModel2.
 * requestWriteOffRecords sends a type and page number. A successful response's data goes to
 * showWriteOffRecord, a failure's message becomes a short toast, and stream errors go to
 * errorHandler through ErrorHandleSubscriber. onDestroy clears the injected references after the
 * base cleanup.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.WriteOffListRecordBean;

import io.reactivex.annotations.NonNull;

import app.contract.WriteOffRecordModel2;
import app.contract.WriteOffRecordView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 核销记录
 */
public class WriteOffRecordPresenter extends BasePresenter<WriteOffRecordModel2,WriteOffRecordView> {
    /**
     * Read at subscription time, so it needs a value before requestWriteOffRecords is called and
     * is null after onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WriteOffRecordPresenter(WriteOffRecordModel2 model, WriteOffRecordView view) {
        super(model, view);
    }

    /**
     * 查询核销记录
     */
    public void requestWriteOffRecords(int type,int page){
        // type and page are forwarded unchanged, and no paging state is kept here. The caller
        // tracks which page comes next, for example asking for page 2 after page 1 has loaded.
        mModel.queryWriteOffRecords(type,page)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WriteOffListRecordBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<WriteOffListRecordBean> response) {
                        if (response.isSuccess()){
                            // Only the data part is passed, so the view never sees the success
                            // flag or message on this path.
                            mRootView.showWriteOffRecord(response.getData());
                        }else {
                            ToastUtils.showShortToast(response.getMesg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Later requests would give ErrorHandleSubscriber a null
        // handler.
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
