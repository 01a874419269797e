/*
 * Wires MyCouponsActivity to its presenter from an app-wide AppComponent and a caller-supplied
 * CouponListView. The static builder() hands out a Builder, and once both inputs are set, build()
 * calls the private constructor, which runs initialize(). The model and presenter providers
 * memoize through DoubleCheck, while the six AppComponent adapters query AppComponent again on
 * each get(). inject() pulls the memoized presenter and assigns it to the activity via
 * BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.CouponListView;
import app.di.model.MyCouponsModelFactory;
import com.jalrirex.kxx.mvp.model.MyCouponsModel;
import com.jalrirex.kxx.mvp.presenter.MyCouponsPresenter;
import com.jalrirex.kxx.mvp.presenter.MyCouponsPresenter_Factory;
import com.jalrirex.kxx.mvp.ui.activity.MyCouponsActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyCouponsComponent implements MyCouponsComponent {
  /**
   * Memoized: MyCouponsModelFactory runs at most once per component, on the first get().
   */
  private javax.inject.Provider<MyCouponsModel> model;

  /**
   * Returns the CouponListView given to the builder, unchanged, on every get().
   */
  private javax.inject.Provider<CouponListView> module;

  /**
   * Memoized like the model, so all inject() calls on this component receive one presenter.
   */
  private javax.inject.Provider<MyCouponsPresenter> presenter;

  /**
   * Uncached, like the four fields after it: each get() calls the matching AppComponent method.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  private javax.inject.Provider<com.google.gson.Gson> gson;

  /**
   * Private, so components come only from Builder.build(), whose checks guarantee non-null
   * arguments.
   */
  private DaggerMyCouponsComponent(com.jess.arms.di.component.AppComponent appComponent,CouponListView moduleParam) {

    initialize(appComponent,moduleParam);
  }

  /**
   * Callers must supply both appComponent(...) and module(...) on the result before build().
   */
  public static MyCouponsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order because create() keeps whatever provider reference it is
   * given. The three inputs to the model factory come first. The presenter is wired last, so the
   * model, the module and the other providers are already set.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent,final CouponListView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        dagger.internal.DoubleCheck.provider(
            MyCouponsModelFactory.create(repositoryManager, gson, application));
    // Turns the caller's view into a Provider so it can go to the presenter factory alongside the
    // other providers.
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter factory is handed providers rather than objects; DoubleCheck on top means the
    // presenter is constructed once.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            MyCouponsPresenter_Factory.create(
                (javax.inject.Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(MyCouponsActivity activity) {
    injectMyCouponsActivity(activity);
  }

  private MyCouponsActivity injectMyCouponsActivity(MyCouponsActivity instance) {
    // The first call triggers presenter creation, and later injections through this component
    // reuse it, so a second activity injected here would share the first one's presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Bridges AppComponent.application() into the Provider interface; the next five classes repeat
   * this for other getters.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from AppComponent becomes an immediate NullPointerException carrying this message,
      // rather than a null dependency.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the view and the AppComponent; neither may be left unset or null.
   */
  private static final class Builder implements MyCouponsComponent.Builder {
    private CouponListView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public MyCouponsComponent build() {
      // A missing setter call fails here with IllegalStateException; for example, skipping
      // module(...) reports that CouponListView must be set.
      dagger.internal.Preconditions.checkBuilderRequirement(module, CouponListView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMyCouponsComponent(appComponent,module);
    }

    @Override
    public Builder module(CouponListView module) {
      // Null is refused with a NullPointerException; a repeated call overwrites the stored view.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as module(); the order of the two setter calls does not matter.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
