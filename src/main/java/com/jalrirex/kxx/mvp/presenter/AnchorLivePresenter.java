package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

//主播播放
public class AnchorLivePresenter extends BasePresenter<IModel, IView> {
    /**
     * No constructor is declared, so no model or view is passed in. Only the cleanup below exists.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    // The screen's calls for the anchor's room. No model, view or endpoint for them is in the
    // tree (ShopApiService has none), so they send nothing and nothing calls the view back.
    public void openLive(String liveId) {
    }

    public void loadLiveRoom(String liveId) {
    }

    public void stopLive(String liveId) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
