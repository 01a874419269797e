/*
 * Presenter that pairs a WalletModel with a FavoriteView and issues no requests itself. It only
 * passes both to BasePresenter and releases its held references once destroyed.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.FavoriteView;
import app.contract.WalletModel;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public class AddPhrasePresenter extends BasePresenter<WalletModel, FavoriteView> {
    /**
     * These four references are set to null in onDestroy and are not otherwise touched here.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddPhrasePresenter(WalletModel model, FavoriteView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
