package app.di;

import android.app.Application;

import app.contract.CouponListView;
import app.di.model.MyCouponsModelFactory;
import com.jalrirex.kxx.mvp.model.MyCouponsModel;
import com.jalrirex.kxx.mvp.presenter.MyCouponsPresenter;
import com.jalrirex.kxx.mvp.presenter.MyCouponsPresenter_Factory;
import com.jalrirex.kxx.mvp.ui.activity.MyCouponsActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects MyCouponsActivity to its presenter using two inputs: the app component and the view
 * passed to module(). Each build() call returns a new instance.
 */
public final class DaggerMyCouponsComponent implements MyCouponsComponent {
  private n5.a_2<MyCouponsModel> model;

  private n5.a_2<CouponListView> module;

  private n5.a_2<MyCouponsPresenter> presenter;

  private n5.a_2<w3.j_2> repositoryManager;

  private n5.a_2<RxErrorHandler> rxErrorHandler;

  private n5.a_2<Application> application;

  private n5.a_2<t3.b_2> imageLoader;

  private n5.a_2<w3.e_2> appManager;

  private n5.a_2<com.google.gson.e_2> gson;

  /**
   * Private, so instances come only from builder().build(), which passes both arguments in this
   * order.
   */
  private DaggerMyCouponsComponent(q3.a_2 appComponent,CouponListView moduleParam) {

    initialize(appComponent,moduleParam);
  }

  public static MyCouponsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Every field handed to a factory must be assigned above that call, or the
   * factory receives a null field.
   */
  private void initialize(final q3.a_2 appComponent,final CouponListView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Built from the three app-level fields assigned just above. The presenter below reads this
    // field, so it must be set first.
    this.model =
        l5.a_2.b(
            MyCouponsModelFactory.create(repositoryManager, gson, application));
    // The view comes only from Builder.module(); no app-level source supplies it.
    this.module = l5.c_2.a(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter takes the model field rather than a new factory, so both share the model
    // created above. The raw cast leaves the model's type argument unchecked here.
    this.presenter =
        l5.a_2.b(
            MyCouponsPresenter_Factory.create(
                (n5.a_2) model, module, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(MyCouponsActivity activity) {
    injectMyCouponsActivity(activity);
  }

  private MyCouponsActivity injectMyCouponsActivity(MyCouponsActivity instance) {
    // Only the presenter is set on the activity, and it is read from the presenter field on every
    // inject() call.
    o3.c_2.a(instance, presenter.get());
    return instance;
  }

  /**
   * This provider and the ones below read the app component on every get() and keep no copy of the
   * result.
   */
  private static class ApplicationProvider implements n5.a_2<Application> {
    private final q3.a_2 appComponent;

    ApplicationProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The message states that these app component methods must not return null.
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
   * build() expects both module() and appComponent() to have been called.
   */
  private static final class Builder implements MyCouponsComponent.Builder {
    private CouponListView module;

    private q3.a_2 appComponent;

    @Override
    public MyCouponsComponent build() {
      l5.d_2.a(module, CouponListView.class);
      l5.d_2.a(appComponent, q3.a_2.class);
      return new DaggerMyCouponsComponent(appComponent,module);
    }

    @Override
    public Builder module(CouponListView module) {
      // A later call replaces the earlier value; build() uses the last one set.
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
