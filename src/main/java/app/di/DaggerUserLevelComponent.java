/*
 * Builds the dependency chain behind UserLevelActivity. Its Builder takes an AppComponent and a
 * PayView through setAppComponent and setModule. initialize() links service providers to a
 * UserLevelModel and then to a UserLevelPresenter, and DoubleCheck caches both per component.
 * inject() puts the presenter into the activity, creating the model and presenter on the first
 * call. Create components with builder(), both setters and build(), before injecting.
 */
package app.di;

import android.app.Application;

import app.contract.PayView;
import app.di.model.UserLevelModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.UserLevelModel;
import com.jalrirex.kxx.mvp.presenter.UserLevelPresenter;
import com.jalrirex.kxx.mvp.presenter.UserLevelPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.UserLevelActivity;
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

public final class DaggerUserLevelComponent implements UserLevelComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One model per component, built lazily from the repository manager, Gson and Application
   * providers.
   */
  private Provider<UserLevelModel> userLevelModelProvider;

  /**
   * Returns the PayView passed to setModule, the same instance every time.
   */
  private Provider<PayView> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UserLevelPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after confirming that neither input is null.
   */
  private DaggerUserLevelComponent(AppComponent appComponentParam, PayView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static UserLevelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is set before a later factory reads it, because a reordered line would
   * pass null into that factory. No AppComponent method runs during this setup.
   */
  private void initialize(final AppComponent appComponentParam, final PayView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.userLevelModelProvider =
      DoubleCheck.provider(
        UserLevelModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is cached too, so all injections through this component receive the same
    // presenter instance.
    this.presenterProvider =
      DoubleCheck.provider(
        UserLevelPresenterFactory.create(
          (Provider) userLevelModelProvider,
          moduleProvider,
          errorHandlerProvider,
          applicationProvider,
          imageLoaderProvider,
          appManagerProvider));
  }

  /**
   * The first presenterProvider.get() builds the model and then the presenter. A null from any
   * AppComponent accessor throws NullPointerException here.
   */
  private UserLevelActivity injectActivity(UserLevelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserLevelActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements UserLevelComponent.Builder {
    private PayView module;

    private AppComponent appComponent;

    @Override
    public UserLevelComponent build() {
      // The PayView check runs first. If neither setter was called, the IllegalStateException
      // names PayView.
      Preconditions.checkBuilderRequirement(module, PayView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserLevelComponent(appComponent, module);
    }

    /**
     * Null is rejected immediately with NullPointerException, and a later call replaces the stored
     * value.
     */
    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(PayView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Like the other five adapters, it asks the AppComponent anew on every get() and refuses a null
   * result.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
