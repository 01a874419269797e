/*
 * Builds MePresenter objects from a UserInfoModel and a UserInfoView. get() runs the constructor
 * with those two, then fetches the error handler, application, image loader and app manager and
 * hands them to MePresenterInjector. The six providers are captured up front and read only during
 * get().
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.UserInfoModel;
import app.contract.UserInfoView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

public final class MePresenterFactory implements Factory<MePresenter> {
  /**
   * Supplies the UserInfoModel passed first to the constructor; secondModelProvider supplies the
   * UserInfoView.
   */
  private final Provider<UserInfoModel> modelProvider;

  private final Provider<UserInfoView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MePresenterFactory(
      Provider<UserInfoModel> modelProvider,
      Provider<UserInfoView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MePresenterFactory create(
      Provider<UserInfoModel> modelProvider,
      Provider<UserInfoView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static form of the constructor; it stores the providers without calling them.
    return new MePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MePresenter newInstance(UserInfoModel userInfoModel,
      UserInfoView view) {
    // Only constructor injection happens here; the four member fields remain unset.
    return new MePresenter(userInfoModel, view);
  }

  @Override
  public MePresenter get() {
    // Each get() builds a new presenter; sharing of the model or view depends on their providers.
    MePresenter presenter = newInstance(modelProvider.get(), secondModelProvider.get());
    // Runs after construction, so the constructor cannot read these; the image loader goes to
    // injectUserManager and the app manager to injectNavigator.
    MePresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    MePresenterInjector.injectApplication(presenter, applicationProvider.get());
    MePresenterInjector.injectUserManager(presenter, imageLoaderProvider.get());
    MePresenterInjector.injectNavigator(presenter, appManagerProvider.get());
    return presenter;
  }
}
