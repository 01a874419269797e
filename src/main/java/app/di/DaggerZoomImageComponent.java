/*
 * Builds the objects a ZoomImageActivity needs and hands it a ZoomImagePresenter. The Builder
 * collects a BaseView and an AppComponent, rejects either one if it is missing, and passes both to
 * the private constructor, which runs initialize() once. Six app-wide objects are reached through
 * small Provider wrappers that ask the AppComponent again on each get(). The model and presenter
 * are wrapped in DoubleCheck, so one component instance keeps a single model and a single
 * presenter. inject() then passes that presenter to BaseActivity_MembersInjector.injectMPresenter
 * for the given activity.
 */
package app.di;

import android.app.Application;

import app.contract.BaseView;
import app.di.model.ZoomImageModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

import com.jalrirex.kxx.mvp.model.ZoomImageModel;
import com.jalrirex.kxx.mvp.presenter.ZoomImagePresenter;
import com.jalrirex.kxx.mvp.presenter.ZoomImagePresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.ZoomImageActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

/**
 * Wires ZoomImageActivity to its presenter. A BaseView is taken from the builder, and all other
 * inputs are read from the AppComponent.
 */
public final class DaggerZoomImageComponent implements ZoomImageComponent {
  /**
   * These six AppComponent-backed fields hold wrapper objects, not cached values; each is assigned
   * once in initialize() and never reassigned.
   */
  private javax.inject.Provider<IRepositoryManager> repositoryProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  /**
   * DoubleCheck memoizes: the first get() builds the ZoomImageModel, and later calls return that
   * same object for the life of this component.
   */
  private javax.inject.Provider<ZoomImageModel> modelProvider;
  /**
   * InstanceFactory returns the one BaseView passed to the builder on every get().
   */
  private javax.inject.Provider<BaseView> moduleProvider;
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;
  /**
   * Also memoized, so every activity injected through one component instance receives the same
   * presenter object.
   */
  private javax.inject.Provider<ZoomImagePresenter> presenterProvider;
  
  /**
   * This is the only external entry point; the private constructor is invoked solely from
   * Builder.build().
   */
  public static ZoomImageComponent.Builder builder(){return new Builder();}

  
  /**
   * Providers are assigned before anything reads them; moving a create() call above its inputs
   * would pass it null. The suppression exists for the raw cast on modelProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final BaseView zoomImageModuleParam){
    // The wrappers only capture appComponent here; none of its accessors runs until some get() is
    // called.
    this.repositoryProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is made from the repository manager, Gson and Application providers; the BaseView
    // is not passed in.
    this.modelProvider = dagger.internal.DoubleCheck.provider(ZoomImageModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // The BaseView given to module() enters here and goes only to the presenter factory.
    this.moduleProvider = dagger.internal.InstanceFactory.create(zoomImageModuleParam);
    // These three feed only the presenter factory, not the model factory.
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Built last, after modelProvider and the other five inputs it reads. applicationProvider
    // serves both factories.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ZoomImagePresenterFactory.create((javax.inject.Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * A presenter is requested from presenterProvider on each injection; the returned activity is
   * unused by inject().
   */
  private ZoomImageActivity injectActivity(ZoomImageActivity instance){
    // Only the first get() on this DoubleCheck creates a presenter; later injections through the
    // same component reuse that cached instance.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * May be called more than once on one component; each call reuses the providers wired at
   * construction.
   */
  @Override
  public void inject(final ZoomImageActivity activity){injectActivity(activity);}


  /**
   * Provider fields are assigned only in initialize(), which runs exactly once, from this
   * constructor.
   */
  private DaggerZoomImageComponent(
    final AppComponent appComponentParam, final BaseView zoomImageModuleParam) {
    initialize(appComponentParam,zoomImageModuleParam);
  }

  
  /**
   * Each setter overwrites its field, so the last call before build() decides the value.
   */
  private static final class Builder implements ZoomImageComponent.Builder {
    /**
     * Stays null until appComponent() is called; build() refuses to proceed while it is null.
     */
    private AppComponent appComponent;

    /**
     * Stays null until module() is called; build() checks this field before appComponent.
     */
    private BaseView zoomImageModule;

    

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // checkNotNull throws NullPointerException at once on a null argument, so a null never
      // reaches build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;}

    @Override
    public Builder module(BaseView zoomImageModuleParam) {
      // A null view fails here with NullPointerException instead of later, during injection.
      this.zoomImageModule = dagger.internal.Preconditions.checkNotNull(zoomImageModuleParam);
      return this;
    }

    

    @Override
    public ZoomImageComponent build(){
      // An unset field is still null here. Both are checked with their class through Preconditions.checkBuilderRequirement,
      // module first, before the component is made.
      dagger.internal.Preconditions.checkBuilderRequirement(zoomImageModule, BaseView.class);
      // Example: builder().build() with nothing set throws IllegalStateException naming BaseView
      // and never reaches this check.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a new component with fresh DoubleCheck providers, so two builds produce
      // two separate presenters and models.
      return new DaggerZoomImageComponent(
        appComponent, 
        zoomImageModule);
    }
  }
  /**
   * Each wrapper keeps only the AppComponent and calls its accessor again on every get(), with no
   * stored result.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    /**
     * Kept so that get() can call appManager() lazily, long after construction.
     */
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    /**
     * A null from appManager() becomes a NullPointerException with the message below, never a null
     * AppManager.
     */
    @Override
    public AppManager get() {return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Same lazy pattern for imageLoader(); it is read only by the presenter factory.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public ImageLoader get() {return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Same lazy pattern for rxErrorHandler(); it is passed only to the presenter factory.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public RxErrorHandler get() {return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Read by both the model and presenter factories, and each get() calls application() again.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public Application get() {return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Same lazy pattern for gson(); it is read only by the model factory.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public com.google.gson.Gson get() {return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Same lazy pattern for repositoryManager(); it is consumed only by the model factory.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public IRepositoryManager get() {return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");}
  }
}
