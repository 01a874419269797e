/*
 * Supplies PaySuccessActivityActivity with its presenter. PaySuccessComponentBuilder gathers an
 * AppComponent and a PayResultView, then the private constructor sets up every provider in
 * initialize. Adapter classes forward requests for the repository manager, Gson, application,
 * error handler, app manager and image loader to the AppComponent. The model is built lazily from
 * the first three and cached, and the presenter is built from the model, the view and the other
 * three and cached too. inject looks up that presenter and stores it in the activity's presenter
 * field.
 */
package app.di;

import android.app.Application;

import app.contract.PayResultView;
import app.di.model.PaySuccessActivityModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PaySuccessActivityModel;
import com.jalrirex.kxx.mvp.presenter.PaySuccessActivityPresenter;
import com.jalrirex.kxx.mvp.presenter.PaySuccessActivityPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessActivityActivity;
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

public final class DaggerPaySuccessActivityComponent implements PaySuccessActivityComponent {
  /**
   * Provider around the PayResultView from the builder, passed to the presenter as its view.
   */
  private Provider<PayResultView> moduleProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached with DoubleCheck: created on the first request, then reused by this component.
   */
  private Provider<PaySuccessActivityModel> paySuccessActivityModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Shared by all injections through this component; a separately built component has its own.
   */
  private Provider<PaySuccessActivityPresenter> paySuccessActivityPresenter;

  private DaggerPaySuccessActivityComponent(AppComponent appComponent, PayResultView module) {
    initialize(appComponent, module);
  }

  /**
   * Returns a fresh builder; both appComponent and module must be set before build.
   */
  public static PaySuccessActivityComponent.PaySuccessComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each field is set before any factory that depends on it, so no factory sees a null provider.
   * The raw Provider cast on the model argument is what needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, PayResultView module) {
    this.moduleProvider = InstanceFactory.create(module);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.paySuccessActivityModel =
        DoubleCheck.provider(
            PaySuccessActivityModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // Argument order matches the presenter factory: model, view, error handler, application, image
    // loader, app manager.
    this.paySuccessActivityPresenter =
        DoubleCheck.provider(
            PaySuccessActivityPresenterFactory.create(
                (Provider) paySuccessActivityModel,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PaySuccessActivityActivity activity) {
    injectPaySuccessActivityActivity(activity);
  }

  /**
   * Only the base activity's presenter field is filled. On the first call get constructs the model
   * and then the presenter, and a later call on the same component returns that presenter without
   * creating anything new.
   */
  private PaySuccessActivityActivity injectPaySuccessActivityActivity(
      PaySuccessActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, paySuccessActivityPresenter.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException for null and otherwise keeps the latest value given.
   */
  private static final class Builder implements PaySuccessActivityComponent.PaySuccessComponentBuilder {
    private PayResultView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PayResultView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * build throws IllegalStateException naming whichever input is still unset. Every successful
     * call produces a distinct component with its own cached model and presenter.
     */
    @Override
    public PaySuccessActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, PayResultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaySuccessActivityComponent(appComponent, module);
    }
  }

  /**
   * The adapters below delegate each get to the AppComponent without caching. A null from the
   * AppComponent becomes NullPointerException carrying the message shown.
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
