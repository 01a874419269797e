/*
 * Wires and caches the dependencies of ShopFragmentFragment. Through the Builder it takes an
 * AppComponent and a ShopView; build checks both, and the private constructor wires providers in
 * initialize. ShopFragmentModel and ShopFragmentPresenter are held by DoubleCheck providers, so
 * each is created lazily and only once per component. The remaining providers, apart from the one
 * holding the view, forward to the AppComponent on each get. inject obtains the presenter and
 * passes it to the fragment through BaseFragment_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import app.contract.ShopView;
import app.di.model.ShopFragmentModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ShopFragmentModel;
import com.jalrirex.kxx.mvp.presenter.ShopFragmentPresenter;
import com.jalrirex.kxx.mvp.presenter.ShopFragmentPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.ShopFragmentFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class DaggerShopFragmentComponent implements ShopFragmentComponent {
  /**
   * Wraps the ShopView supplied to the builder; get always returns that same object.
   */
  private Provider<ShopView> moduleInstance;
  
  private Provider<RxErrorHandler> errorHandlerProvider;
  
  private Provider<IRepositoryManager> repositoryProvider;
  
  private Provider<Gson> gsonProvider;
  
  private Provider<Application> applicationProvider;
  
  /**
   * Built on the first get from the repository manager, Gson and Application, then reused for the
   * life of this component.
   */
  private Provider<ShopFragmentModel> modelProvider;
  
  private Provider<ImageLoader> imageLoaderProvider;
  
  private Provider<AppManager> appManagerProvider;
  
  /**
   * Single presenter per component; injecting twice hands out the same instance.
   */
  private Provider<ShopFragmentPresenter> presenterProvider;
  
  /**
   * Private so that components come only from Builder.build, after its checks.
   */
  private DaggerShopFragmentComponent(AppComponent appComponentParam, ShopView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }
  
  public static ShopFragmentComponent.Builder builder() {
    return new Builder();
  }
  
  /**
   * Each field is set before any later line reads it; reordering would hand a factory a null
   * provider that fails only at get.
   */
  private void initialize(final AppComponent appComponentParam, final ShopView moduleParam) {
    this.repositoryProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(ShopFragmentModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // InstanceFactory.create throws a NullPointerException on null, a case the builder already
    // blocks.
    this.moduleInstance = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // This sets up the presenter's dependencies without creating anything; creation happens on the
    // first get.
    this.presenterProvider = DoubleCheck.provider(ShopFragmentPresenterFactory.create((Provider) modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }
  
  private ShopFragmentFragment injectFragment(ShopFragmentFragment instance) {
    // presenterProvider.get builds the model and presenter on first use; the result is passed to
    // the fragment through BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.<ShopFragmentPresenter>inject(instance, presenterProvider.get());
    return instance;
  }
  
  @Override
  public void inject(ShopFragmentFragment fragment) {
    injectFragment(fragment);
  }
  
  /**
   * Stores the AppComponent and queries it on every get; there is no caching at this level.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;
    
    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public ImageLoader get() {
      // When AppComponent yields null, this throws a NullPointerException with the given message
      // at the moment the presenter is built.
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
   * Needs both appComponent and module before build, set in any order; a repeated call replaces
   * the earlier value.
   */
  private static final class Builder implements ShopFragmentComponent.Builder {
    private ShopView module;
    
    private AppComponent appComponent;
    
    @Override
    public ShopFragmentComponent build() {
      // An unset module or appComponent makes build throw IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(module, ShopView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShopFragmentComponent(appComponent, module);
    }
    
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public Builder module(ShopView module) {
      // A null ShopView is refused here, so it never reaches the component.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
