/*
 * Injects an InvoiceInformationPresenter into an InvoiceInformationActivity. The Builder gathers
 * an AppComponent and a StatusView, the constructor builds a fixed graph of Providers from them,
 * and inject() takes the presenter from that graph. AppComponent services enter through forwarding
 * Provider classes that call the AppComponent on each get() and throw on null. The model and the
 * presenter are memoized, so every injection through one component instance shares the same pair.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.InvoiceInformationModel;
import com.jalrirex.kxx.mvp.presenter.InvoiceInformationPresenter;
import com.jalrirex.kxx.mvp.presenter.InvoiceInformationPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.InvoiceInformationActivity;
import app.contract.StatusView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.di.model.InvoiceInformationModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInvoiceInformationComponent implements InvoiceInformationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<InvoiceInformationModel> modelProvider;

  private Provider<StatusView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // After its first get() this provider keeps returning the same presenter for the life of the
  // component.
  private Provider<InvoiceInformationPresenter> presenterProvider;

  // Initializes every provider field up front, so inject() can rely on them being set.
  private DaggerInvoiceInformationComponent(AppComponent appComponent,
      StatusView invoiceInformationModuleParam) {

    initialize(appComponent, invoiceInformationModuleParam);
  }

  // A new builder per call, so separately built components never share a presenter or model.
  public static InvoiceInformationComponent.Builder builder() {
    return new Builder();
  }

  // Each factory call captures provider fields already assigned above it, so the order is fixed:
  // AppComponent-backed providers for the model first, the model and view next, and the presenter
  // last; reordering would hand a factory a null field.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent,
      final StatusView invoiceInformationModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck caches the first model built and returns it on every later request, with locking
    // if two threads ask first at once.
    this.modelProvider = DoubleCheck.provider(InvoiceInformationModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The StatusView given to view() is returned unchanged on every get().
    this.viewProvider = InstanceFactory.create(invoiceInformationModuleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw Provider cast lets the model provider through without a generic type check, which
    // the class's unchecked and rawtypes suppressions allow. applicationProvider here is the same
    // object the model factory received.
    this.presenterProvider = DoubleCheck.provider(InvoiceInformationPresenterFactory.create((Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  // Returns the instance it was given so it can be chained; inject() ignores the return value.
  private InvoiceInformationActivity injectInvoiceInformationActivity(
      InvoiceInformationActivity instance) {
    // The first injection triggers presenter creation; later injections through this component
    // reuse that presenter, for example when a second InvoiceInformationActivity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InvoiceInformationActivity activity) {
    injectInvoiceInformationActivity(activity);
  }

  // appComponent() and view() must both be called before build(); call order between them is free.
  private static final class Builder implements InvoiceInformationComponent.Builder {
    private AppComponent appComponent;

    private StatusView invoiceInformationModuleParam;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StatusView invoiceInformationModuleParam) {
      // Same immediate null rejection for the view; a later call replaces an earlier value.
      this.invoiceInformationModuleParam = Preconditions.checkNotNull(invoiceInformationModuleParam);
      return this;
    }

    @Override
    public InvoiceInformationComponent build() {
      // Throws IllegalStateException for an unset value. The view is checked first, so a builder
      // with neither value set reports StatusView.
      Preconditions.checkBuilderRequirement(invoiceInformationModuleParam, StatusView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvoiceInformationComponent(appComponent, invoiceInformationModuleParam);
    }
  }

  // Does not store the manager: each get() calls appComponent.repositoryManager() anew.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Asks the AppComponent for Gson on every get() and throws NullPointerException if it returns
  // null.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Backs applicationProvider, which both the model and the presenter factories use.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Only the presenter factory uses this image loader; each get() queries the AppComponent again.
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  // A null AppManager from the AppComponent stops with NullPointerException here instead of
  // reaching the presenter.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
