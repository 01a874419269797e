/*
 * Provides SfCollectFragment with an SfCollectPresenter. The builder receives an AppComponent and
 * a ThirdCollecView, and initialize converts them into providers. Adapters pass requests for the
 * repository manager, Gson, application, error handler, app manager and image loader through to
 * the AppComponent. An SfCollectModel is built from the first three and cached, and a cached
 * presenter is then built from the model, the view and the remaining three. inject fetches that
 * presenter and assigns it to the fragment's inherited presenter field.
 */
package app.di;

import android.app.Application;

import app.contract.ThirdCollecView;
import app.di.model.SfCollectModelFactory;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.SfCollectModel;
import com.jalrirex.kxx.mvp.presenter.SfCollectPresenter;
import com.jalrirex.kxx.mvp.presenter.SfCollectPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.SfCollectFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSfCollectComponent implements SfCollectComponent {
  /**
   * Wraps the ThirdCollecView from the builder; the presenter takes it as its view.
   */
  private Provider<ThirdCollecView> moduleProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Created on first use and then cached by DoubleCheck for the life of this component.
   */
  private Provider<SfCollectModel> sfCollectModel;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * The same presenter instance goes to every fragment this component injects.
   */
  private Provider<SfCollectPresenter> sfCollectPresenter;

  private DaggerSfCollectComponent(AppComponent appComponent, ThirdCollecView module) {
    initialize(appComponent, module);
  }

  /**
   * Builder for this component; both inputs are required by build.
   */
  public static SfCollectComponent.SfCollectComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The model provider is built before the presenter so the presenter factory never captures a
   * null provider. The unchecked warning stems from the raw Provider cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponent, ThirdCollecView module) {
    this.moduleProvider = InstanceFactory.create(module);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.sfCollectModel =
        DoubleCheck.provider(
            SfCollectModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // Positional arguments match the factory: model, view, error handler, application, image
    // loader, app manager.
    this.sfCollectPresenter =
        DoubleCheck.provider(
            SfCollectPresenterFactory.create(
                (Provider) sfCollectModel,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SfCollectFragment fragment) {
    injectSfCollectFragment(fragment);
  }

  /**
   * The first injection creates the model, then the presenter. Injecting a second fragment
   * afterwards reuses both, so one model and one presenter exist for this component.
   */
  private SfCollectFragment injectSfCollectFragment(SfCollectFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, sfCollectPresenter.get());
    return instance;
  }

  /**
   * Setters reject null with NullPointerException at once; repeated calls keep the last value.
   */
  private static final class Builder implements SfCollectComponent.SfCollectComponentBuilder {
    private ThirdCollecView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ThirdCollecView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * If either input is unset, IllegalStateException names it. Each call yields a separate
     * component with its own presenter.
     */
    @Override
    public SfCollectComponent build() {
      Preconditions.checkBuilderRequirement(module, ThirdCollecView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSfCollectComponent(appComponent, module);
    }
  }

  /**
   * These pass-through providers query the AppComponent on each get and cache nothing; null
   * answers raise NullPointerException with the fixed message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
