/*
 * Wires a StoreActivity to its presenter. The builder needs both an AppComponent and a
 * StorePageView before build() will create the component. initialize then sets up three kinds of
 * provider: adapters that look up shared services on the AppComponent per request, a
 * DoubleCheck-cached StoreModel built from the repository manager, Gson and Application, and a
 * DoubleCheck-cached StorePresenter built from the model, the StorePageView and the remaining
 * services. inject takes presenter.get() and stores it in the activity via
 * BaseActivity_MembersInjector, so all activities injected through one component share one
 * presenter.
 */
package app.di;

import android.app.Application;

import app.contract.StorePageView;
import app.di.model.StoreModelFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.StoreModel;
import com.jalrirex.kxx.mvp.presenter.StorePresenter;
import com.jalrirex.kxx.mvp.presenter.StorePresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerStoreComponent implements StoreComponent {

    /**
     * Each get() calls repositoryManager() on the AppComponent; no caching.
     */
    private Provider<IRepositoryManager> repositoryManager;
    /**
     * Call storeModule(...) and appComponent(...) on the builder in any order before build().
     */
    public static StoreComponent.StoreComponentBuilder builder() {
        return new StoreComponentBuilder();
    }
    private Provider<Gson> gson;
    private Provider<Application> application;
    /**
     * Single model per component, created on the first get() and then cached.
     */
    private Provider<StoreModel> model;
    /**
     * Always hands back the StorePageView passed to storeModule(...).
     */
    private Provider<StorePageView> module;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> appManager;
    /**
     * Same caching as the model: the first get() builds it, and later calls reuse it.
     */
    private Provider<StorePresenter> presenter;

    /**
     * Assignment order follows dependencies: factories capture the provider field values at
     * creation time. The model's inputs therefore come first, and the presenter, which needs
     * everything else, comes last.
     */
    private void initialize(final AppComponent appComponentParam, final StorePageView moduleParam) {

        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

        this.gson = new GsonProvider(appComponentParam);

        this.application = new ApplicationProvider(appComponentParam);

        this.model = DoubleCheck.provider(StoreModelFactory.create(repositoryManager, gson, application));

        this.module = InstanceFactory.create(moduleParam);

        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

        this.imageLoader = new ImageLoaderProvider(appComponentParam);

        this.appManager = new AppManagerProvider(appComponentParam);

        // The raw (Provider) cast means the model provider's type parameter goes unchecked by the
        // compiler at this call.
        this.presenter =
                DoubleCheck.provider(
                        StorePresenterFactory.create(
                                (Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
    }

    private StoreActivity injectStoreActivity(StoreActivity storeActivity) {
        // On first injection this builds the presenter; subsequent injections receive the cached
        // instance.
        BaseActivity_MembersInjector.injectMPresenter(storeActivity, presenter.get());
        return storeActivity;
    }

    @Override
    public void inject(StoreActivity storeActivity) {
        injectStoreActivity(storeActivity);
    }

    /**
     * Only build() calls this, after both inputs are verified.
     */
    private DaggerStoreComponent(final AppComponent appComponentParam,
                                 final StorePageView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    private static final class StoreComponentBuilder implements StoreComponent.StoreComponentBuilder {
        private StorePageView module;

        private AppComponent appComponent;

        @Override
        public StoreComponent build() {
            // Throws IllegalStateException naming StorePageView or AppComponent when the
            // corresponding setter was skipped.
            checkBuilderRequirement(module, StorePageView.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreComponent(appComponent, module);
        }

        @Override
        public StoreComponentBuilder appComponent(AppComponent appComponent) {
            // NullPointerException on null; a later call replaces the stored value.
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        @Override
        public StoreComponentBuilder storeModule(StorePageView storeModule) {
            this.module = checkNotNull(storeModule);
            return this;
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Throws NullPointerException with this message if the AppComponent returns null.
            return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Looked up again on each call rather than stored.
            return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // The same adapter is passed to both the model and presenter factories.
            return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Used by the model factory only.
            return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
