/*
 * Wires the invite-code screen to a PostView. Callers receive the builder only through the
 * InputInviteCodeComponent.Builder interface: they set the app component and the view through
 * module, and build rejects a missing one. The constructor links forwarding providers for the app
 * component's services into a once-only model and a once-only presenter. The app component is
 * untouched until inject first asks for the presenter. Every inject through one component then
 * stores that same presenter in the activity.
 */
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
public final class DaggerInputInviteCodeComponent implements InputInviteCodeComponent {
  /**
   * These providers ask the app component on every get; only the model and presenter providers
   * keep one instance.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  /**
   * Passed only to the model factory, together with the repository manager provider.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Declared with the concrete model type, but the presenter factory receives it through a raw
   * Provider cast.
   */
  private Provider<InputInviteCodeModel> modelProvider;

  /**
   * Wraps the view passed to the builder; every get returns that same object.
   */
  private Provider<PostView> module;

  /**
   * Passed only to the presenter factory, as are the image loader and app manager providers.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * A DoubleCheck provider, so once the presenter exists every later inject through this component
   * reuses it along with its single PostView.
   */
  private Provider<InputInviteCodePresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing view
   * or app component.
   */
  private DaggerInputInviteCodeComponent(com.jess.arms.di.component.AppComponent appComponentParam, PostView moduleParam) {
    this.initialize(appComponentParam, moduleParam);
  }

  /**
   * The declared return type is the interface, so the concrete builder class never appears to
   * callers; for example builder().appComponent(c).module(v).build().
   */
  public static InputInviteCodeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast in the last step is what needs the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final PostView moduleParam) {
    // Fields are passed by value, so each provider must be assigned before the factory that takes
    // it; the presenter comes last.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model built, so it is created at most once per component.
    this.modelProvider = DoubleCheck.provider(InputInviteCodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Only wraps the view; Builder.module has already turned away null.
    this.module = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is built on the first get, not here, then reused; applicationProvider feeds
    // both model and presenter.
    this.presenterProvider = DoubleCheck.provider(InputInviteCodePresenterFactory.create((Provider) modelProvider, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call creates the presenter; later injections through this component pass that same
   * presenter to BaseActivity_MembersInjector.injectMPresenter.
   */
  private InputInviteCodeActivity injectInputInviteCodeActivity(InputInviteCodeActivity instance) {
    // The first get also builds the model through its own DoubleCheck and reads the services. A
    // null one from the app component throws NullPointerException at this point rather than at
    // build.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InputInviteCodeActivity inputInviteCodeActivity) {
    // Changes the activity in place; nothing is returned.
    injectInputInviteCodeActivity(inputInviteCodeActivity);
  }

  private static final class Builder implements InputInviteCodeComponent.Builder {
    private PostView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Throws IllegalStateException if the view or the app component was never set.
     */
    @Override
    public InputInviteCodeComponent build() {
      // The view is checked first, so with neither set the IllegalStateException names PostView.
      Preconditions.checkBuilderRequirement(module, PostView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerInputInviteCodeComponent(appComponent, module);
    }

    /**
     * Null is rejected at once with NullPointerException; a later call replaces the earlier value.
     */
    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // The value is checked as it arrives, so build only needs to check whether it was ever set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PostView module) {
      // The only way to set the view field; calling it again replaces the earlier view.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each get asks the app component again; a null result throws NullPointerException with this
   * message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Looked up on each call; the model factory and the presenter factory each get their own
      // lookup.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the repository manager to the model factory; like the other forwarders, it asks on
   * each get and keeps nothing.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the error handler, consumed only by the presenter factory, with the same null check.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the Gson given to the model factory; a null return throws NullPointerException.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the image loader, consumed only by the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the app manager, consumed only by the presenter factory; it asks again on every get.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
