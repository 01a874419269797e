/*
 * Loads one page of college entries: loadColleges passes page and pageSize straight to the model,
 * binds the stream with RxUtils.bindToLifecycle, and on success hands the CollegeBean payload to
 * showCollege. A rejected response is toasted with the server message, and a transport failure
 * goes to errorHandler. In both failure cases no view method is called.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CollegeModel;
import app.contract.CollegeView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.CollegeBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class CollegeListPresenter extends BasePresenter<CollegeModel, CollegeView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public CollegeListPresenter(CollegeModel model,
      CollegeView rootView) {
    super(model, rootView);
  }

  /**
   * 加载学堂列表
   */
  public void loadColleges(int page, int pageSize) {
    // No range check is done here, so a page of 0 or a negative pageSize reaches the model as
    // given.
    mModel.loadColleges(page, pageSize)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<CollegeBean>>(errorHandler) {
          @Override public void onNext(BaseResponse<CollegeBean> data) {
            if (data.isSuccess()) {
              mRootView.showCollege(data.getData());
            } else {
              ToastUtils.showShortToast(data.getMesg());
            }
          }
        });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.appManager = null;
    this.imageLoader = null;
    this.application = null;
  }

}
