/*
 * Wires a BannerDetailPresenter into BannerDetailActivity. The Builder takes an AppComponent and a
 * BannerDetailView, and build() verifies both before running the private constructor, which fills
 * the provider fields in initialize(). Six forwarding adapters read app-wide services from the
 * AppComponent, and two DoubleCheck providers cache the model and the presenter built from them.
 * inject() reads only the presenter provider, so the whole chain is created lazily on the first
 * injection.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.BannerDetailModel;
import com.jalrirex.kxx.mvp.presenter.BannerDetailPresenter;
import com.jalrirex.kxx.mvp.presenter.BannerDetailPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.BannerDetailActivity;

import app.contract.BannerDetailView;
import app.di.model.BannerDetailModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Connects BannerDetailActivity to its presenter. Per component instance there is one model and
 * one presenter, shared by all inject calls.
 */
public final class DaggerBannerDetailComponent implements BannerDetailComponent {
  /**
   * Passed only to the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Given to both the model factory and the presenter factory. Both share this one adapter, which
   * forwards every get to the AppComponent.
   */
  private Provider<Application> applicationProvider;

  private Provider<BannerDetailModel> modelProvider;

  private Provider<BannerDetailView> moduleFactory;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The only field that inject reads; the rest are reached through the presenter factory it wraps.
   */
  private Provider<BannerDetailPresenter> presenterProvider;

  /**
   * The declared return type is the interface, so callers see only appComponent(), module() and
   * build(); the concrete Builder class is private.
   */
  public static BannerDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider values they receive when created. Assigning a provider after the
   * factory that needs it would leave that factory holding null.
   */
  private void initialize(final AppComponent appComponent, final BannerDetailView module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck runs the model factory a single time, on first demand, and caches the result.
    this.modelProvider =
        DoubleCheck.provider(
            BannerDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Supplies the BannerDetailView object given to module() itself, not a new one.
    this.moduleFactory = InstanceFactory.create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // These three are plain forwarders, and their null checks run only when get is called. In the
    // next statement the raw Provider cast removes the model provider's type argument so it fits
    // the factory parameter, which makes it an unchecked conversion.
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Created on the first inject along with the model, then reused, so two activities injected by
    // one component share this presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            BannerDetailPresenterFactory.create(
                (Provider) modelProvider,
                moduleFactory,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * On the first call DoubleCheck runs the presenter factory. Later calls, even for a different
   * activity, get the same object. The activity is changed in place and then returned.
   */
  private BannerDetailActivity injectBannerDetailActivity(BannerDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BannerDetailActivity activity) {
    // Entry point for the activity; the helper's returned instance is not used.
    injectBannerDetailActivity(activity);
  }

  /**
   * Only Builder.build() calls this constructor, after both values have passed
   * checkBuilderRequirement. initialize() finishes before the constructor returns, so no provider
   * field is null by the time inject can run.
   */
  private DaggerBannerDetailComponent(final AppComponent appComponent, final BannerDetailView module) {

    initialize(appComponent, module);
  }

  /**
   * Reachable only through builder(), and both fields start null. Nothing blocks reuse after
   * build(); a second build() creates another independent component with its own cached model and
   * presenter.
   */
  private static final class Builder implements BannerDetailComponent.Builder {
    private AppComponent appComponent;

    private BannerDetailView module;

    @Override
    public BannerDetailComponent build() {
      // Throws IllegalStateException when a value is unset. BannerDetailView is checked first and
      // is named if both are missing.
      Preconditions.checkBuilderRequirement(module, BannerDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBannerDetailComponent(appComponent, module);
    }

    @Override
    public BannerDetailComponent.Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException immediately. A repeated call keeps only the newest value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BannerDetailComponent.Builder module(BannerDetailView module) {
      // Follows the same null rule as appComponent(). The object stored here is what the presenter
      // factory later receives as its view.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * These adapters store no result, so each get() goes back to the AppComponent. Caching happens
   * only in the DoubleCheck providers.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with the message below, at
      // first use.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding and null rule as RepositoryManagerProvider, for the Gson handed to the model
   * factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The Application feeds both factories, the model's and the presenter's.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
