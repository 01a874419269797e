package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.GoodShopCartModel;
import com.jalrirex.kxx.mvp.presenter.GoodShopCartPresenter;
import com.jalrirex.kxx.mvp.presenter.GoodShopCartPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.GoodShopCartActivity;

import app.contract.MemberView;
import app.di.model.GoodShopCartModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Model and presenter are created once per component. Other dependencies are pulled from
 * appComponent on each request.
 */
public final class GoodShopCartComponent2 implements GoodShopCartComponent {
  private Provider<w3.j_2> config;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<GoodShopCartModel> model;

  private Provider<MemberView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<t3.b_2> dataSource;

  private Provider<w3.e_2> service;

  private Provider<GoodShopCartPresenter> presenter;

  public static GoodShopCartComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assign each provider before passing it on, since the factories hold the references they get. A
   * later assignment would leave them holding null.
   */
  private void initialize(final q3.a_2 appComponentParam,
      final MemberView moduleParam) {
    this.config = new ConfigProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model, so later requests from this component reuse it.
    this.model = DoubleCheck.provider(GoodShopCartModelFactory.create(this.config, this.gson, this.application));
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.dataSource = new DataSourceProvider(appComponentParam);
    this.service = new ServiceProvider(appComponentParam);
    // Also kept after first creation, so repeated inject calls share one presenter. It is not
    // built until the first get().
    this.presenter = DoubleCheck.provider(GoodShopCartPresenterFactory.create(model, module, rxErrorHandler, application, dataSource, service));
  }

  /**
   * The presenter is built on first call and passed with the instance to o3.c_2.a.
   */
  private GoodShopCartActivity injectActivity(GoodShopCartActivity instance) {
    o3.c_2.a(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(GoodShopCartActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only builder() reaches this, after build() has checked that both arguments were set.
   */
  private GoodShopCartComponent2(q3.a_2 appComponentParam, MemberView moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  /**
   * Each get() asks appComponent anew. A null answer throws NullPointerException carrying this
   * message.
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

  private static final class Builder implements GoodShopCartComponent.Builder {
    private MemberView module;

    private q3.a_2 appComponent;

    @Override
    public GoodShopCartComponent build() {
      // A setter left uncalled makes build() throw IllegalStateException for that type.
      Preconditions.checkBuilderRequirement(module, MemberView.class);
      Preconditions.checkBuilderRequirement(appComponent, q3.a_2.class);
      return new GoodShopCartComponent2(appComponent,  module);
    }

    @Override
    public Builder module(MemberView view) {
      // NullPointerException on null. Calling twice keeps only the last value.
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
