/*
 * Loads one page of messages for a list screen. loadMessages forwards its filter and paging values
 * to the model, composes the stream with RxUtils.bindToLifecycle on the view, and shows the data
 * only when the response reports success. Errors raised by the stream go to the injected
 * RxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.MessageListModel;
import app.contract.MessageListView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.MessageListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MessagePresenter extends BasePresenter<MessageListModel, MessageListView> {


    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    public MessagePresenter(MessageListModel MessageListModel, MessageListView MessageListView) {
        super(MessageListModel, MessageListView);
    }


    /**
     * status, page and pageSize reach queryMessages unchanged. No paging arithmetic happens here,
     * so the caller must supply the numbering the model expects.
     */
    public void loadMessages(String status,int page,int pageSize) {
        mModel.queryMessages(status, page, pageSize)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MessageListBean> response) {
                        // An unsuccessful response is dropped without telling the view or the
                        // user.
                        if(response.isSuccess()){
                            mRootView.showMessages(response.getData());
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
