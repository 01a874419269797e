/*
 * Creates MyCustomerServiceActivityPresenter objects from six providers. get() obtains a
 * PhoneListModel and a PhoneListView, builds the presenter with them in newInstance, then obtains
 * an RxErrorHandler, Application, ImageLoader and AppManager and passes each to a set method of
 * MyCustomerServiceActivityPresenterInjector. Both the public constructor and create() just store
 * the providers, so every dependency is looked up again on each get().
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.PhoneListModel;
import app.contract.PhoneListView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class MyCustomerServiceActivityPresenterFactory implements Factory<MyCustomerServiceActivityPresenter> {
  /**
   * Together with the view provider, this one is used only for constructor arguments.
   */
  private final Provider<PhoneListModel> modelProvider;

  private final Provider<PhoneListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyCustomerServiceActivityPresenterFactory(
      Provider<PhoneListModel> modelProvider,
      Provider<PhoneListView> viewProvider,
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
  public MyCustomerServiceActivityPresenter get() {
    // The two constructor arguments are obtained first, so the injected fields are still empty
    // while the presenter's constructor runs.
    MyCustomerServiceActivityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Setters are called in the order error handler, Application, image loader, AppManager; each
    // result goes in unchecked.
    MyCustomerServiceActivityPresenterInjector.setErrorHandler(instance, rxErrorHandlerProvider.get());
    MyCustomerServiceActivityPresenterInjector.setApplication(instance, applicationProvider.get());
    MyCustomerServiceActivityPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
    MyCustomerServiceActivityPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyCustomerServiceActivityPresenterFactory create(
      Provider<PhoneListModel> modelProvider,
      Provider<PhoneListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCustomerServiceActivityPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from model and view alone, with no provider lookup and none of the four
   * fields set.
   */
  public static MyCustomerServiceActivityPresenter newInstance(PhoneListModel model,
      PhoneListView view) {
    return new MyCustomerServiceActivityPresenter(model, view);
  }
}
