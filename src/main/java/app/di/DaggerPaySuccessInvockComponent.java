/*
 * Wires and caches the dependencies of PaySuccessInvockActivity. A Builder gathers an AppComponent
 * and an ExemptionOrderView; build verifies both and the private constructor sets up the providers
 * in initialize. The PaySuccessInvockModel and PaySuccessInvockPresenter sit behind DoubleCheck,
 * so each is created once per component instance, on first demand. The other providers, apart from
 * the one holding the view, delegate to the AppComponent on every get. inject fetches the
 * presenter and gives it to the activity through BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import app.contract.ExemptionOrderView;
import app.di.model.PaySuccessInvockModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PaySuccessInvockModel;
import com.jalrirex.kxx.mvp.presenter.PaySuccessInvockPresenter;
import com.jalrirex.kxx.mvp.presenter.PaySuccessInvockPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessInvockActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

@SuppressWarnings("unchecked")
public final class DaggerPaySuccessInvockComponent implements PaySuccessInvockComponent {
  /**
   * Returns the exact ExemptionOrderView given to the builder; the presenter receives this view.
   */
  private Provider<ExemptionOrderView> moduleInstance;
  
  private Provider<RxErrorHandler> errorHandlerProvider;
  
  private Provider<IRepositoryManager> repositoryProvider;
  
  private Provider<Gson> gsonProvider;
  
  private Provider<Application> applicationProvider;
  
  /**
   * The DoubleCheck wrapper makes the model a per-component single instance, built on the first
   * get.
   */
  private Provider<PaySuccessInvockModel> modelProvider;
  
  private Provider<ImageLoader> imageLoaderProvider;
  
  private Provider<AppManager> appManagerProvider;
  
  /**
   * Same caching for the presenter: every inject on one component sees one presenter object.
   */
  private Provider<PaySuccessInvockPresenter> presenterProvider;
  
  private DaggerPaySuccessInvockComponent(AppComponent appComponentParam, ExemptionOrderView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }
  
  /**
   * A new builder per call; nothing is shared between components built from different builders.
   */
  public static PaySuccessInvockComponent.Builder builder() {
    return new Builder();
  }
  
  /**
   * Providers are assigned in dependency order so that each one is non-null when passed to the
   * model or presenter factory.
   */
  private void initialize(final AppComponent appComponentParam, final ExemptionOrderView moduleParam) {
    this.repositoryProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model factory receives the repository manager, Gson and Application providers and uses
    // them when the model is first needed.
    this.modelProvider = DoubleCheck.provider(PaySuccessInvockModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Creates no presenter yet; construction waits for presenterProvider.get in injectActivity.
    this.presenterProvider = DoubleCheck.provider(PaySuccessInvockPresenterFactory.create((Provider) modelProvider, moduleInstance, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }
  
  private PaySuccessInvockActivity injectActivity(PaySuccessInvockActivity instance) {
    // The first call builds the model and then the presenter; any later call on this component
    // returns the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  @Override
  public void inject(PaySuccessInvockActivity activity) {
    injectActivity(activity);
  }
  
  /**
   * Keeps only the AppComponent and asks it on each get; no value is cached here.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;
    
    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    
    @Override
    public ImageLoader get() {
      // A null image loader from AppComponent turns into a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Same pass-through pattern as ImageLoaderProvider, for AppManager.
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
   * Requires both setters before build; call order is free and repeated calls keep the last value.
   */
  private static final class Builder implements PaySuccessInvockComponent.Builder {
    private ExemptionOrderView module;
    
    private AppComponent appComponent;
    
    @Override
    public PaySuccessInvockComponent build() {
      // IllegalStateException naming ExemptionOrderView or AppComponent if either was never set.
      Preconditions.checkBuilderRequirement(module, ExemptionOrderView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaySuccessInvockComponent(appComponent, module);
    }
    
    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null arguments are refused here with a NullPointerException, so build only has to detect
      // missing ones.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
    @Override
    public Builder module(ExemptionOrderView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
