package app.di;

import android.app.Application;

import app.contract.PddSearchView;
import app.di.model.PddSearchResultModelFactory;
import com.jalrirex.kxx.mvp.model.PddSearchResultModel;
import com.jalrirex.kxx.mvp.presenter.PddSearchResultPresenter;
import com.jalrirex.kxx.mvp.presenter.PddSearchResultPresenter_Factory;
import com.jalrirex.kxx.mvp.ui.activity.PddSearchResultActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects PddSearchResultActivity to its presenter. It needs the app component and the
 * PddSearchView passed to module(). Each build() call returns a new, separate instance.
 */
public final class DaggerPddSearchResultComponent implements PddSearchResultComponent {
  private n5.a_2<PddSearchResultModel> model;

  private n5.a_2<PddSearchView> module;

  private n5.a_2<PddSearchResultPresenter> presenter;

  private n5.a_2<w3.j_2> repositoryManager;

  private n5.a_2<RxErrorHandler> rxErrorHandler;

  private n5.a_2<Application> application;

  private n5.a_2<t3.b_2> imageLoader;

  private n5.a_2<w3.e_2> appManager;

  private n5.a_2<com.google.gson.e_2> gson;

  /**
   * Private, so builder().build() is the only entry point. The app component comes first and the
   * view second.
   */
  private DaggerPddSearchResultComponent(q3.a_2 appComponent,PddSearchView moduleParam) {

    initialize(appComponent,moduleParam);
  }

  public static PddSearchResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: the app-level sources, then the model, then the view
   * and remaining sources, then the presenter. A field that is used before it is assigned would
   * still be null when passed in.
   */
  private void initialize(final q3.a_2 appComponent,final PddSearchView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Needs repositoryManager, gson and application, all assigned above.
    this.model =
        l5.a_2.b(
            PddSearchResultModelFactory.create(repositoryManager, gson, application));
    // This view is set only through Builder.module().
    this.module = l5.c_2.a(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // Reuses the model field, so the presenter and this component share one model. The raw cast
    // means the model's type argument is not checked at this call.
    this.presenter =
        l5.a_2.b(
            PddSearchResultPresenter_Factory.create(
                (n5.a_2) model, module, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(PddSearchResultActivity activity) {
    injectPddSearchResultActivity(activity);
  }

  private PddSearchResultActivity injectPddSearchResultActivity(PddSearchResultActivity instance) {
    // The presenter is the only member set on the activity. It is read from the field on each
    // inject() call.
    o3.c_2.a(instance, presenter.get());
    return instance;
  }

  /**
   * Like the providers below, this one queries the app component on each get() and stores nothing.
   */
  private static class ApplicationProvider implements n5.a_2<Application> {
    private final q3.a_2 appComponent;

    ApplicationProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The message says the app component must not return null here.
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
   * Both module() and appComponent() must have been called before build().
   */
  private static final class Builder implements PddSearchResultComponent.Builder {
    private PddSearchView module;

    private q3.a_2 appComponent;

    @Override
    public PddSearchResultComponent build() {
      l5.d_2.a(module, PddSearchView.class);
      l5.d_2.a(appComponent, q3.a_2.class);
      return new DaggerPddSearchResultComponent(appComponent,module);
    }

    @Override
    public Builder module(PddSearchView module) {
      // Calling a setter again overwrites the earlier value.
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
