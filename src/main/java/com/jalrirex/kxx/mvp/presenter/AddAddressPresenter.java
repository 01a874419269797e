/*
 * Saves a new address. saveAddress forwards the caller's map to the model's addAddress and passes
 * the full BaseResponse to onAddressAdded, leaving the success check to the view. Errors raised by
 * the stream go to errorHandler, and onDestroy clears held references after base teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.AddressModel;
import app.contract.AddressView;
import app.share.RxUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.AddAddress;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import java.util.Map;

import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import com.jess.arms.integration.AppManager;

public class AddAddressPresenter extends BasePresenter<AddressModel, AddressView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddAddressPresenter(AddressModel model, AddressView rootView) {
        super(model, rootView);
    }

    /**
     * The map is sent exactly as given, with no fields added or checked here. A failed response
     * still reaches onAddressAdded, so the view has to inspect its status.
     */
    public void saveAddress(Map<String,Object> params){
        mModel.addAddress(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddAddress>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddAddress> result) {
                        mRootView.onAddressAdded(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the presenter drops its own references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
