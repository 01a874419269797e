/*
 * Holds the model and view for a banner detail screen and makes no requests of its own. Its only
 * behaviour is onDestroy, which first runs the base teardown and then drops the four injected
 * references, so none of them is held after teardown.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.SimpleModel;
import app.contract.BannerDetailView;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class BannerDetailPresenter extends BasePresenter<SimpleModel, BannerDetailView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public BannerDetailPresenter(SimpleModel model,
      BannerDetailView rootView) {
    super(model, rootView);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

}
