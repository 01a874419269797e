/*
 * Builds the object graph for AllOrderActivity. The builder takes an AppComponent and a
 * BaseEmptyView, and the constructor turns them into a chain of providers. Adapters read shared
 * objects such as Gson, the repository manager and the error handler from the AppComponent. These
 * feed a cached AllOrderModel, which feeds a cached AllOrderPresenter together with the view.
 * inject hands that presenter to the activity, so initialize must run before any inject call, and
 * the private constructor makes sure it does.
 */
package app.di;

import android.app.Application;

import app.contract.BaseEmptyView;
import app.di.model.AllOrderModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AllOrderModel;
import com.jalrirex.kxx.mvp.presenter.AllOrderPresenter;
import com.jalrirex.kxx.mvp.presenter.AllOrderPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAllOrderComponent implements AllOrderComponent {
  /**
   * Wraps the BaseEmptyView passed to the builder; the presenter receives it as its view.
   */
  private Provider<BaseEmptyView> moduleProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so one component creates at most one AllOrderModel, and only when it is
   * first needed.
   */
  private Provider<AllOrderModel> allOrderModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Also cached, so repeated inject calls on the same component get the same presenter, while each
   * newly built component makes its own.
   */
  private Provider<AllOrderPresenter> allOrderPresenter;

  private DaggerAllOrderComponent(AppComponent appComponent, BaseEmptyView module) {
    initialize(appComponent, module);
  }

  /**
   * Entry point; set both the AppComponent and the view before calling build.
   */
  public static AllOrderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because each provider handed to a factory must
   * already be set or the factory would capture null. The unchecked warning comes from the raw
   * Provider cast on the model argument.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, BaseEmptyView module) {
    this.moduleProvider = InstanceFactory.create(module);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.allOrderModel =
        DoubleCheck.provider(
            AllOrderModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // Arguments follow the presenter factory's parameter order: model, view, error handler,
    // application, image loader, app manager.
    this.allOrderPresenter =
        DoubleCheck.provider(
            AllOrderPresenterFactory.create(
                (Provider) allOrderModel,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AllOrderActivity activity) {
    injectAllOrderActivity(activity);
  }

  /**
   * The first get creates the model and then the presenter. Injecting twice therefore creates one
   * model and one presenter, and both activities get that same instance.
   */
  private AllOrderActivity injectAllOrderActivity(AllOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, allOrderPresenter.get());
    return instance;
  }

  /**
   * Setters fail fast with NullPointerException on null, and a later call replaces an earlier
   * value.
   */
  private static final class Builder implements AllOrderComponent.Builder {
    private BaseEmptyView module;

    private AppComponent appComponent;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(BaseEmptyView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called; each
     * call returns a new component with its own presenter.
     */
    @Override
    public AllOrderComponent build() {
      Preconditions.checkBuilderRequirement(module, BaseEmptyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAllOrderComponent(appComponent, module);
    }
  }

  /**
   * Each adapter asks the AppComponent again on every get and keeps no cache of its own; a null
   * result raises NullPointerException with the given message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
