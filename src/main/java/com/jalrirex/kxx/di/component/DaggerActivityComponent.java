/*
 * Implements ActivityComponent. build checks both inputs, then the constructor wires providers for
 * the app component's four shared objects into two presenter factories. Each of these four
 * providers asks the app component again on every get. The presenter providers are wrapped in
 * DoubleCheck, and inject writes the presenter into the activity through
 * BaseActivity_MembersInjector.
 */
package com.jalrirex.kxx.di.component;

import android.app.Application;

import com.jalrirex.kxx.module.contract.LiveView;
import com.jalrirex.kxx.mvp.presenter.AnchorLivePresenter;
import com.jalrirex.kxx.mvp.presenter.AnchorLivePresenterFactory;
import com.jalrirex.kxx.mvp.presenter.CustomerExclusivePresenter;
import com.jalrirex.kxx.mvp.presenter.CustomerExclusivePresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.AnchorLiveActivity;
import com.jalrirex.kxx.mvp.ui.activity.CustomerExclusiveActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenters of {@link AnchorLiveActivity} and {@link CustomerExclusiveActivity} from
 * the app component. Neither presenter takes a model; the room's presenter takes the view set on
 * the builder (the room itself), the other leaves it.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned only in initialize, once per component.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AnchorLivePresenter> anchorLivePresenterProvider;

  private Provider<CustomerExclusivePresenter> customerExclusivePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing view
   * or app component.
   */
  private DaggerActivityComponent(AppComponent appComponentParam, IView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The four app-component providers are created first because both presenter factories take them.
   * For the room presenter the view must be a LiveView; the cast runs only when that presenter is
   * first built.
   */
  private void initialize(final AppComponent appComponentParam, final IView viewParam) {
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Each presenter is built on its first get, then reused for every later injection.
    this.anchorLivePresenterProvider = DoubleCheck.provider(AnchorLivePresenterFactory.create(() -> (LiveView) viewParam, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Takes the same four dependencies in the same order as the room presenter, without the view.
    this.customerExclusivePresenterProvider = DoubleCheck.provider(CustomerExclusivePresenterFactory.create(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AnchorLiveActivity activity) {
    // A second AnchorLiveActivity injected through the same component receives the same presenter
    // instance as the first.
    BaseActivity_MembersInjector.injectMPresenter(activity, anchorLivePresenterProvider.get());
  }

  @Override
  public void inject(CustomerExclusiveActivity activity) {
    // The first inject builds this presenter; later ones reuse it.
    BaseActivity_MembersInjector.injectMPresenter(activity, customerExclusivePresenterProvider.get());
  }

  private static final class Builder implements ActivityComponent.Builder {
    /**
     * Null until set; build rejects it if it is still null.
     */
    private IView view;

    private AppComponent appComponent;

    /**
     * Throws IllegalStateException if the view or the app component was never set.
     */
    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(view, IView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(appComponent, view);
    }

    /**
     * Null is rejected at once with NullPointerException; a later call replaces the earlier value.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(IView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each get asks the app component again; a null result throws NullPointerException with this
   * message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Nothing is cached here, so a get returns whatever the app component returns at that
      // moment.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works like ApplicationProvider, for the error handler.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works like ApplicationProvider, for the image loader.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works like ApplicationProvider, for the app manager.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
