/*
 * Creates, on demand, the model and presenter behind CommentSucceedActivity and passes the
 * presenter to BaseActivity_MembersInjector.injectMPresenter. The caller gets a Builder from
 * builder(), supplies both inputs, and build() checks them before the private constructor runs
 * initialize(), which links the nine provider fields in dependency order. No object is built
 * during build(): the first inject() triggers creation of the presenter, whose factory was handed
 * modelProvider, and both objects are then reused for the life of the component. Each AppComponent
 * accessor is called only when a factory asks for its value, so a null result fails at that point
 * rather than at construction.
 */
package app.di;

import android.app.Application;

import app.contract.RecommendView3;
import app.di.model.CommentSucceedModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

import com.jalrirex.kxx.mvp.model.CommentSucceedModel;
import com.jalrirex.kxx.mvp.presenter.CommentSucceedPresenter;
import com.jalrirex.kxx.mvp.presenter.CommentSucceedPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.CommentSucceedActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

/**
 * Wires CommentSucceedActivity to its presenter. The RecommendView3 is passed through the builder,
 * and every other input is read from the AppComponent.
 */
public final class DaggerCommentSucceedComponent implements CommentSucceedComponent {
  /**
   * This provider and gsonProvider feed only the model factory.
   */
  private javax.inject.Provider<IRepositoryManager> repositoryProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  /**
   * Read by both the model and presenter factories.
   */
  private javax.inject.Provider<Application> applicationProvider;
  /**
   * Memoized: after its first get() it returns the same CommentSucceedModel for this component.
   */
  private javax.inject.Provider<CommentSucceedModel> modelProvider;
  /**
   * Holds the RecommendView3 from module(); every get() returns that same object.
   */
  private javax.inject.Provider<RecommendView3> moduleProvider;
  /**
   * This provider and the next two are read only by the presenter factory.
   */
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;
  /**
   * Wrapped in DoubleCheck, so the repeated get() in injectActivity returns the first presenter
   * built; two activities injected through one component share it.
   */
  private javax.inject.Provider<CommentSucceedPresenter> presenterProvider;
  
  /**
   * This is the sole public way to obtain an instance; the private constructor is called only by
   * Builder.build().
   */
  public static CommentSucceedComponent.Builder builder(){return new Builder();}

  
  /**
   * Every provider must exist before a later create() reads it, so the AppComponent wrappers
   * precede the model and all inputs precede the presenter. Swapping steps would feed a factory
   * null. The raw cast on modelProvider needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final RecommendView3 commentSucceedModuleParam){
    // Creating a wrapper only stores the AppComponent; none of its accessors runs during
    // initialize().
    this.repositoryProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model gets the repository manager, Gson and Application providers; the RecommendView3
    // is not passed to it.
    this.modelProvider = dagger.internal.DoubleCheck.provider(CommentSucceedModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // The RecommendView3 given to module() enters here and is passed only to the presenter
    // factory.
    this.moduleProvider = dagger.internal.InstanceFactory.create(commentSucceedModuleParam);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Comes after all six providers it reads, modelProvider included. applicationProvider is
    // shared with the model factory.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CommentSucceedPresenterFactory.create((javax.inject.Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Every injection calls presenterProvider.get() again, and inject() throws away the returned
   * activity.
   */
  private CommentSucceedActivity injectActivity(CommentSucceedActivity instance){
    // The presenter is fetched first, so if building it or its model throws, injectMPresenter
    // never runs and the activity is left unchanged.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final CommentSucceedActivity activity){injectActivity(activity);}


  /**
   * initialize() is the only writer of the provider fields and runs once, from here, so they stay
   * fixed afterwards.
   */
  private DaggerCommentSucceedComponent(
    final AppComponent appComponentParam, final RecommendView3 commentSucceedModuleParam) {
    initialize(appComponentParam,commentSucceedModuleParam);
  }

  
  /**
   * Setters overwrite on each call and may come in any order; build() sees only the latest values.
   */
  private static final class Builder implements CommentSucceedComponent.Builder {
    /**
     * Null until appComponent() is called; build() rejects that state.
     */
    private AppComponent appComponent;

    /**
     * Holds the RecommendView3 passed to module(); it is the only builder value that reaches the
     * presenter factory directly.
     */
    private RecommendView3 commentSucceedModule;

    

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null argument throws NullPointerException here, so a field still null at build() always
      // means its setter was never called.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;}

    @Override
    public Builder module(RecommendView3 commentSucceedModuleParam) {
      // Returning this lets module() and appComponent() be chained before build().
      this.commentSucceedModule = dagger.internal.Preconditions.checkNotNull(commentSucceedModuleParam);
      return this;
    }

    

    @Override
    public CommentSucceedComponent build(){
      // Skipping a setter leaves its field null. Both fields, module first, are passed with their
      // class to Preconditions.checkBuilderRequirement before the constructor runs.
      dagger.internal.Preconditions.checkBuilderRequirement(commentSucceedModule, RecommendView3.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments follow the constructor's order, AppComponent first, the reverse of the checks
      // above.
      return new DaggerCommentSucceedComponent(
        appComponent, 
        commentSucceedModule);
    }
  }
  /**
   * These wrappers hold only the AppComponent and re-invoke its accessor on every get(), caching
   * nothing themselves.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    /**
     * appManager() is required to return non-null here, as the message passed along states.
     */
    @Override
    public AppManager get() {return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Read only by the presenter factory.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public ImageLoader get() {return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Read only by the presenter factory; it forwards appComponent.rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public RxErrorHandler get() {return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * The one wrapper given to both factories; neither receives a cached value from it.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public Application get() {return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Read only by the model factory, together with the repository manager.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public com.google.gson.Gson get() {return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * A null from repositoryManager() fails only when the model factory asks for it, never during
   * build() or initialize().
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public IRepositoryManager get() {return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");}
  }
}
