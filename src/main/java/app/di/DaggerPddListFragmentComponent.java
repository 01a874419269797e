/*
 * Supplies PddListFragmentFragment with its presenter. It uses the fragment members injector where
 * the activity components use the activity one. The Builder collects an AppComponent and a
 * PddSearchView2. initialize() chains them into providers for a PddListFragmentModel and a
 * PddListFragmentPresenter, and both are cached per component. AppComponent services are pulled
 * lazily, on each request, through adapter providers. Use builder(), set both inputs, build(),
 * then inject(fragment).
 */
package app.di;

import android.app.Application;

import app.contract.PddSearchView2;
import app.di.model.PddListFragmentModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddListFragmentModel;
import com.jalrirex.kxx.mvp.presenter.PddListFragmentPresenter;
import com.jalrirex.kxx.mvp.presenter.PddListFragmentPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.PddListFragmentFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

public final class DaggerPddListFragmentComponent implements PddListFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so only one model exists per component, created the first time the
   * presenter is built.
   */
  private Provider<PddListFragmentModel> pddListFragmentModelProvider;

  /**
   * Hands out the PddSearchView2 instance given to the builder, unchanged, on every call.
   */
  private Provider<PddSearchView2> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PddListFragmentPresenter> presenterProvider;

  /**
   * Private constructor; build() has already guaranteed that both parameters are non-null.
   */
  private DaggerPddListFragmentComponent(AppComponent appComponentParam, PddSearchView2 moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static PddListFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the repository, Gson and Application providers feed the model factory, and
   * the model and view providers feed the presenter factory, so each must be assigned before the
   * line that reads it.
   */
  private void initialize(final AppComponent appComponentParam, final PddSearchView2 moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.pddListFragmentModelProvider =
      DoubleCheck.provider(
        PddListFragmentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps the first presenter. Two fragments injected through the same component
    // would therefore share one presenter and one model.
    this.presenterProvider =
      DoubleCheck.provider(
        PddListFragmentPresenterFactory.create(
          pddListFragmentModelProvider,
          (Provider) moduleProvider,
          errorHandlerProvider,
          applicationProvider,
          imageLoaderProvider,
          appManagerProvider));
  }

  /**
   * Asking presenterProvider here is what first builds the graph. An AppComponent accessor
   * returning null ends in a NullPointerException at this call.
   */
  private PddListFragmentFragment injectFragment(PddListFragmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PddListFragmentFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Stores the two inputs until build(). Repeated setter calls overwrite earlier values.
   */
  private static final class Builder implements PddListFragmentComponent.Builder {
    private PddSearchView2 module;

    private AppComponent appComponent;

    @Override
    public PddListFragmentComponent build() {
      // Checks the view first, then the AppComponent. The first one missing raises
      // IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(module, PddSearchView2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPddListFragmentComponent(appComponent, module);
    }

    /**
     * Null is refused immediately with NullPointerException.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PddSearchView2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * This adapter and the five that follow call one AppComponent accessor per get(). They keep no
   * copy of the result, and a null return throws.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
