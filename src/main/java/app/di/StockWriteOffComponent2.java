package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.StockWriteOffModel;
import com.jalrirex.kxx.mvp.presenter.StockWriteOffPresenter;
import com.jalrirex.kxx.mvp.presenter.StockWriteOffPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.StockWriteOffActivity;

import app.contract.StockWriteOffView;
import app.di.model.StockWriteOffModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one model and one presenter for the life of this component. All other dependencies are
 * fetched from appComponent on every request.
 */
public final class StockWriteOffComponent2 implements StockWriteOffComponent {
  private Provider<w3.j_2> config;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<StockWriteOffModel> model;

  private Provider<StockWriteOffView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<t3.b_2> dataSource;

  private Provider<w3.e_2> service;

  private Provider<StockWriteOffPresenter> presenter;

  public static StockWriteOffComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it, because the factories keep the
   * provider references passed in. Reordering would hand them null.
   */
  private void initialize(final q3.a_2 appComponentParam,
      final StockWriteOffView moduleParam) {
    this.config = new ConfigProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model, so every later request from this component returns that
    // same instance.
    this.model = DoubleCheck.provider(StockWriteOffModelFactory.create(this.config, this.gson, this.application));
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.dataSource = new DataSourceProvider(appComponentParam);
    this.service = new ServiceProvider(appComponentParam);
    // Also cached, so repeated inject calls on one component share one presenter. Nothing is built
    // until the first get().
    this.presenter = DoubleCheck.provider(StockWriteOffPresenterFactory.create(model, module, rxErrorHandler, application, dataSource, service));
  }

  /**
   * The first call builds the presenter, which is then passed with the instance to o3.c_2.a.
   */
  private StockWriteOffActivity injectActivity(StockWriteOffActivity instance) {
    o3.c_2.a(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(StockWriteOffActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so builder() is the only way in, and its build() has already checked both arguments.
   */
  private StockWriteOffComponent2(q3.a_2 appComponentParam, StockWriteOffView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  /**
   * Unscoped: every get() asks appComponent again and throws NullPointerException if it answers
   * null.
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

  private static final class Builder implements StockWriteOffComponent.Builder {
    private StockWriteOffView module;

    private q3.a_2 appComponent;

    @Override
    public StockWriteOffComponent build() {
      // If either setter was never called, build() throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(module, StockWriteOffView.class);
      Preconditions.checkBuilderRequirement(appComponent, q3.a_2.class);
      return new StockWriteOffComponent2(appComponent,  module);
    }

    @Override
    public Builder module(StockWriteOffView view) {
      // Null throws NullPointerException here. A second call replaces the earlier value.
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
