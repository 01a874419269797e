/*
 * Supplies TaobaoOrderOkAlipayFragment with its presenter through a chain of providers set up once
 * in initialize. The app component's shared objects are reached through small read-through
 * providers, and the view given to the builder is held by an instance provider. Both feed memoized
 * model and presenter providers. Callers must call builder(), set both the view and the app
 * component, call build, and only then call inject. Provider fields are written only during
 * construction and only read afterwards, so one component hands the same presenter to every
 * fragment it injects.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaobaoOrderOkAlipayModel;
import com.jalrirex.kxx.mvp.presenter.TaobaoOrderOkAlipayPresenter;
import com.jalrirex.kxx.mvp.presenter.TaobaoOrderOkAlipayPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderOkAlipayFragment;

import app.contract.TaobaoOrderResultView;
import app.di.model.TaobaoOrderOkAlipayModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

/**
 * Component for TaobaoOrderOkAlipayFragment: builds one model and one presenter from the app
 * component's shared objects and the TaobaoOrderResultView supplied to the builder.
 */
public final class DaggerTaobaoOrderOkAlipayComponent implements TaobaoOrderOkAlipayComponent {
  /**
   * Memoized model provider, handed to the presenter factory through a raw cast, so the model is
   * built at most once however often it is requested.
   */
  private Provider<TaobaoOrderOkAlipayModel> model;

  /**
   * Read-through to AppComponent.repositoryManager(); like the other plain providers here, it
   * keeps no value of its own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the TaobaoOrderResultView from the builder, passed to the presenter factory in the view
   * position.
   */
  private Provider<TaobaoOrderResultView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The only field read after construction, by the injection method; the model and the other
   * providers are reached only through it.
   */
  private Provider<TaobaoOrderOkAlipayPresenter> presenter;

  /**
   * Private; the Builder is the only caller and has already checked both arguments for null.
   */
  private DaggerTaobaoOrderOkAlipayComponent(AppComponent appComponentParam,
      TaobaoOrderResultView moduleParam) {
    // Runs exactly once per component, so every provider field is set before build returns the new
    // instance.
    initialize(appComponentParam, moduleParam);
  }

  /**
   * Each call gives a fresh builder with nothing set; appComponent and module must both be called
   * before build.
   */
  public static TaobaoOrderOkAlipayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is significant: each factory captures the current values of the provider fields. The
   * data sources need assigning before the model, and the model, view and other sources before the
   * presenter, otherwise a factory keeps a null reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TaobaoOrderResultView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized by DoubleCheck, so at most one model exists per component.
    this.model =
        DoubleCheck.provider(
            TaobaoOrderOkAlipayModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the same view object on every request.
    this.module = InstanceFactory.create(moduleParam);
    // These three feed only the presenter, so they need only precede the presenter line;
    // applicationProvider is reused from the model step rather than created again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Memoized as well; all injections through this component share one presenter.
    this.presenter =
        DoubleCheck.provider(
            TaobaoOrderOkAlipayPresenterFactory.create(
                (Provider) model,
                module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Hands back the same fragment it received, after setting only its presenter.
   */
  private TaobaoOrderOkAlipayFragment injectTaobaoOrderOkAlipayFragment(
      TaobaoOrderOkAlipayFragment instance) {
    // The presenter is created lazily on the first injection and reused on later ones.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(TaobaoOrderOkAlipayFragment fragment) {
    // For example, injecting fragment A and then fragment B through one component gives both the
    // same presenter object, while a second built component gives them a different one.
    injectTaobaoOrderOkAlipayFragment(fragment);
  }

  /**
   * Mutable holder for the two required inputs, reachable only as the interface type that
   * builder() returns.
   */
  private static final class Builder implements TaobaoOrderOkAlipayComponent.Builder {
    private AppComponent appComponent;

    private TaobaoOrderResultView module;

    @Override
    public TaobaoOrderOkAlipayComponent build() {
      // Throws IllegalStateException naming whichever required value is missing, checking the view
      // before the app component.
      Preconditions.checkBuilderRequirement(module, TaobaoOrderResultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Build leaves the builder's fields as they are, so calling it again makes another
      // component, with its own model and presenter, from the same inputs.
      return new DaggerTaobaoOrderOkAlipayComponent(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // Null fails here with NullPointerException rather than later at build; repeated calls
      // replace the value.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(TaobaoOrderResultView moduleParam) {
      // Same null rule as appComponent; the stored view is the one the presenter factory later
      // receives.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }
  }

  /**
   * Keeps the app component it was given and asks it again on every get; nothing is cached here,
   * so caching happens only in the DoubleCheck wrappers.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads through to the app component on each call and refuses a null result with
     * NullPointerException.
     */
    @Override
    public IRepositoryManager get() {
      // A null from the app component becomes a NullPointerException with this message instead of
      // being passed on to a factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Same read-through and null check as RepositoryManagerProvider, for Gson.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // One instance serves both the model and presenter factories; every get re-reads the
      // application from the app component.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Read-through with the same null check; used only by the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Read-through with the same null check; used only by the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Read-through with the same null check; this is the last provider the presenter factory
      // takes.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
