/*
 * Creates the presenter graph for RefundActivity from an AppComponent and a RecommendOrderView.
 * Builder stores the two inputs after null checks, build() confirms both are present, and the
 * private constructor runs initialize to build providers from the leaves up: AppComponent-backed
 * providers, a cached model, the view, then a cached presenter. inject() fetches the presenter and
 * passes it with the activity to BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.RefundModel;
import com.jalrirex.kxx.mvp.presenter.RefundPresenter;
import com.jalrirex.kxx.mvp.presenter.RefundPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.RefundActivity;

import app.contract.RecommendOrderView;
import app.di.model.RefundModelFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reachable only through builder(); nothing reassigns the provider fields after initialize.
 */
public final class DaggerRefundComponent
    implements RefundComponent {
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Wraps the RecommendOrderView given to refundModule and always returns that same object.
   */
  private javax.inject.Provider<RecommendOrderView> moduleProvider;

  /**
   * DoubleCheck-backed, so the model is constructed once and then reused.
   */
  private javax.inject.Provider<RefundModel> modelProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Also DoubleCheck-backed; every inject call on this component shares the presenter it produces.
   */
  private javax.inject.Provider<RefundPresenter> presenterProvider;

  /**
   * Called only from Builder.build, after both values have been checked non-null.
   */
  private DaggerRefundComponent(com.jess.arms.di.component.AppComponent appComponent, RecommendOrderView view) {
    initialize(appComponent, view);
  }

  /**
   * A new Builder per call, so separate components never share inputs.
   */
  public static RefundComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning suppressed here comes from the raw Provider cast on modelProvider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final RecommendOrderView view) {

    // RefundModelFactory.create is handed these three field values, so they must be assigned
    // before modelProvider or it would get nulls.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // The first get() builds the model through the factory; the instance is then kept and returned
    // on later calls.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            RefundModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The view needs no construction, so it is wrapped directly.
    this.moduleProvider =
        dagger.internal.InstanceFactory.create(view);

    // Inputs used only by the presenter; their position between the model and presenterProvider is
    // the one fixed requirement.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Arguments are positional; the raw cast drops generic checking for the model provider and
    // nothing else.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            RefundPresenterFactory.create(
                (javax.inject.Provider) modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Asks presenterProvider for the presenter on every injection, passes it with the activity to
   * BaseActivity_MembersInjector.injectMPresenter, and returns the same instance.
   */
  private RefundActivity injectRefundActivity(RefundActivity instance) {
    // The presenter is created on the first injection and reused on later ones.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RefundActivity activity) {
    injectRefundActivity(activity);
  }

  /**
   * Setter order is free and repeat calls overwrite; build() sees the last values.
   */
  private static final class Builder implements RefundComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private RecommendOrderView view;

    public Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Throws NullPointerException right away for a null argument.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder refundModule(RecommendOrderView view) {
      // A null view is refused at this point too.
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Runs Preconditions.checkBuilderRequirement on each field with its class, view first, before the private constructor is
     * reached.
     */
    @Override
    public RefundComponent build() {
      // If a setter was skipped, this throws IllegalStateException with the unset type's name.
      dagger.internal.Preconditions.checkBuilderRequirement(view, RecommendOrderView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerRefundComponent(appComponent, view);
    }
  }

  /**
   * Reads appComponent.appManager() on each get() rather than once at construction. The message
   * given to Preconditions.checkNotNull rules out a null result.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // A null appManager() result is turned into a NullPointerException carrying the message
      // above.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Handed to both factories, so the model and presenter see the same provider.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter factory input only.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Model factory input only.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Looks up repositoryManager() afresh on each call.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter factory input only, third in its argument list.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Model factory input only, second in its argument list.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
