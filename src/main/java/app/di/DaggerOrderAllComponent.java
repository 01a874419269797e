/*
 * Supplies OrderAllFragment with its presenter. The Builder gathers an OrderPayView and an
 * AppComponent, and build checks that both are present. initialize then links the providers for
 * one component. Six thin adapters read from the AppComponent. A cached model is built from three
 * of them, and a cached presenter from the model, the view and four adapters. The chain is lazy:
 * nothing beyond the provider objects is created until inject first asks for the presenter, and
 * later injections on the same component reuse it.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.OrderAllModel;
import com.jalrirex.kxx.mvp.presenter.OrderAllPresenter;
import com.jalrirex.kxx.mvp.presenter.OrderAllPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.OrderAllFragment;

import app.contract.OrderPayView;
import app.di.model.OrderAllModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;

/**
 * Component that builds the all-orders presenter and injects it into its fragment.
 */
public final class DaggerOrderAllComponent implements OrderAllComponent {

    /**
     * Each call returns a new Builder, and every component it builds gets its own model and
     * presenter providers.
     */
    public static OrderAllComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Read only by the model factory. The adapter holds no state besides the component reference.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * One model per component. The presenter factory gets this caching provider, passed through a
     * raw Provider cast.
     */
    private Provider<OrderAllModel> model;
    /**
     * Every get returns the same OrderPayView reference supplied to the builder.
     */
    private Provider<OrderPayView> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Null until initialize runs. After that it is the only source of the presenter for
     * injectOrderAllFragment.
     */
    private Provider<OrderAllPresenter> presenter;

    /**
     * Private, so instances come only from Builder.build(), after both arguments are checked.
     */
    private DaggerOrderAllComponent(AppComponent appComponent, OrderPayView view) {
        // initialize runs exactly once per component, so the providers are never rebuilt
        // afterward.
        initialize(appComponent, view);
    }

    /**
     * Dependency order matters. Each factory takes the field values at create() time, so a
     * provider assigned later than its user would be passed as null.
     */
    private void initialize(AppComponent appComponent, OrderPayView view) {
        // The three providers the model factory takes come first, because the model is created
        // next.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Only the model and the presenter are wrapped in DoubleCheck. The AppComponent providers
        // query appComponent on every get().
        this.model = DoubleCheck.provider(OrderAllModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the OrderPayView passed to orderAllModule. The field named module refers to this
        // view.
        this.module = InstanceFactory.create(view);
        // These three are used only by the presenter. They may follow the model, but they must
        // precede the presenter factory.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Needs the model, the view and the four AppComponent providers above. applicationProvider
        // is shared with the model factory.
        this.presenter = DoubleCheck.provider(OrderAllPresenterFactory.create((Provider) model, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * presenter.get() is first called here, during injection, not at build time.
     */
    @Override
    public void inject(OrderAllFragment orderAllFragment) {
        // Calling this again with another fragment gives it the same presenter instance, because
        // presenter caches its first value.
        injectOrderAllFragment(orderAllFragment);
    }

    /**
     * Returns the same fragment. inject ignores the return value.
     */
    private OrderAllFragment injectOrderAllFragment(OrderAllFragment instance) {
        // Stores the presenter on the fragment through BaseFragment_MembersInjector. This method
        // makes no other change to the fragment.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * orderAllModule and appComponent must both be set before build(). Null is rejected at the
     * setter.
     */
    private static final class Builder implements OrderAllComponent.Builder {
        /**
         * Stays null until module() is called, and build refuses to proceed while it is null.
         */
        private OrderPayView module;
        private AppComponent appComponent;

        @Override
        public Builder module(OrderPayView module) {
            // Rejected at once with NullPointerException if null. A second call replaces the first
            // view.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder component(AppComponent appComponent) {
            // Follows the same null rule as module(); the last AppComponent set is kept.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public OrderAllComponent build() {
            // Fails with the missing type if a setter was never called.
            Preconditions.checkBuilderRequirement(module, OrderPayView.class);
            // Reached only after the view check has passed, so a builder missing both inputs
            // reports OrderPayView.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Every build call makes a new component, so one builder used twice yields two
            // independent presenters over the same view.
            return new DaggerOrderAllComponent(appComponent, module);
        }
    }

    /**
     * Supplies the repository manager from appComponent on each get() and fails with the message
     * below on null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // appComponent is never null here, because the Builder rejected null before
            // construction.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads Gson from appComponent on each get(), rejecting null.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Without caching, two gets make two calls to appComponent.gson().
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the Application from appComponent on each get(), rejecting null. Used by both the
     * model and the presenter.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Both the model and the presenter receive this provider, so both go through this
            // single check.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the RxErrorHandler from appComponent on each get(), rejecting null.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null handler fails here with NullPointerException rather than reaching the
            // presenter.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader from appComponent on each get(), rejecting null.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // The image loader is fetched again on each get and never stored.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager from appComponent on each get(), rejecting null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // The check here matches the other adapters: a null AppManager throws the shared
            // message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
