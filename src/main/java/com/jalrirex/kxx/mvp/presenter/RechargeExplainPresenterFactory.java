/*
 * Wires up RechargeExplainPresenter for Dagger. In get(), a RechargeExplainModel2 and a NoticeView
 * from their providers go into the constructor via newInstance. RechargeExplainPresenterInjector
 * then fills four framework dependencies as fields on the new object. Since only providers are
 * stored, each get() resolves its inputs again and yields a separate presenter instance.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.NoticeView;
import app.contract.RechargeExplainModel2;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Serves as Dagger's Provider for RechargeExplainPresenter.
 */
public final class RechargeExplainPresenterFactory implements Factory<RechargeExplainPresenter> {
  /**
   * Supplies the constructor's model argument; its view counterpart is typed as NoticeView.
   */
  private final Provider<RechargeExplainModel2> modelProvider;
  
  private final Provider<NoticeView> viewProvider;
  
  /**
   * This provider and the three after it matter only to the field setters called in get().
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<ImageLoader> imageLoaderProvider;
  
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Nothing is resolved here; the providers are just kept for later get() calls.
   */
  public RechargeExplainPresenterFactory(Provider<RechargeExplainModel2> modelProvider, Provider<NoticeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static creation helper that forwards unchanged to the constructor.
   */
  public static RechargeExplainPresenterFactory create(Provider<RechargeExplainModel2> modelProvider, Provider<NoticeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RechargeExplainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Returns a presenter that has its model and view but not yet its field-injected dependencies.
   */
  public static RechargeExplainPresenter newInstance(RechargeExplainModel2 model, NoticeView view) {
    return new RechargeExplainPresenter(model, view);
  }
  
  @Override
  public RechargeExplainPresenter get() {
    // Because the providers are read here and not cached, the model and view can differ between
    // calls unless their bindings are scoped.
    RechargeExplainPresenter rechargeExplainPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // Construction must precede these writes; each of the four sets a distinct field, and all
    // finish before the presenter is returned.
    RechargeExplainPresenterInjector.injectErrorHandler(rechargeExplainPresenter, this.errorHandlerProvider.get());
    RechargeExplainPresenterInjector.injectApplication(rechargeExplainPresenter, this.applicationProvider.get());
    RechargeExplainPresenterInjector.injectImageLoader(rechargeExplainPresenter, this.imageLoaderProvider.get());
    RechargeExplainPresenterInjector.injectAppManager(rechargeExplainPresenter, this.appManagerProvider.get());
    return rechargeExplainPresenter;
  }
}
