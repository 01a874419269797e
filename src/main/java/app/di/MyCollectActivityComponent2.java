package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.MyCollectActivityModel;
import com.jalrirex.kxx.mvp.presenter.MyCollectActivityPresenter;
import com.jalrirex.kxx.mvp.presenter.MyCollectActivityPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.MyCollectActivityActivity;

import app.contract.ClassifyView;
import app.di.model.MyCollectActivityModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A single model and presenter exist per component. Everything else is fetched from appComponent
 * whenever it is requested.
 */
public final class MyCollectActivityComponent2 implements MyCollectActivityComponent {
  private Provider<w3.j_2> config;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<MyCollectActivityModel> model;

  private Provider<ClassifyView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<t3.b_2> dataSource;

  private Provider<w3.e_2> service;

  private Provider<MyCollectActivityPresenter> presenter;

  public static MyCollectActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A factory captures the provider references handed to it, so every provider must be assigned
   * first. Moving a factory call earlier would capture null.
   */
  private void initialize(final q3.a_2 appComponentParam,
      final ClassifyView moduleParam) {
    this.config = new ConfigProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck returns the first model on every later request from this component.
    this.model = DoubleCheck.provider(MyCollectActivityModelFactory.create(this.config, this.gson, this.application));
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.dataSource = new DataSourceProvider(appComponentParam);
    this.service = new ServiceProvider(appComponentParam);
    // Likewise cached, so all inject calls on one component share a presenter. It is created
    // lazily at the first get().
    this.presenter = DoubleCheck.provider(MyCollectActivityPresenterFactory.create(model, module, rxErrorHandler, application, dataSource, service));
  }

  /**
   * On the first call the presenter is created and passed along with the instance to o3.c_2.a.
   */
  private MyCollectActivityActivity injectActivity(MyCollectActivityActivity instance) {
    o3.c_2.a(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(MyCollectActivityActivity activity) {
    injectActivity(activity);
  }

  /**
   * Private, so it is reached only through builder(), whose build() has already validated both
   * arguments.
   */
  private MyCollectActivityComponent2(q3.a_2 appComponentParam, ClassifyView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  /**
   * Unscoped: each get() calls appComponent again and throws NullPointerException if the result is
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

  private static final class Builder implements MyCollectActivityComponent.Builder {
    private ClassifyView module;

    private q3.a_2 appComponent;

    @Override
    public MyCollectActivityComponent build() {
      // Throws IllegalStateException naming the type when either setter was never called.
      Preconditions.checkBuilderRequirement(module, ClassifyView.class);
      Preconditions.checkBuilderRequirement(appComponent, q3.a_2.class);
      return new MyCollectActivityComponent2(appComponent,  module);
    }

    @Override
    public Builder module(ClassifyView view) {
      // Null throws NullPointerException. A later call overwrites the stored view.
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
