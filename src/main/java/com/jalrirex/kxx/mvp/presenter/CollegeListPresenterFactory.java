/*
 * Builds CollegeListPresenter from six Provider fields: get() resolves a CollegeModel and a
 * CollegeView for the constructor, then assigns errorHandler, application, imageLoader and
 * appManager directly on the instance. No presenter is kept, so each get() call makes a new one
 * and asks every provider again; create() is a static way to call the public constructor.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.CollegeModel;
import app.contract.CollegeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates CollegeListPresenter objects: model and view go through the constructor, while the error
 * handler, application, image loader and app manager are set afterwards.
 */
public final class CollegeListPresenterFactory implements Factory<CollegeListPresenter> {
  private final Provider<CollegeModel> modelProvider;

  private final Provider<CollegeView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers only; none is called until get() runs, so no model or view exists when
   * the factory is made.
   */
  public CollegeListPresenterFactory(
      Provider<CollegeModel> modelProvider,
      Provider<CollegeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CollegeListPresenter get() {
    // A new presenter on every call; the fields are set after the constructor has run.
    CollegeListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Because these are direct field writes, the four fields must stay non-private, and the
    // constructor cannot rely on them being set.
    instance.errorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static CollegeListPresenterFactory create(
      Provider<CollegeModel> modelProvider,
      Provider<CollegeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CollegeListPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds a presenter from model and view only; the four later fields stay as the constructor
   * left them.
   */
  public static CollegeListPresenter newInstance(CollegeModel model, CollegeView view) {
    return new CollegeListPresenter(model, view);
  }
}
