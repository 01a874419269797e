package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.JdSearchView;
import app.contract.SearchModel3;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import n5.a_2;
import w3.e_2;

/**
 * Creates JingDongSearchResultPresenter from a SearchModel3 and a JdSearchView. Four more fields
 * are assigned after construction.
 */
public final class JingDongSearchResultPresenterFactory implements l5.b_2<JingDongSearchResultPresenter> {
  private final a_2<SearchModel3> modelProvider;

  private final a_2<JdSearchView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<t3.b_2> imageLoaderProvider;

  private final a_2<e_2> appManagerProvider;

  public JingDongSearchResultPresenterFactory(a_2<SearchModel3> modelProvider,
      a_2<JdSearchView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<t3.b_2> imageLoaderProvider,
      a_2<e_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public JingDongSearchResultPresenter get() {
    // A new presenter is made on every call. Only model and view reach the constructor, so the
    // constructor must not depend on the later fields.
    JingDongSearchResultPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These four assignments run in order after construction. If one get() throws, the instance
    // built so far is discarded.
    JingDongSearchResultPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    JingDongSearchResultPresenterInjector.injectApplication(instance, applicationProvider.get());
    JingDongSearchResultPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    JingDongSearchResultPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static JingDongSearchResultPresenterFactory create(
      a_2<SearchModel3> modelProvider, a_2<JdSearchView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<t3.b_2> imageLoaderProvider, a_2<e_2> appManagerProvider) {
    // The arguments are forwarded in constructor order: model, view, error handler, application,
    // image loader, app manager.
    return new JingDongSearchResultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Used by get() for construction. Calling it alone leaves the four injected fields unassigned by
   * this factory.
   */
  public static JingDongSearchResultPresenter newInstance(SearchModel3 model,
      JdSearchView view) {
    return new JingDongSearchResultPresenter(model, view);
  }
}
