/*
 * Assembles the objects behind TaoBaoAllOrderActivity's presenter and injects it. A caller starts
 * with builder(), passes an AppComponent and a TaoBaoAllOrderView, and calls build(). The private
 * constructor then runs initialize(), which wraps six AppComponent accessors in small Provider
 * classes, caches the model and the presenter with DoubleCheck, and binds the view as a fixed
 * instance. inject() takes the cached presenter and sets it on the activity through
 * BaseActivity_MembersInjector. All providers belong to one component instance, so every activity
 * injected by that component receives the same presenter.
 */
package app.di;

import android.app.Application;

import app.contract.TaoBaoAllOrderView;
import app.di.model.TaoBaoAllOrderModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

import com.jalrirex.kxx.mvp.model.TaoBaoAllOrderModel;
import com.jalrirex.kxx.mvp.presenter.TaoBaoAllOrderPresenter;
import com.jalrirex.kxx.mvp.presenter.TaoBaoAllOrderPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.TaoBaoAllOrderActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

/**
 * Wires TaoBaoAllOrderActivity to its presenter. The TaoBaoAllOrderView is supplied through the
 * builder, and the rest of the inputs come from the AppComponent.
 */
public final class DaggerTaoBaoAllOrderComponent implements TaoBaoAllOrderComponent {
  /**
   * Holds a plain wrapper that is never cached, so each get() calls
   * appComponent.repositoryManager() again.
   */
  private javax.inject.Provider<IRepositoryManager> repositoryProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  /**
   * DoubleCheck-wrapped, so the first get() creates the model and every later get() in this
   * component returns that same object.
   */
  private javax.inject.Provider<TaoBaoAllOrderModel> modelProvider;
  /**
   * Despite the name, this holds the TaoBaoAllOrderView itself, and get() always returns the
   * object passed to module().
   */
  private javax.inject.Provider<TaoBaoAllOrderView> moduleProvider;
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;
  /**
   * Cached like modelProvider, so there is one presenter per component no matter how many times
   * inject() runs.
   */
  private javax.inject.Provider<TaoBaoAllOrderPresenter> presenterProvider;
  
  /**
   * This is the public way in, since the private constructor is reached only through
   * Builder.build().
   */
  public static TaoBaoAllOrderComponent.Builder builder(){return new Builder();}

  
  /**
   * Assignment order follows dependencies: the three AppComponent wrappers come before the model,
   * and every input comes before the presenter. Reordering would hand a factory a null provider.
   * The raw cast on modelProvider is why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final TaoBaoAllOrderView taoBaoAllOrderModuleParam){
    // Each wrapper keeps only a reference to appComponent and fetches nothing until get() is
    // called. A null accessor result therefore surfaces at injection time, not here.
    this.repositoryProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Only the repository manager, Gson and Application providers reach the model; the
    // TaoBaoAllOrderView is not among them.
    this.modelProvider = dagger.internal.DoubleCheck.provider(TaoBaoAllOrderModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // The TaoBaoAllOrderView from module() enters the graph here and feeds the presenter factory
    // only.
    this.moduleProvider = dagger.internal.InstanceFactory.create(taoBaoAllOrderModuleParam);
    // These three are created after the model, but only the presenter factory below consumes them.
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Placed last because it depends on modelProvider and the five providers set before it.
    // applicationProvider is shared with the model factory.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TaoBaoAllOrderPresenterFactory.create((javax.inject.Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * presenterProvider.get() is called on every injection, and inject() does not use the returned
   * instance.
   */
  private TaoBaoAllOrderActivity injectActivity(TaoBaoAllOrderActivity instance){
    // The first call here runs the whole chain: the presenter factory receives modelProvider and
    // the wrappers, and DoubleCheck stores the result. A second inject on the same component
    // reuses the cached presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Accepts any TaoBaoAllOrderActivity and discards the activity that injectActivity returns.
   */
  @Override
  public void inject(final TaoBaoAllOrderActivity activity){injectActivity(activity);}


  /**
   * The provider fields are set once, inside initialize(), and are not reassigned anywhere else.
   */
  private DaggerTaoBaoAllOrderComponent(
    final AppComponent appComponentParam, final TaoBaoAllOrderView taoBaoAllOrderModuleParam) {
    initialize(appComponentParam,taoBaoAllOrderModuleParam);
  }

  
  /**
   * Setter calls can come in any order; calling one twice replaces the earlier value before
   * build() reads it.
   */
  private static final class Builder implements TaoBaoAllOrderComponent.Builder {
    /**
     * Stays null until appComponent() is called, and build() rejects it if it is still null.
     */
    private AppComponent appComponent;

    private TaoBaoAllOrderView taoBaoAllOrderModule;

    

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // checkNotNull throws NullPointerException immediately on null, so a bad argument fails at
      // the setter rather than at build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;}

    @Override
    public Builder module(TaoBaoAllOrderView taoBaoAllOrderModuleParam) {
      // Follows the same null rule as appComponent(). The view stored here becomes the only
      // TaoBaoAllOrderView in the graph.
      this.taoBaoAllOrderModule = dagger.internal.Preconditions.checkNotNull(taoBaoAllOrderModuleParam);
      return this;
    }

    

    @Override
    public TaoBaoAllOrderComponent build(){
      // Fields whose setter was never called are still null at this point. Both are passed with
      // their class to Preconditions.checkBuilderRequirement, module first, before construction.
      dagger.internal.Preconditions.checkBuilderRequirement(taoBaoAllOrderModule, TaoBaoAllOrderView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both fields have passed the checks above, so initialize() always receives non-null
      // arguments.
      return new DaggerTaoBaoAllOrderComponent(
        appComponent, 
        taoBaoAllOrderModule);
    }
  }
  /**
   * These wrappers store only the AppComponent and call the matching accessor anew on each get().
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    /**
     * Stores the reference without a null check. That is enough because build() has already
     * rejected a null AppComponent.
     */
    AppManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    /**
     * appManager() has to yield a non-null value here, as the accompanying message states.
     */
    @Override
    public AppManager get() {return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Follows the same pattern as AppManagerProvider: each get() makes a fresh imageLoader() call
   * and nothing is cached.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public ImageLoader get() {return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Only the presenter factory uses this provider. A null rxErrorHandler() result throws
   * NullPointerException with the shared message.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public RxErrorHandler get() {return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * The same instance of this wrapper is handed to both the model factory and the presenter
   * factory.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public Application get() {return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Only the model factory uses this provider, and a null gson() result throws at get() time.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public com.google.gson.Gson get() {return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Only the model factory uses this provider, and a null repositoryManager() result throws at
   * get() time.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public IRepositoryManager get() {return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");}
  }
}
