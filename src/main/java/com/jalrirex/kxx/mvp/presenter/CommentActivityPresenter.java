/*
 * Runs the two network steps of writing a comment: uploading product images as multipart parts and
 * saving the evaluation as a map. Each step is a separate model call composed with
 * RxUtils.bindToLifecycle, with rejections toasted and transport errors sent to errorHandler. The
 * presenter does not chain the two steps. If the saved comment has to refer to the uploaded
 * images, the view must wait for onImagesUploaded, take what it needs from that response, and only
 * then call submitComment.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PersonaModel;
import app.contract.PersonaView;
import app.share.RxUtils;
import app.share.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public class CommentActivityPresenter extends BasePresenter<PersonaModel, PersonaView> {

  @Inject RxErrorHandler errorHandler;
  @Inject AppManager appManager;
  @Inject ImageLoader imageLoader;
  @Inject Application application;

  public CommentActivityPresenter(PersonaModel model, PersonaView rootView) {
    super(model, rootView);
  }

  /**
   * Uploads the multipart parts as given. On success the whole response object goes to
   * onImagesUploaded, and a rejected response is toasted.
   */
  public void uploadProductImages(List<MultipartBody.Part> request) {
    mModel.uploadProductImages(request)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
          @Override public void onNext(BaseResponse baseResponse) {
            if (baseResponse.isSuccess()) {
              // The raw, untyped BaseResponse is passed on, so the view has to cast or parse the
              // payload itself.
              mRootView.onImagesUploaded(baseResponse);
            } else {
              ToastUtils.showShortToast(baseResponse.getMesg());
            }
          }
        });
  }

  /**
   * Posts the map form of the comment. The full response goes to onEvaluationSaved on success,
   * and a rejected response is toasted instead.
   */
  public void submitComment(Map request) {
    mModel.saveEvaluation(request)
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
          @Override public void onNext(BaseResponse baseResponse) {
            if (baseResponse.isSuccess()) {
              // As with the upload, onEvaluationSaved receives the whole untyped response rather
              // than its data.
              mRootView.onEvaluationSaved(baseResponse);
            } else {
              ToastUtils.showShortToast(baseResponse.getMesg());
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
