/*
 * Turns an AppComponent and an InviteFriendView into a ready MyTeamPresenter and places it on
 * MyTeamActivity. Builder.build() checks both inputs and calls the private constructor, which runs
 * initialize() once to create every provider. inject() later pulls the presenter through them. The
 * model and presenter sit behind DoubleCheck, so each is built on first demand and then reused by
 * this component, while the six forwarding providers query the AppComponent again on each get().
 * build() must follow both setters, and inject() relies on initialize() having run during
 * construction.
 */
package app.di;

import android.app.Application;

import app.contract.InviteFriendView;
import app.di.model.MyTeamModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

import com.jalrirex.kxx.mvp.model.MyTeamModel;
import com.jalrirex.kxx.mvp.presenter.MyTeamPresenter;
import com.jalrirex.kxx.mvp.presenter.MyTeamPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.MyTeamActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

/**
 * Wires MyTeamActivity to its presenter. Apart from the InviteFriendView, every input is read from
 * the AppComponent, so the builder needs both.
 */
public final class DaggerMyTeamComponent implements MyTeamComponent {
  /**
   * This provider and gsonProvider feed only the model factory.
   */
  private javax.inject.Provider<IRepositoryManager> repositoryProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  /**
   * Wrapped in DoubleCheck in initialize(), so the first model built is kept for the component's
   * life. The presenter factory receives this provider, not a model instance.
   */
  private javax.inject.Provider<MyTeamModel> modelProvider;
  /**
   * Holds the InviteFriendView from Builder.module(). Every get() returns that same object.
   */
  private javax.inject.Provider<InviteFriendView> moduleProvider;
  /**
   * This provider and the next two reach only the presenter factory.
   */
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<AppManager> appManagerProvider;
  /**
   * The cached presenter: injecting several activities through one component gives them all the
   * same instance.
   */
  private javax.inject.Provider<MyTeamPresenter> presenterProvider;
  
  /**
   * This is the only entry point from outside, because the constructor is private and only
   * Builder.build() calls it.
   */
  public static MyTeamComponent.Builder builder(){return new Builder();}

  
  /**
   * Order matters here: each provider must be assigned before a later create() call reads it, or
   * that factory receives null. The raw cast on modelProvider in the last step is what needs the
   * unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final InviteFriendView myTeamModuleParam){
    this.repositoryProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is built from the repository manager, Gson and Application providers only; the
    // view never reaches it.
    this.modelProvider = dagger.internal.DoubleCheck.provider(MyTeamModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // The InviteFriendView given to module() enters the graph here and is passed on to the
    // presenter factory alone.
    this.moduleProvider = dagger.internal.InstanceFactory.create(myTeamModuleParam);
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Set last because it reads modelProvider and five other providers assigned above.
    // applicationProvider is shared with the model factory.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(MyTeamPresenterFactory.create((javax.inject.Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * presenterProvider.get() runs once per injection. inject() ignores the returned instance.
   */
  private MyTeamActivity injectActivity(MyTeamActivity instance){
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final MyTeamActivity activity){injectActivity(activity);}


  /**
   * All provider fields are assigned in initialize() and nowhere else, so they are fixed once
   * construction ends.
   */
  private DaggerMyTeamComponent(
    final AppComponent appComponentParam, final InviteFriendView myTeamModuleParam) {
    initialize(appComponentParam,myTeamModuleParam);
  }

  
  /**
   * Setters may be called in any order or repeatedly; the last value wins, and build() uses
   * whatever is stored then.
   */
  private static final class Builder implements MyTeamComponent.Builder {
    /**
     * Stays null until appComponent() is called, and build() rejects it in that state.
     */
    private AppComponent appComponent;

    private InviteFriendView myTeamModule;

    

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;}

    @Override
    public Builder module(InviteFriendView myTeamModuleParam) {
      // Same rule as appComponent(): null fails at once, and a repeated call replaces the stored
      // view.
      this.myTeamModule = dagger.internal.Preconditions.checkNotNull(myTeamModuleParam);
      return this;
    }

    

    @Override
    public MyTeamComponent build(){
      // A setter that was never called leaves its field null. Both fields go to Preconditions.checkBuilderRequirement with
      // their class, module first, before construction.
      dagger.internal.Preconditions.checkBuilderRequirement(myTeamModule, InviteFriendView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments go in constructor order, appComponent first, which reverses the check order
      // above.
      return new DaggerMyTeamComponent(
        appComponent, 
        myTeamModule);
    }
  }
  /**
   * These wrappers keep only the AppComponent and call its accessor again on every get(); they
   * store no result of their own.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    /**
     * appManager() must not return null here, as the message passed with its result states.
     */
    @Override
    public AppManager get() {return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Forwards to imageLoader() with the same non-null check as AppManagerProvider.get().
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public ImageLoader get() {return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Forwards to rxErrorHandler(), and is read only by the presenter factory.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public RxErrorHandler get() {return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Forwards to application(). Both the model and presenter factories read through this provider.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public Application get() {return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Forwards to gson(), and is read only by the model factory.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public com.google.gson.Gson get() {return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");}
  }
  /**
   * Forwards to repositoryManager(), and is read only by the model factory.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public IRepositoryManager get() {return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");}
  }
}
