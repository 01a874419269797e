package app.di;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.AddPhraseModel;
import com.jalrirex.kxx.mvp.presenter.AddPhrasePresenter;
import com.jalrirex.kxx.mvp.presenter.AddPhrasePresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.AddPhraseActivity;

import app.contract.FavoriteView;
import app.di.model.AddPhraseModelFactory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects one AddPhraseActivity to its presenter. The constructor is private, so only
 * Builder.build() creates an instance, and each instance serves the one FavoriteView it was built
 * with.
 */
public final class DaggerAddPhraseComponent
    implements AddPhraseComponent {
  private n5.a_2<w3.e_2> commonServiceProvider;

  private n5.a_2<Application> applicationProvider;

  private n5.a_2<FavoriteView> moduleProvider;

  private n5.a_2<AddPhraseModel> modelProvider;

  private n5.a_2<t3.b_2> cacheProvider;

  private n5.a_2<w3.j_2> serviceProvider;

  private n5.a_2<com.google.gson.e_2> gsonProvider;

  private n5.a_2<RxErrorHandler> errorHandlerProvider;

  private n5.a_2<AddPhrasePresenter> presenterProvider;

  private DaggerAddPhraseComponent(q3.a_2 appComponent, FavoriteView view) {
    initialize(appComponent, view);
  }

  public static AddPhraseComponent.AddPhraseComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning suppressed here comes from the raw n5.a_2 cast on modelProvider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final q3.a_2 appComponent, final FavoriteView view) {

    // Order matters. Each factory call below captures the provider fields as they are at that
    // moment, and a field not yet assigned would be passed as null.
    this.serviceProvider = new ApiServiceProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.modelProvider =
        l5.a_2.b(
            AddPhraseModelFactory.create(serviceProvider, gsonProvider, applicationProvider));

    this.moduleProvider =
        l5.c_2.a(view);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.cacheProvider = new CacheProvider(appComponent);

    this.commonServiceProvider = new CommonServiceProvider(appComponent);

    // This call needs all six providers assigned above. modelProvider goes in raw, with its type
    // argument dropped.
    this.presenterProvider =
        l5.a_2.b(
            AddPhrasePresenterFactory.create(
                (n5.a_2) modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                cacheProvider,
                commonServiceProvider));
  }

  /**
   * Asks presenterProvider for the presenter on every injection, passes it with the activity to
   * o3.c_2.a, and returns the same instance.
   */
  private AddPhraseActivity injectAddPhraseActivity(AddPhraseActivity instance) {
    o3.c_2.a(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddPhraseActivity activity) {
    injectAddPhraseActivity(activity);
  }

  private static final class Builder implements AddPhraseComponent.AddPhraseComponentBuilder {
    private q3.a_2 appComponent;

    private FavoriteView view;

    public Builder() {}

    /**
     * Calling this again replaces the earlier value. It returns this so the calls chain.
     */
    @Override
    public Builder appComponent(q3.a_2 appComponent) {
      this.appComponent = l5.d_2.b(appComponent);
      return this;
    }

    @Override
    public Builder module(FavoriteView view) {
      this.view = l5.d_2.b(view);
      return this;
    }

    /**
     * Runs l5.d_2.a on each field with its class, view first, before the private constructor is
     * reached.
     */
    @Override
    public AddPhraseComponent build() {
      l5.d_2.a(view, FavoriteView.class);
      l5.d_2.a(appComponent, q3.a_2.class);
      return new DaggerAddPhraseComponent(appComponent, view);
    }
  }

  /**
   * Reads appComponent.g() on each get() rather than once at construction. The message given to
   * l5.d_2.c rules out a null result.
   */
  private static class CommonServiceProvider implements n5.a_2<w3.e_2> {
    private final q3.a_2 appComponent;

    CommonServiceProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public w3.e_2 get() {
      return l5.d_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements n5.a_2<Application> {
    private final q3.a_2 appComponent;

    ApplicationProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return l5.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements n5.a_2<t3.b_2> {
    private final q3.a_2 appComponent;

    CacheProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public t3.b_2 get() {
      return l5.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiServiceProvider implements n5.a_2<w3.j_2> {
    private final q3.a_2 appComponent;

    ApiServiceProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public w3.j_2 get() {
      return l5.d_2.c(appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements n5.a_2<RxErrorHandler> {
    private final q3.a_2 appComponent;

    ErrorHandlerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return l5.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements n5.a_2<com.google.gson.e_2> {
    private final q3.a_2 appComponent;

    GsonProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return l5.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
