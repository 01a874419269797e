package app.di;

import android.app.Application;

import app.contract.BaseView;
import app.di.model.ZoomImageModelFactory;
import component.AppComponent;
import imageloader.ImageLoader;

import com.jalrirex.kxx.mvp.model.ZoomImageModel;
import com.jalrirex.kxx.mvp.presenter.ZoomImagePresenter;
import com.jalrirex.kxx.mvp.presenter.ZoomImagePresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.ZoomImageActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import router.ApiService;
import router.AppManager;

/**
 * Wires ZoomImageActivity to its presenter. A BaseView is taken from the builder, and all other
 * inputs are read from the AppComponent.
 */
public final class ZoomImageComponent implements ZoomImageComponent2 {
  private n5.a_2<ApiService> repositoryProvider;
  private n5.a_2<com.google.gson.e_2> gsonProvider;
  private n5.a_2<Application> applicationProvider;
  private n5.a_2<ZoomImageModel> modelProvider;
  private n5.a_2<BaseView> moduleProvider;
  private n5.a_2<RxErrorHandler> rxErrorHandlerProvider;
  private n5.a_2<ImageLoader> dependencyProvider;
  private n5.a_2<AppManager> serviceProvider;
  private n5.a_2<ZoomImagePresenter> presenterProvider;
  
  /**
   * This is the only external entry point; the private constructor is invoked solely from
   * Builder.build().
   */
  public static ZoomImageComponent2.Builder builder(){return new Builder();}

  
  /**
   * Providers are assigned before anything reads them; moving a create() call above its inputs
   * would pass it null. The suppression exists for the raw cast on modelProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final BaseView zoomImageModuleParam){
    this.repositoryProvider = new app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_apiService(appComponent);
    this.gsonProvider = new app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_application(appComponent);
    // The model is made from the ApiService, e_2 and Application providers; the BaseView is not
    // passed in.
    this.modelProvider = l5.a_2.b(ZoomImageModelFactory.create(repositoryProvider, gsonProvider, applicationProvider));
    // The BaseView given to module() enters here and goes only to the presenter factory.
    this.moduleProvider = l5.c_2.a(zoomImageModuleParam);
    this.rxErrorHandlerProvider = new app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_rxErrorHandler(appComponent);
    this.dependencyProvider = new app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_imageLoader(appComponent);
    this.serviceProvider = new app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_appManager(appComponent);
    // Built last, after modelProvider and the other five inputs it reads. applicationProvider
    // serves both factories.
    this.presenterProvider = l5.a_2.b(ZoomImagePresenterFactory.create((n5.a_2) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, dependencyProvider, serviceProvider));
  }

  /**
   * A presenter is requested from presenterProvider on each injection; the returned activity is
   * unused by inject().
   */
  private ZoomImageActivity injectActivity(ZoomImageActivity instance){
    injector.ActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(final ZoomImageActivity activity){injectActivity(activity);}


  /**
   * Provider fields are assigned only in initialize(), which runs exactly once, from this
   * constructor.
   */
  private ZoomImageComponent(
    final AppComponent appComponentParam, final BaseView zoomImageModuleParam) {
    initialize(appComponentParam,zoomImageModuleParam);
  }

  
  /**
   * Each setter overwrites its field, so the last call before build() decides the value.
   */
  private static final class Builder implements ZoomImageComponent2.Builder {
    private AppComponent appComponent;

    private BaseView zoomImageModule;

    

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = l5.d_2.b(appComponentParam);
      return this;}

    @Override
    public Builder module(BaseView zoomImageModuleParam) {
      this.zoomImageModule = l5.d_2.b(zoomImageModuleParam);
      return this;
    }

    

    @Override
    public ZoomImageComponent2 build(){
      // An unset field is still null here. Both are checked with their class through l5.d_2.a,
      // module first, before the component is made.
      l5.d_2.a(zoomImageModule, BaseView.class);
      l5.d_2.a(appComponent, AppComponent.class);
      return new ZoomImageComponent(
        appComponent, 
        zoomImageModule);
    }
  }
  /**
   * Each wrapper keeps only the AppComponent and calls its accessor again on every get(), with no
   * stored result.
   */
  private static class app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_appManager implements n5.a_2<AppManager> {
    private final AppComponent appComponent;

    app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_appManager(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public AppManager get() {return l5.d_2.c(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");}
  }
  private static class app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_imageLoader implements n5.a_2<ImageLoader> {
    private final AppComponent appComponent;

    app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_imageLoader(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public ImageLoader get() {return l5.d_2.c(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");}
  }
  private static class app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_rxErrorHandler implements n5.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public RxErrorHandler get() {return l5.d_2.c(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");}
  }
  private static class app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_application implements n5.a_2<Application> {
    private final AppComponent appComponent;

    app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_application(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public Application get() {return l5.d_2.c(appComponent.application(), "Cannot return null from a non-@Nullable component method");}
  }
  private static class app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_gson implements n5.a_2<com.google.gson.e_2> {
    private final AppComponent appComponent;

    app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_gson(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public com.google.gson.e_2 get() {return l5.d_2.c(appComponent.gson(), "Cannot return null from a non-@Nullable component method");}
  }
  private static class app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_apiService implements n5.a_2<ApiService> {
    private final AppComponent appComponent;

    app_di_ZoomImageComponent_com_jalrirex_kxx_di_component_AppComponent_apiService(AppComponent appComponent) {this.appComponent = appComponent;}

    @Override
    public ApiService get() {return l5.d_2.c(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");}
  }
}
