package app.di;

import android.app.Application;

import app.contract.StoreHomeView;
import app.di.model.StopModelFactory;
import com.jalrirex.kxx.mvp.model.StopModel;
import com.jalrirex.kxx.mvp.presenter.StopPresenter;
import com.jalrirex.kxx.mvp.presenter.StopPresenter_Factory;
import com.jalrirex.kxx.mvp.ui.fragment.StopFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects StopFragment to StopPresenter, with StoreHomeView as the view. This type is a fragment
 * component, unlike the activity components beside it.
 */
public final class DaggerStopComponent implements StopFragmentComponent {
  private n5.a_2<StopModel> model;

  private n5.a_2<StoreHomeView> module;

  private n5.a_2<StopPresenter> presenter;

  private n5.a_2<w3.j_2> repositoryManager;

  private n5.a_2<RxErrorHandler> rxErrorHandler;

  private n5.a_2<Application> application;

  private n5.a_2<t3.b_2> imageLoader;

  private n5.a_2<w3.e_2> appManager;

  private n5.a_2<com.google.gson.e_2> gson;

  /**
   * Reached only through builder().build(). The arguments are the app component and then the view.
   */
  private DaggerStopComponent(q3.a_2 appComponent,StoreHomeView moduleParam) {

    initialize(appComponent,moduleParam);
  }

  public static StopFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call below reads fields assigned earlier in this method. Moving an assignment
   * below its first use would pass null into that factory.
   */
  private void initialize(final q3.a_2 appComponent,final StoreHomeView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Uses the repository manager, gson and application fields set just above.
    this.model =
        l5.a_2.b(
            StopModelFactory.create(
                repositoryManager, gson, application));
    // The view is the only dependency that does not come from the app component.
    this.module = l5.c_2.a(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // Passes the model field itself, so the presenter gets the model wrapped above and not a
    // separate one. The raw cast skips the type-argument check.
    this.presenter =
        l5.a_2.b(
            StopPresenter_Factory.create(
                (n5.a_2) model, module, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(StopFragment fragment) {
    injectStopFragment(fragment);
  }

  private StopFragment injectStopFragment(StopFragment instance) {
    // The fragment is injected through o3.f_2, not the o3.c_2 used by the activity components.
    // Only the presenter is set.
    o3.f_2.a(instance, presenter.get());

    return instance;
  }

  /**
   * This provider and the ones after it call the app component on every get() and cache nothing.
   */
  private static class ApplicationProvider implements n5.a_2<Application> {
    private final q3.a_2 appComponent;

    ApplicationProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The message states the rule that a null result from the app component is not allowed.
      return l5.d_2.c(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements n5.a_2<w3.e_2> {
    private final q3.a_2 appComponent;

    AppManagerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public w3.e_2 get() {
      return l5.d_2.c(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements n5.a_2<com.google.gson.e_2> {
    private final q3.a_2 appComponent;

    GsonProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return l5.d_2.c(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements n5.a_2<t3.b_2> {
    private final q3.a_2 appComponent;

    ImageLoaderProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public t3.b_2 get() {
      return l5.d_2.c(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements n5.a_2<w3.j_2> {
    private final q3.a_2 appComponent;

    RepositoryManagerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public w3.j_2 get() {
      return l5.d_2.c(
          appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements n5.a_2<RxErrorHandler> {
    private final q3.a_2 appComponent;

    RxErrorHandlerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return l5.d_2.c(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * build() expects a prior call to both module() and appComponent().
   */
  private static final class Builder implements StopFragmentComponent.Builder {
    private StoreHomeView module;

    private q3.a_2 appComponent;

    @Override
    public StopFragmentComponent build() {
      l5.d_2.a(module, StoreHomeView.class);
      l5.d_2.a(appComponent, q3.a_2.class);
      return new DaggerStopComponent(appComponent,module);
    }

    @Override
    public Builder module(StoreHomeView module) {
      // A repeated call replaces the stored view; the last value wins.
      this.module = l5.d_2.b(module);
      return this;
    }

    @Override
    public Builder appComponent(q3.a_2 appComponent) {
      this.appComponent = l5.d_2.b(appComponent);
      return this;
    }
  }
}
