/*
 * Deletes a shipping address and loads the address list for a DataListView. Each request passes
 * from DataListModel through RxUtils.bindToLifecycle into an ErrorHandleSubscriber built on
 * rxErrorHandler. Results reach the view only when isSuccess is true; stream errors go to
 * rxErrorHandler.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.DataBeans;

import app.contract.DataListModel;
import app.contract.DataListView;
import com.jess.arms.http.imageloader.ImageLoader;
import app.share.RxUtils;
import app.share.ToastUtils;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ShoppingAddressPresenter extends BasePresenter<DataListModel, DataListView> {
    RxErrorHandler rxErrorHandler;
    ImageLoader imageLoader;
    AppManager appManager;
    Application application;
    public ShoppingAddressPresenter(DataListModel model, DataListView rootView) {
        super(model, rootView);
    }



    /**
     * Only id is sent. position stays in the subscriber, and onAddressDeleted receives it alone,
     * without the server message. That message is shown as a toast only when the delete fails.
     */
    public void deleteAddress(String id, int position){
        mModel.deleteAddress(id)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.onAddressDeleted(position);
                        }else {
                            ToastUtils.showShortToast(baseResponse.getMesg());
                        }
                    }
                });
    }
    /**
     * The whole response goes to showDataList, so the view reads the list through getData itself.
     * A failed response is dropped with no toast.
     */
    public void getAddressList(){
        mModel.loadDataList()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DataBeans>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DataBeans>> response) {
                        if (response.isSuccess()){
                            mRootView.showDataList(response);
                        }
                    }
                });
    }
    /**
     * The base cleanup runs before the four fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
