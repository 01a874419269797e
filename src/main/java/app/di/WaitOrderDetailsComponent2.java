package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.WaitOrderDetailsModel;
import com.jalrirex.kxx.mvp.presenter.WaitOrderDetailsPresenter;
import com.jalrirex.kxx.mvp.presenter.WaitOrderDetailsPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.WaitOrderDetailsActivity;

import app.contract.NewOrderView;
import app.di.model.WaitOrderDetailsModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps a single model and presenter per component. Every other dependency is fetched fresh from
 * appComponent on each request.
 */
public final class WaitOrderDetailsComponent2 implements WaitOrderDetailsComponent {
  private Provider<w3.j_2> config;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<WaitOrderDetailsModel> model;

  private Provider<NewOrderView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<t3.b_2> dataSource;

  private Provider<w3.e_2> service;

  private Provider<WaitOrderDetailsPresenter> presenter;

  public static WaitOrderDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a factory keeps the provider references it receives, so each must be assigned
   * before the factory that uses it.
   */
  private void initialize(final q3.a_2 appComponentParam,
      final NewOrderView moduleParam) {
    this.config = new ConfigProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, so the first model built is returned on every later request from
    // this component.
    this.model = DoubleCheck.provider(WaitOrderDetailsModelFactory.create(this.config, this.gson, this.application));
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.dataSource = new DataSourceProvider(appComponentParam);
    this.service = new ServiceProvider(appComponentParam);
    // Cached as well, so several inject calls on this component get the same presenter. Creation
    // waits until the first get().
    this.presenter = DoubleCheck.provider(WaitOrderDetailsPresenterFactory.create(model, module, rxErrorHandler, application, dataSource, service));
  }

  /**
   * The presenter is created lazily here on first use, then handed with the instance to o3.c_2.a.
   */
  private WaitOrderDetailsActivity injectActivity(WaitOrderDetailsActivity instance) {
    o3.c_2.a(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(WaitOrderDetailsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Reachable only through builder(), whose build() has already rejected missing arguments.
   */
  private WaitOrderDetailsComponent2(q3.a_2 appComponentParam, NewOrderView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  /**
   * Not cached: each get() calls appComponent again, and a null answer throws NullPointerException
   * with this message.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final q3.a_2 appComponent;

    GsonProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final q3.a_2 appComponent;

    ApplicationProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements Provider<w3.e_2> {
    private final q3.a_2 appComponent;

    ServiceProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public w3.e_2 get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataSourceProvider implements Provider<t3.b_2> {
    private final q3.a_2 appComponent;

    DataSourceProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public t3.b_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigProvider implements Provider<w3.j_2> {
    private final q3.a_2 appComponent;

    ConfigProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public w3.j_2 get() {
      return Preconditions.checkNotNull(appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final q3.a_2 appComponent;

    RxErrorHandlerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements WaitOrderDetailsComponent.Builder {
    private NewOrderView module;

    private q3.a_2 appComponent;

    @Override
    public WaitOrderDetailsComponent build() {
      // A setter that was never called makes build() throw IllegalStateException for that type.
      Preconditions.checkBuilderRequirement(module, NewOrderView.class);
      Preconditions.checkBuilderRequirement(appComponent, q3.a_2.class);
      return new WaitOrderDetailsComponent2(appComponent,  module);
    }

    @Override
    public Builder module(NewOrderView view) {
      // Rejects null with NullPointerException. Calling again overwrites the stored value.
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(q3.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
