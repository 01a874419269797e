/*
 * Produces YiPromotionPresenter instances from an InviteMsgModel and an InvitationView. get
 * resolves the model and the view and constructs the presenter, and only then fetches the
 * remaining four dependencies. The factory keeps the six providers as final fields and no other
 * state, so one factory can be reused for any number of presenters.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InvitationView;
import app.contract.InviteMsgModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a YiPromotionPresenter from its model and view, then sets its error handler, application,
 * image loader and app manager through YiPromotionPresenterInjector.
 */
public final class YiPromotionPresenterFactory implements Factory<YiPromotionPresenter> {
  private final Provider<InviteMsgModel> modelProvider;
  private final Provider<InvitationView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public YiPromotionPresenterFactory(
      Provider<InviteMsgModel> modelProvider,
      Provider<InvitationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public YiPromotionPresenter get() {
    // Argument evaluation order fetches the model before the view; if either provider throws, no
    // presenter is created.
    YiPromotionPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // If any of the following provider calls throws, the partly filled presenter is never
    // returned.
    YiPromotionPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    YiPromotionPresenterInjector.injectApplication(instance, applicationProvider.get());
    YiPromotionPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    YiPromotionPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only forwards its arguments to the constructor.
   */
  public static YiPromotionPresenterFactory create(
      Provider<InviteMsgModel> modelProvider,
      Provider<InvitationView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new YiPromotionPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The four field-injected values are not set on a presenter built here.
   */
  public static YiPromotionPresenter newInstance(InviteMsgModel model, InvitationView view) {
    return new YiPromotionPresenter(model, view);
  }
}
