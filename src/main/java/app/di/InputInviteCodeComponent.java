package app.di;

import android.app.Application;

import app.contract.PostView;
import app.di.model.InputInviteCodeModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.InputInviteCodeModel;
import com.jalrirex.kxx.mvp.presenter.InputInviteCodePresenter;
import com.jalrirex.kxx.mvp.presenter.InputInviteCodePresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.InputInviteCodeActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter of {@link InputInviteCodeActivity} from the app component and the bound view.
 */
public final class InputInviteCodeComponent implements InputInviteCodeComponent2 {
  /**
   * These providers ask the app component on every get; only the model and presenter providers
   * keep one instance.
   */
  private Provider<w3.j_2> itemProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<InputInviteCodeModel> modelProvider;

  /**
   * Wraps the view passed to the builder; every get returns that same object.
   */
  private Provider<PostView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<t3.b_2> imageLoaderProvider;

  private Provider<w3.e_2> managerProvider;

  private Provider<InputInviteCodePresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing view
   * or app component.
   */
  private InputInviteCodeComponent(q3.a_2 appComponentParam, PostView moduleParam) {
    this.initialize(appComponentParam, moduleParam);
  }

  public static InputInviteCodeComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast in the last step is what needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final q3.a_2 appComponentParam, final PostView moduleParam) {
    // Fields are passed by value, so each provider must be assigned before the factory that takes
    // it; the presenter comes last.
    this.itemProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model built, so it is created at most once per component.
    this.modelProvider = DoubleCheck.provider(InputInviteCodeModelFactory.create(itemProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    // The presenter is built on the first get, not here, then reused; applicationProvider feeds
    // both model and presenter.
    this.presenterProvider = DoubleCheck.provider(InputInviteCodePresenterFactory.create((Provider) modelProvider, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, managerProvider));
  }

  /**
   * The first call creates the presenter; later injections through this component pass that same
   * presenter to o3.c_2.a.
   */
  private InputInviteCodeActivity injectInputInviteCodeActivity(InputInviteCodeActivity instance) {
    o3.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InputInviteCodeActivity inputInviteCodeActivity) {
    injectInputInviteCodeActivity(inputInviteCodeActivity);
  }

  private static final class Builder implements InputInviteCodeComponent2.Builder {
    private PostView module;

    private q3.a_2 appComponent;

    /**
     * Throws IllegalStateException if the view or the app component was never set.
     */
    @Override
    public InputInviteCodeComponent2 build() {
      Preconditions.checkBuilderRequirement(module, PostView.class);
      Preconditions.checkBuilderRequirement(appComponent, q3.a_2.class);
      return new InputInviteCodeComponent(appComponent, module);
    }

    /**
     * Null is rejected at once with NullPointerException; a later call replaces the earlier value.
     */
    @Override
    public Builder appComponent(q3.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PostView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each get asks the app component again; a null result throws NullPointerException with this
   * message.
   */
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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final q3.a_2 appComponent;

    ErrorHandlerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ImageLoaderProvider implements Provider<t3.b_2> {
    private final q3.a_2 appComponent;

    ImageLoaderProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public t3.b_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ManagerProvider implements Provider<w3.e_2> {
    private final q3.a_2 appComponent;

    ManagerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public w3.e_2 get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
