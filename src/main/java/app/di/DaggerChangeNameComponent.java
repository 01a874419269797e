package app.di;

import android.app.Application;

import app.contract.VoidActionView;
import app.di.model.ChangeNameModelFactory;
import com.jalrirex.kxx.mvp.model.ChangeNameModel;
import com.jalrirex.kxx.mvp.presenter.ChangeNamePresenter;
import com.jalrirex.kxx.mvp.presenter.ChangeNamePresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.ChangeNameActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects ChangeNameActivity to ChangeNamePresenter, using a VoidActionView as the view. It
 * implements ChangeNameSubcomponent, and each build() call gives a fresh instance.
 */
public final class DaggerChangeNameComponent implements ChangeNameSubcomponent {
  private n5.a_2<ChangeNameModel> model;

  private n5.a_2<VoidActionView> module;

  private n5.a_2<ChangeNamePresenter> presenter;

  private n5.a_2<w3.j_2> repositoryManager;

  private n5.a_2<RxErrorHandler> rxErrorHandler;

  private n5.a_2<Application> application;

  private n5.a_2<t3.b_2> imageLoader;

  private n5.a_2<w3.e_2> appManager;

  private n5.a_2<com.google.gson.e_2> gson;

  /**
   * Only builder().build() can call this. The app component comes first, then the view.
   */
  private DaggerChangeNameComponent(q3.a_2 appComponent,VoidActionView moduleParam) {

    initialize(appComponent,moduleParam);
  }

  public static ChangeNameSubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: each factory below reads fields set earlier in this method, and
   * a field read too early is still null.
   */
  private void initialize(final q3.a_2 appComponent,final VoidActionView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Depends on repositoryManager, gson and application, all assigned just above.
    this.model =
        l5.a_2.b(
            ChangeNameModelFactory.create(
                repositoryManager, gson, application));
    // The only input here that the app component does not supply.
    this.module = l5.c_2.a(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // Hands over the model field, so the presenter and this component share the same model. The
    // raw cast bypasses the model's type argument.
    this.presenter =
        l5.a_2.b(
            ChangeNamePresenterFactory.create(
                (n5.a_2) model,
                module,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  @Override
  public void inject(ChangeNameActivity activity) {
    injectChangeNameActivity(activity);
  }

  private ChangeNameActivity injectChangeNameActivity(ChangeNameActivity instance) {
    // The presenter is the only member injected, and it is read from the field on every inject().
    o3.c_2.a(instance, presenter.get());

    return instance;
  }

  /**
   * This provider and the rest query the app component on each get() and store no result.
   */
  private static class ApplicationProvider implements n5.a_2<Application> {
    private final q3.a_2 appComponent;

    ApplicationProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The message states that null is not an accepted return from this app component method.
      return l5.d_2.c(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements n5.a_2<w3.e_2> {
    private final q3.a_2 appComponent;

    AppManagerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public w3.e_2 get() {
      return l5.d_2.c(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements n5.a_2<com.google.gson.e_2> {
    private final q3.a_2 appComponent;

    GsonProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return l5.d_2.c(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements n5.a_2<t3.b_2> {
    private final q3.a_2 appComponent;

    ImageLoaderProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public t3.b_2 get() {
      return l5.d_2.c(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements n5.a_2<w3.j_2> {
    private final q3.a_2 appComponent;

    RepositoryManagerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public w3.j_2 get() {
      return l5.d_2.c(
          appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements n5.a_2<RxErrorHandler> {
    private final q3.a_2 appComponent;

    RxErrorHandlerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return l5.d_2.c(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * build() expects module() and appComponent() to have been called.
   */
  private static final class Builder implements ChangeNameSubcomponent.Builder {
    private VoidActionView module;

    private q3.a_2 appComponent;

    @Override
    public ChangeNameSubcomponent build() {
      l5.d_2.a(module, VoidActionView.class);
      l5.d_2.a(appComponent, q3.a_2.class);
      return new DaggerChangeNameComponent(appComponent,module);
    }

    @Override
    public Builder module(VoidActionView module) {
      // A second call overwrites the stored view.
      this.module = l5.d_2.b(module);
      return this;
    }

    @Override
    public Builder appComponent(q3.a_2 appComponent) {
      this.appComponent = l5.d_2.b(appComponent);
      return this;
    }
  }
}
