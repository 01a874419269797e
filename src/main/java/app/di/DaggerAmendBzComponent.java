/*
 * Wires and caches the dependencies of AmendBzActivity. The Builder collects an AppComponent and a
 * ReloadView, and build checks both before calling the private constructor, which sets up every
 * provider in initialize. The six AppComponent-backed providers fetch a fresh value on each get.
 * The model and presenter are wrapped in DoubleCheck, so one component instance creates each of
 * them at most once. inject asks for the presenter, which builds the model first, and hands the
 * presenter to the activity; builder, both setters, build and then inject is the required order.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import app.contract.ReloadView;
import app.di.model.AmendBzModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AmendBzModel;
import com.jalrirex.kxx.mvp.presenter.AmendBzPresenter;
import com.jalrirex.kxx.mvp.presenter.AmendBzPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.AmendBzActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class DaggerAmendBzComponent implements AmendBzComponent {
  /**
   * Wraps the ReloadView given to the builder; every get returns that same view object, which the
   * presenter receives.
   */
  private Provider<ReloadView> moduleInstance;
  
  private Provider<RxErrorHandler> errorHandlerProvider;
  
  private Provider<IRepositoryManager> repositoryProvider;
  
  private Provider<Gson> gsonProvider;
  
  private Provider<Application> applicationProvider;
  
  /**
   * Memoized: the first get builds one AmendBzModel and later calls return it for this component's
   * lifetime.
   */
  private Provider<AmendBzModel> modelProvider;
  
  private Provider<ImageLoader> imageLoaderProvider;
  
  private Provider<AppManager> appManagerProvider;
  
  /**
   * Memoized like modelProvider, so repeated inject calls on one component hand out the same
   * presenter.
   */
  private Provider<AmendBzPresenter> presenterProvider;
  
  /**
   * Reached only through Builder.build, which has already rejected missing arguments.
   */
  private DaggerAmendBzComponent(AppComponent appComponentParam, ReloadView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }
  
  public static AmendBzComponent.Builder builder() {
    return new Builder();
  }
  
  /**
   * Order matters: each provider must be assigned before a later line passes it to a factory,
   * because a field that is still null would be captured and fail only when get is called.
   */
  private void initialize(final AppComponent appComponentParam, final ReloadView moduleParam) {
    this.repositoryProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(AmendBzModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // InstanceFactory.create throws a NullPointerException on a null view, though the builder has
    // already checked it.
    this.moduleInstance = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Nothing is constructed yet; the presenter and its model are created on the first
    // presenterProvider.get, inside injectActivity.
    this.presenterProvider = DoubleCheck.provider(AmendBzPresenterFactory.create((Provider) modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }
  
  private AmendBzActivity injectActivity(AmendBzActivity instance) {
    // On the first injection this get builds the model, then the presenter; later injections reuse
    // both.
    BaseActivity_MembersInjector.<AmendBzPresenter>injectMPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  @Override
  public void inject(AmendBzActivity activity) {
    injectActivity(activity);
  }
  
  /**
   * Each AppComponent-backed provider below reads through on every get and caches nothing, so
   * whether instances are shared depends on AppComponent.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;
    
    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public ImageLoader get() {
      // A null from AppComponent becomes a NullPointerException with this message at first use,
      // not at build time.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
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
  
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;
    
    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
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
   * Both setters must be called before build; their order does not matter, and calling one twice
   * keeps the last value.
   */
  private static final class Builder implements AmendBzComponent.Builder {
    private ReloadView module;
    
    private AppComponent appComponent;
    
    @Override
    public AmendBzComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called.
      Preconditions.checkBuilderRequirement(module, ReloadView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAmendBzComponent(appComponent, module);
    }
    
    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here right away, so build can fail only for an argument that was never
      // supplied.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public Builder module(ReloadView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
