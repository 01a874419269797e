/*
 * Creates the object graph behind one activity screen. builder() hands out a Builder that takes
 * the application-wide AppComponent and a view; build() checks both, and the constructor runs
 * initialize(), which wraps each AppComponent accessor it needs in a Provider. The model factory
 * receives the repository manager, Gson and Application providers, while the presenter factory
 * receives the model, the view and the rest. inject() sets the activity's presenter, made once per
 * component instance since model and presenter both sit behind DoubleCheck.
 */
package app.di;

import android.app.Application;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.contract.BareView;
import app.di.model.PddAllOrderModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PddAllOrderModel;
import com.jalrirex.kxx.mvp.presenter.PddAllOrderPresenter;
import com.jalrirex.kxx.mvp.presenter.PddAllOrderPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.PddAllOrderActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

public final class DaggerPddAllOrderComponent implements PddAllOrderComponent {
    /**
     * These AppComponent-backed providers call the matching accessor on each get(), so nothing is
     * pulled from the AppComponent until a factory asks for it.
     */
    private Provider<IRepositoryManager> repositoryManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * DoubleCheck memoizes this provider, so every request on one component instance yields the
     * same model.
     */
    private Provider<PddAllOrderModel> model;

    /**
     * Wraps the view given to the Builder; each get() returns that same object.
     */
    private Provider<BareView> module;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<ImageLoader> imageLoader;

    private Provider<AppManager> appManager;

    /**
     * Memoized like model, so several activities injected through one component instance would
     * share one presenter.
     */
    private Provider<PddAllOrderPresenter> presenter;

    /**
     * Private, so instances come only from Builder.build() after both inputs pass its checks.
     */
    private DaggerPddAllOrderComponent(AppComponent appComponentParam, BareView moduleParam) {

        initialize(appComponentParam, moduleParam);
    }

    public static PddAllOrderComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each field is read when its factory is created, so the model line must follow
     * the three providers it takes and the presenter line must follow all six, or a null provider
     * would be passed in.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final BareView moduleParam) {
        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.model =
                DoubleCheck.provider(
                        PddAllOrderModelFactory.create(repositoryManager, gson, application));
        this.module = InstanceFactory.create(moduleParam);
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoader = new ImageLoaderProvider(appComponentParam);
        this.appManager = new AppManagerProvider(appComponentParam);
        // The raw Provider cast on model is what the unchecked-warning suppression on this method
        // covers.
        this.presenter =
                DoubleCheck.provider(
                        PddAllOrderPresenterFactory.create(
                                (Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
    }

    private PddAllOrderActivity injectActivity(PddAllOrderActivity instance) {
        // The first presenter.get() builds and caches the presenter; later calls through this
        // component, for any activity, return the cached one.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(PddAllOrderActivity activity) {
        // Delegates to injectActivity(); its return value is unused here.
        injectActivity(activity);
    }

    /**
     * Setters reject null at once with NullPointerException; build() rejects a still-unset input
     * with IllegalStateException.
     */
    private static final class Builder implements PddAllOrderComponent.Builder {
        private BareView module;

        private AppComponent component;

        @Override
        public PddAllOrderComponent build() {
            // Both checks run before construction, so no component exists without a view and an
            // AppComponent.
            Preconditions.checkBuilderRequirement(module, BareView.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new DaggerPddAllOrderComponent(component, module);
        }

        @Override
        public Builder appComponent(final AppComponent component) {
            // A repeated call replaces the earlier value.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder module(final BareView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to the Provider interface so the model factory can
     * take it with the other providers.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent component;

        RepositoryManagerProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This provider and the ones below follow RepositoryManagerProvider: no caching, and null is
     * rejected.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent component;

        GsonProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent component;

        ApplicationProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent component;

        RxErrorHandlerProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent component;

        ImageLoaderProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent component;

        AppManagerProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
