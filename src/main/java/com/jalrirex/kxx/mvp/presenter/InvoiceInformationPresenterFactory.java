/*
 * Assembles InvoiceInformationPresenter instances for Dagger. The factory holds six providers. In
 * get(), two of them (model and StatusView) feed the constructor through newInstance, and the
 * other four feed InvoiceInformationPresenterInjector, which sets fields on the new object. Each
 * get() queries every provider again and returns a new presenter. The injector calls depend on the
 * object newInstance returns, so they always run after construction.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InvoiceInformationModel2;
import app.contract.StatusView;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Because it is a Dagger Factory, the component can use it directly as the Provider for this
 * presenter.
 */
public final class InvoiceInformationPresenterFactory implements Factory<InvoiceInformationPresenter> {
  /**
   * The model and view providers supply the two constructor arguments.
   */
  private final Provider<InvoiceInformationModel2> modelProvider;
  private final Provider<StatusView> viewProvider;
  /**
   * The remaining providers are consulted only for field injection in get().
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  
  /**
   * Captures the providers without resolving any of them, so a missing binding surfaces only on
   * the first get().
   */
  public InvoiceInformationPresenterFactory(Provider<InvoiceInformationModel2> modelProvider, Provider<StatusView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
  
  /**
   * Static convenience that passes straight through to the constructor.
   */
  public static InvoiceInformationPresenterFactory create(Provider<InvoiceInformationModel2> modelProvider, Provider<StatusView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new InvoiceInformationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  /**
   * Builds the presenter with its constructor arguments only; the error handler, application,
   * image loader and app manager come later via the injector.
   */
  public static InvoiceInformationPresenter newInstance(InvoiceInformationModel2 model, StatusView view) {
    return new InvoiceInformationPresenter(model, view);
  }
  
  @Override
  public InvoiceInformationPresenter get() {
    // Two provider lookups happen here on every call, model first, then view.
    InvoiceInformationPresenter invoiceInformationPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    // These four writes target separate fields and can run in any order among themselves, but all
    // must precede the return.
    InvoiceInformationPresenterInjector.injectErrorHandler(invoiceInformationPresenter, this.errorHandlerProvider.get());
    InvoiceInformationPresenterInjector.injectApplication(invoiceInformationPresenter, this.applicationProvider.get());
    InvoiceInformationPresenterInjector.injectImageLoader(invoiceInformationPresenter, this.imageLoaderProvider.get());
    InvoiceInformationPresenterInjector.injectAppManager(invoiceInformationPresenter, this.appManagerProvider.get());
    return invoiceInformationPresenter;
  }
}
