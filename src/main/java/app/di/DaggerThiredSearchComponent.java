/*
 * Connects ThiredSearchActivity to a ThiredSearchPresenter. ThiredSearchComponentBuilder holds an
 * AppComponent and a ThirdSearchView, and the constructor calls initialize to build every
 * provider. Adapters fetch the repository manager, Gson, application, error handler, app manager
 * and image loader from the AppComponent each time they are asked. The model depends on the first
 * three and the presenter on the model, view and the other three, and both are cached per
 * component. inject reads the presenter and stores it in the activity's presenter field.
 */
package app.di;

import android.app.Application;

import app.contract.ThirdSearchView;
import app.di.model.ThiredSearchModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ThiredSearchModel;
import com.jalrirex.kxx.mvp.presenter.ThiredSearchPresenter;
import com.jalrirex.kxx.mvp.presenter.ThiredSearchPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.ThiredSearchActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerThiredSearchComponent implements ThiredSearchComponent {
  /**
   * Provider for the ThirdSearchView given to the builder, supplied to the presenter as its view.
   */
  private Provider<ThirdSearchView> moduleProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck defers creation until the first get and reuses the result afterwards.
   */
  private Provider<ThiredSearchModel> thiredSearchModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Reused for every activity this component injects; other components hold their own.
   */
  private Provider<ThiredSearchPresenter> thiredSearchPresenter;

  private DaggerThiredSearchComponent(AppComponent appComponent, ThirdSearchView module) {
    initialize(appComponent, module);
  }

  /**
   * Returns a new builder that needs both the AppComponent and the view before build.
   */
  public static ThiredSearchComponent.ThiredSearchComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, model before presenter, so factories receive filled
   * fields. The raw Provider cast explains the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, ThirdSearchView module) {
    this.moduleProvider = InstanceFactory.create(module);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.thiredSearchModel =
        DoubleCheck.provider(
            ThiredSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // Factory arguments run in this order: model, view, error handler, application, image loader,
    // app manager.
    this.thiredSearchPresenter =
        DoubleCheck.provider(
            ThiredSearchPresenterFactory.create(
                (Provider) thiredSearchModel,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ThiredSearchActivity activity) {
    injectThiredSearchActivity(activity);
  }

  /**
   * Sets only the presenter field inherited from the base activity. The first call builds model
   * then presenter, and any later call on the same component hands back that same presenter.
   */
  private ThiredSearchActivity injectThiredSearchActivity(ThiredSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, thiredSearchPresenter.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null input and replaces any earlier value.
   */
  private static final class Builder
      implements ThiredSearchComponent.ThiredSearchComponentBuilder {
    private ThirdSearchView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ThirdSearchView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the unset input; otherwise returns a new component,
     * so two builds give two separate presenters.
     */
    @Override
    public ThiredSearchComponent build() {
      Preconditions.checkBuilderRequirement(module, ThirdSearchView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerThiredSearchComponent(appComponent, module);
    }
  }

  /**
   * Each adapter forwards every get to the AppComponent without storing the result, and converts a
   * null reply into NullPointerException with the message shown.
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
