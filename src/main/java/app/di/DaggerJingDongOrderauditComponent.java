/*
 * Wires and caches the dependencies of JingDongOrderauditFragment. The Builder takes an
 * AppComponent and an OrderDetailView3, and build checks that both were set before the private
 * constructor runs initialize. The model and presenter are each wrapped in DoubleCheck, so a
 * component instance makes at most one of each. The remaining providers, apart from the one
 * holding the view, call the AppComponent anew on each get. inject pulls the presenter, which
 * triggers the model's construction first, and passes it to the fragment through
 * BaseFragment_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import app.contract.OrderDetailView3;
import app.di.model.JingDongOrderauditModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongOrderauditModel;
import com.jalrirex.kxx.mvp.presenter.JingDongOrderauditPresenter;
import com.jalrirex.kxx.mvp.presenter.JingDongOrderauditPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderauditFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class DaggerJingDongOrderauditComponent implements JingDongOrderauditComponent {
  /**
   * Holds the OrderDetailView3 given to the builder; each get yields that same view.
   */
  private Provider<OrderDetailView3> moduleInstance;
  
  private Provider<RxErrorHandler> errorHandlerProvider;
  
  private Provider<IRepositoryManager> repositoryProvider;
  
  private Provider<Gson> gsonProvider;
  
  private Provider<Application> applicationProvider;
  
  /**
   * Cached after the first get: the model is built from the repository manager, Gson and
   * Application providers only once per component.
   */
  private Provider<JingDongOrderauditModel> modelProvider;
  
  private Provider<ImageLoader> imageLoaderProvider;
  
  private Provider<AppManager> appManagerProvider;
  
  /**
   * Cached too, so injecting the same component into a second fragment reuses the first presenter.
   */
  private Provider<JingDongOrderauditPresenter> presenterProvider;
  
  /**
   * Only Builder.build calls this, after both arguments have passed their null checks.
   */
  private DaggerJingDongOrderauditComponent(AppComponent appComponentParam, OrderDetailView3 moduleParam) {
    initialize(appComponentParam, moduleParam);
  }
  
  public static JingDongOrderauditComponent.Builder builder() {
    return new Builder();
  }
  
  /**
   * The assignment order follows the dependencies: repository, Gson and Application come before
   * the model, and all six inputs come before the presenter, so no factory receives a provider
   * that is still null.
   */
  private void initialize(final AppComponent appComponentParam, final OrderDetailView3 moduleParam) {
    this.repositoryProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(JingDongOrderauditModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // InstanceFactory.create rejects a null view, a second guard after the builder's own check.
    this.moduleInstance = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Only providers are stored here; the presenter is created lazily on the first get.
    this.presenterProvider = DoubleCheck.provider(JingDongOrderauditPresenterFactory.create(modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }
  
  private JingDongOrderauditFragment injectFragment(JingDongOrderauditFragment instance) {
    // The first get constructs the model and then the presenter; a later inject on this component
    // gets the cached presenter.
    BaseFragment_MembersInjector.<JingDongOrderauditPresenter>injectMPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  @Override
  public void inject(JingDongOrderauditFragment fragment) {
    injectFragment(fragment);
  }
  
  /**
   * Like the other AppComponent-backed providers here, it keeps only the AppComponent and asks it
   * again on every get.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;
    
    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public ImageLoader get() {
      // If AppComponent returns null, get throws a NullPointerException with this message when the
      // presenter is first built.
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
   * Both setters are required, in either order; setting one again overwrites the earlier value.
   */
  private static final class Builder implements JingDongOrderauditComponent.Builder {
    private OrderDetailView3 module;
    
    private AppComponent appComponent;
    
    @Override
    public JingDongOrderauditComponent build() {
      // Throws IllegalStateException naming the type that was never set; both checks run before
      // any component exists.
      Preconditions.checkBuilderRequirement(module, OrderDetailView3.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerJingDongOrderauditComponent(appComponent, module);
    }
    
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public Builder module(OrderDetailView3 module) {
      // A null view fails here with a NullPointerException, before build is reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
