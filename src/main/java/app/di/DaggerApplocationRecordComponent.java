/*
 * Wires an ApplocationRecordActivity to its ApplocationRecordPresenter. The Builder's view and
 * appComponent setters collect the two inputs; build validates them and the constructor runs
 * initialize. initialize chains app-component adapters into a memoized model, then into a memoized
 * presenter that inject sets on the activity through BaseActivity_MembersInjector. The class
 * implements no component interface, so callers reference DaggerApplocationRecordComponent and its
 * Builder directly.
 */
package app.di;

import android.app.Application;

import app.contract.ApplocationRecordView;
import app.di.model.ApplocationRecordModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ApplocationRecordModel;
import com.jalrirex.kxx.mvp.presenter.ApplocationRecordPresenter;
import com.jalrirex.kxx.mvp.presenter.ApplocationRecordPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.ApplocationRecordActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter of {@link ApplocationRecordActivity} from the app component and the bound view.
 */
public final class DaggerApplocationRecordComponent {
  /**
   * This is the first of the three adapters the model factory needs. None of them caches the app
   * component's answer.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so each component has one model. It reaches the presenter factory through a raw
   * cast.
   */
  private Provider<ApplocationRecordModel> modelProvider;

  /**
   * Wraps the view passed to the builder; every get returns that same object.
   */
  private Provider<ApplocationRecordView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Filled last, because its factory takes the current values of all the other provider fields.
   */
  private Provider<ApplocationRecordPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing view
   * or app component.
   */
  private DaggerApplocationRecordComponent(AppComponent appComponentParam, ApplocationRecordView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call starts an empty Builder, so separately built components never share a presenter.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast in the last step is what needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ApplocationRecordView viewParam) {
    // Each provider is assigned before the factory that takes it; the presenter comes last.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model built, so it is created at most once per component.
    this.modelProvider = DoubleCheck.provider(ApplocationRecordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Only the presenter factory takes these three adapters.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is built on the first get, then reused for every later injection.
    this.presenterProvider = DoubleCheck.provider(ApplocationRecordPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call builds the presenter. Injecting another activity through the same component
   * hands it that same presenter object.
   */
  private ApplocationRecordActivity injectApplocationRecordActivity(ApplocationRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public void inject(ApplocationRecordActivity applocationRecordActivity) {
    injectApplocationRecordActivity(applocationRecordActivity);
  }

  /**
   * Both fields start null, and build rejects either one that is still null.
   */
  public static final class Builder {
    private ApplocationRecordView view;

    private AppComponent appComponent;

    /**
     * Throws IllegalStateException if the view or the app component was never set.
     */
    public DaggerApplocationRecordComponent build() {
      // The view is checked first, so when both are unset the exception names
      // ApplocationRecordView.
      Preconditions.checkBuilderRequirement(view, ApplocationRecordView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // initialize runs inside the constructor, but the presenter is built only on the first
      // inject.
      return new DaggerApplocationRecordComponent(appComponent, view);
    }

    /**
     * Null is rejected at once with NullPointerException; a later call replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * This is the only setter for the view. Null throws NullPointerException, and a repeat call
     * overwrites the earlier value.
     */
    public Builder view(ApplocationRecordView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each get asks the app component again; a null result throws NullPointerException with this
   * message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern as RepositoryManagerProvider, applied to the app component's Gson.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Both the model and presenter factories obtain the Application through this single adapter.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Same adapter pattern for the image loader, which only the presenter factory takes.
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
   * Same adapter pattern for the app manager, queried afresh on each get.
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
