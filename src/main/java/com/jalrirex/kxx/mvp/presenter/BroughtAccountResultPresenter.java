/*
 * Connects a ProfileModel to a ProductView without issuing any request. The class only stores the
 * injected helpers and, in onDestroy, calls the base teardown before setting each of the four to
 * null.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.ProfileModel;
import app.contract.ProductView;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class BroughtAccountResultPresenter
    extends BasePresenter<ProfileModel, ProductView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public BroughtAccountResultPresenter(ProfileModel model, ProductView rootView) {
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
