package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.module.contract.LiveView;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

//主播播放
public class AnchorLivePresenter extends BasePresenter<IModel, LiveView> {
    /**
     * Only the room's view is passed in; there is no model.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AnchorLivePresenter(LiveView view) {
        super(view);
    }

    // The screen's calls for opening and loading the anchor's room. No model or endpoint for them
    // is in the tree (ShopApiService has none), so they send nothing and nothing calls the view back.
    public void openLive(String liveId) {
    }

    public void loadLiveRoom(String liveId) {
    }

    /** Ending the live closes the room, as leaving it offline does. */
    public void stopLive(String liveId) {
        mRootView.closeLive();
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
