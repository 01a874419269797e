/*
 * Wires and caches the dependencies of ThreeOrderAllActivity. The Builder accepts an AppComponent
 * and an OrderStatusView, build confirms both were set, and the private constructor creates the
 * providers in initialize. Model and presenter go through DoubleCheck, giving one instance of each
 * per component, created at first request. The remaining providers, apart from the one holding the
 * view, call the AppComponent again on each get. inject retrieves the presenter and injects it
 * into the activity through BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import app.contract.OrderStatusView;
import app.di.model.ThreeOrderAllModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ThreeOrderAllModel;
import com.jalrirex.kxx.mvp.presenter.ThreeOrderAllPresenter;
import com.jalrirex.kxx.mvp.presenter.ThreeOrderAllPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class DaggerThreeOrderAllComponent implements ThreeOrderAllComponent {
  /**
   * Yields the OrderStatusView from the builder, unchanged, on every get.
   */
  private Provider<OrderStatusView> moduleInstance;
  
  private Provider<RxErrorHandler> errorHandlerProvider;
  
  private Provider<IRepositoryManager> repositoryProvider;
  
  private Provider<Gson> gsonProvider;
  
  private Provider<Application> applicationProvider;
  
  /**
   * Memoized: the ThreeOrderAllModel is constructed on the first get and shared afterwards within
   * this component.
   */
  private Provider<ThreeOrderAllModel> modelProvider;
  
  private Provider<ImageLoader> imageLoaderProvider;
  
  private Provider<AppManager> appManagerProvider;
  
  /**
   * Memoized presenter; all injections through one component share it.
   */
  private Provider<ThreeOrderAllPresenter> presenterProvider;
  
  private DaggerThreeOrderAllComponent(AppComponent appComponentParam, OrderStatusView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }
  
  /**
   * Every call creates a separate builder, so two components never share cached model or presenter
   * objects.
   */
  public static ThreeOrderAllComponent.Builder builder() {
    return new Builder();
  }
  
  /**
   * Assignments follow the dependency chain: inputs first, then the model, then the presenter, so
   * every provider passed along is already set.
   */
  private void initialize(final AppComponent appComponentParam, final OrderStatusView moduleParam) {
    this.repositoryProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model factory captures these three providers and calls them only when the model is first
    // requested.
    this.modelProvider = DoubleCheck.provider(ThreeOrderAllModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Lazy: the presenter and its model do not exist until the first presenterProvider.get.
    this.presenterProvider = DoubleCheck.provider(ThreeOrderAllPresenterFactory.create((Provider) modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }
  
  private ThreeOrderAllActivity injectActivity(ThreeOrderAllActivity instance) {
    // The first injection triggers construction of the model and presenter; later injections on
    // this component reuse the cached presenter.
    BaseActivity_MembersInjector.<ThreeOrderAllPresenter>injectMPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  @Override
  public void inject(ThreeOrderAllActivity activity) {
    injectActivity(activity);
  }
  
  /**
   * Forwards to AppComponent on each get, caching nothing itself.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;
    
    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public ImageLoader get() {
      // A null result from AppComponent is reported as a NullPointerException with this message
      // when first used.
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
   * Both setters are mandatory before build; call order is free and the last value set wins.
   */
  private static final class Builder implements ThreeOrderAllComponent.Builder {
    private OrderStatusView module;
    
    private AppComponent appComponent;
    
    @Override
    public ThreeOrderAllComponent build() {
      // build throws IllegalStateException naming whichever of OrderStatusView or AppComponent is
      // missing.
      Preconditions.checkBuilderRequirement(module, OrderStatusView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerThreeOrderAllComponent(appComponent, module);
    }
    
    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is refused with a NullPointerException before it can be stored.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public Builder module(OrderStatusView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
