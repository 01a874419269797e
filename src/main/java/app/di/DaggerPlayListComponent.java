/*
 * Dagger component that supplies PlayListActivity with a PlayListPresenter through
 * BaseActivity_MembersInjector. The builder takes a LiveItemView and an AppComponent, and build
 * checks both before the private constructor calls initialize. initialize wires six pass-through
 * providers over the AppComponent plus an InstanceFactory for the view. The model and presenter
 * factories are wrapped in DoubleCheck, so one component yields one model and one presenter
 * however many times inject runs. A component must be built before inject is called, and the
 * presenter is first created during that call.
 */
package app.di;

import android.app.Application;

import app.contract.LiveItemView;
import app.di.model.PlayListModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

import com.jalrirex.kxx.mvp.model.PlayListModel;
import com.jalrirex.kxx.mvp.presenter.PlayListPresenter;
import com.jalrirex.kxx.mvp.presenter.PlayListPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.PlayListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

/**
 * Wires PlayListActivity to its presenter. The LiveItemView comes from the builder, and everything
 * else is read from the AppComponent.
 */
public final class DaggerPlayListComponent implements PlayListComponent {
  /**
   * Read only by PlayListModelFactory, as is gsonProvider; the presenter factory never receives
   * the repository manager or Gson.
   */
  private javax.inject.Provider<IRepositoryManager> repositoryProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  /**
   * Cached through DoubleCheck and handed to the presenter factory through a raw Provider cast.
   */
  private javax.inject.Provider<PlayListModel> modelProvider;
  /**
   * Returns the very LiveItemView given to Builder.module on every get.
   */
  private javax.inject.Provider<LiveItemView> moduleProvider;
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;
  /**
   * Wrapped in DoubleCheck, so although injectActivity calls get on each injection, every call
   * after the first returns the same presenter.
   */
  private javax.inject.Provider<PlayListPresenter> presenterProvider;
  
  /**
   * This is the only entry point from outside; the private constructor is called from
   * Builder.build() alone.
   */
  public static PlayListComponent.Builder builder(){return new Builder();}

  
  /**
   * Fields are assigned in dependency order. A create() call that read a provider not yet set
   * would receive null. The unchecked suppression covers the raw cast on modelProvider at the end.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final LiveItemView playListModuleParam){
    // Each of these providers holds only the AppComponent reference, and no AppComponent method is
    // called until a get.
    this.repositoryProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory gets the repository manager, Gson and Application providers and never
    // sees the LiveItemView.
    this.modelProvider = dagger.internal.DoubleCheck.provider(PlayListModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // The LiveItemView passed to module() enters here and is used only by the presenter factory.
    this.moduleProvider = dagger.internal.InstanceFactory.create(playListModuleParam);
    // These three are read only by the presenter factory, never by the model factory.
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Must come after every provider it reads, including modelProvider. applicationProvider feeds
    // both this and the model factory.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(PlayListPresenterFactory.create((javax.inject.Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Each injection asks presenterProvider for a presenter again; inject() discards the returned
   * activity.
   */
  private PlayListActivity injectActivity(PlayListActivity instance){
    // The first get runs PlayListPresenterFactory, so any exception it raises surfaces from inject
    // before the field is set.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final PlayListActivity activity){injectActivity(activity);}


  /**
   * initialize() is the only place the provider fields are assigned, and it runs once, from here.
   */
  private DaggerPlayListComponent(
    final AppComponent appComponentParam, final LiveItemView playListModuleParam) {
    initialize(appComponentParam,playListModuleParam);
  }

  
  /**
   * Both setters overwrite their field on each call, so repeated calls keep only the latest value.
   */
  private static final class Builder implements PlayListComponent.Builder {
    /**
     * Stays null until appComponent() is called, and build rejects it if it is still null.
     */
    private AppComponent appComponent;

    private LiveItemView playListModule;

    

    /**
     * Null is rejected here at once with NullPointerException, instead of waiting for build.
     */
    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;}

    @Override
    public Builder module(LiveItemView playListModuleParam) {
      // Stores the LiveItemView that initialize later wraps with InstanceFactory.
      this.playListModule = dagger.internal.Preconditions.checkNotNull(playListModuleParam);
      return this;
    }

    

    @Override
    public PlayListComponent build(){
      // Either field is still null if its setter was skipped. Both are handed to Preconditions.checkBuilderRequirement with
      // their class, module first, before the component is created.
      dagger.internal.Preconditions.checkBuilderRequirement(playListModule, LiveItemView.class);
      // If neither setter was called, the LiveItemView check fails first, so the
      // IllegalStateException names LiveItemView rather than AppComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build makes a new component from the current fields, so calling build twice gives two
      // components with separately cached models and presenters.
      return new DaggerPlayListComponent(
        appComponent, 
        playListModule);
    }
  }
  /**
   * Each wrapper below holds just the AppComponent and asks it again on every get(), keeping
   * nothing between calls.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    /**
     * A null from appComponent.appManager() becomes a NullPointerException carrying the message
     * below instead of reaching the presenter.
     */
    @Override
    public AppManager get() {return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");}
  }
  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public ImageLoader get() {return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");}
  }
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public RxErrorHandler get() {return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");}
  }
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    /**
     * Reached from both the model factory and the presenter factory, and each get asks the
     * AppComponent again.
     */
    @Override
    public Application get() {return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");}
  }
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public com.google.gson.Gson get() {return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Only the model factory reads this provider, through repositoryProvider.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public IRepositoryManager get() {return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");}
  }
}
