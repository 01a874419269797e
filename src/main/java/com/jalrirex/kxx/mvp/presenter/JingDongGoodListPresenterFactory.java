/*
 * Builds JingDongGoodListPresenter objects for Dagger. get() pulls a model and a view from their
 * providers and passes them to the constructor. It then hands the new presenter to
 * JingDongGoodListPresenterInjector, which fills the error handler, application, image loader and
 * app manager fields. The providers are fixed at creation, and each get() call reads all six again
 * and returns a fresh presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import app.contract.JingDongSearchModel2;
import app.contract.JingDongSearchView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class JingDongGoodListPresenterFactory implements Factory<JingDongGoodListPresenter> {
  private final Provider<JingDongSearchModel2> modelProvider;
  private final Provider<JingDongSearchView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Named serviceProvider, but it supplies the ImageLoader that injectService stores in the
   * presenter's imageLoader field.
   */
  private final Provider<ImageLoader> serviceProvider;
  private final Provider<AppManager> appManagerProvider;
  
  public JingDongGoodListPresenterFactory(Provider<JingDongSearchModel2> paramProvider, Provider<JingDongSearchView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    this.modelProvider = paramProvider;
    this.viewProvider = paramProvider1;
    this.errorHandlerProvider = paramProvider2;
    this.applicationProvider = paramProvider3;
    this.serviceProvider = paramProvider4;
    this.appManagerProvider = paramProvider5;
  }
  
  /**
   * Static entry point that only wraps the six providers. Nothing is fetched from them until get()
   * is called.
   */
  public static JingDongGoodListPresenterFactory create(Provider<JingDongSearchModel2> paramProvider, Provider<JingDongSearchView> paramProvider1, Provider<RxErrorHandler> paramProvider2, Provider<Application> paramProvider3, Provider<ImageLoader> paramProvider4, Provider<AppManager> paramProvider5) {
    return new JingDongGoodListPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  public static JingDongGoodListPresenter newInstance(JingDongSearchModel2 paramJingDongSearchModel2, JingDongSearchView paramJingDongSearchView) {
    // Casts the model to JingDongGoodListModel. The model provider must therefore return that
    // class or a subclass: any other JingDongSearchModel2 throws ClassCastException here, before
    // any injection happens.
    return new JingDongGoodListPresenter((com.jalrirex.kxx.mvp.model.JingDongGoodListModel) paramJingDongSearchModel2, paramJingDongSearchView);
  }
  
  @Override
  public JingDongGoodListPresenter get() {
    // The cast inside newInstance runs at this point, so a wrongly typed model stops get() before
    // the four injections below.
    JingDongGoodListPresenter jingDongGoodListPresenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
    JingDongGoodListPresenterInjector.injectErrorHandler(jingDongGoodListPresenter, this.errorHandlerProvider.get());
    JingDongGoodListPresenterInjector.injectApplication(jingDongGoodListPresenter, this.applicationProvider.get());
    JingDongGoodListPresenterInjector.injectService(jingDongGoodListPresenter, this.serviceProvider.get());
    JingDongGoodListPresenterInjector.injectAppManager(jingDongGoodListPresenter, this.appManagerProvider.get());
    return jingDongGoodListPresenter;
  }
}
