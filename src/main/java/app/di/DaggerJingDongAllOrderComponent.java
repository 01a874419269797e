/*
 * Assembles the dependencies for JingDongAllOrderActivity. Builder takes a JingDongAllOrderView
 * through module and an AppComponent through component, and build checks both before initialize
 * chains app-level lookups into a cached model and then a cached presenter. inject asks for the
 * presenter and passes it to BaseActivity_MembersInjector.injectMPresenter, so the model and
 * presenter are not built until the first injection. The six nested Provider classes keep the
 * AppComponent and repeat their lookup on every get. Builder is private, so callers reach it only
 * through builder() and see only the JingDongAllOrderComponent.Builder interface.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.JingDongAllOrderModel;
import com.jalrirex.kxx.mvp.presenter.JingDongAllOrderPresenter;
import com.jalrirex.kxx.mvp.presenter.JingDongAllOrderPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.JingDongAllOrderActivity;

import contract.JingDongAllOrderView;
import app.di.model.JingDongAllOrderModelFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * Component that builds the JingDong all-orders presenter and injects it into its activity.
 */
public final class DaggerJingDongAllOrderComponent implements JingDongAllOrderComponent {

    /**
     * Each call returns a new Builder, and each component it builds creates its own model and
     * presenter providers.
     */
    public static JingDongAllOrderComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Used only by the model factory, together with gsonProvider and applicationProvider.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached model that is handed to the presenter factory.
     */
    private Provider<JingDongAllOrderModel> model;
    private Provider<JingDongAllOrderView> module;
    /**
     * The three providers from here down are read only by the presenter factory.
     */
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Cached presenter, read only in injectJingDongAllOrderActivity.
     */
    private Provider<JingDongAllOrderPresenter> presenter;

    /**
     * Private, so instances come only from Builder.build(), which verifies both arguments first.
     */
    private DaggerJingDongAllOrderComponent(AppComponent appComponent, JingDongAllOrderView view) {
        // The fields are assigned only in initialize, so the providers do not change after
        // construction.
        initialize(appComponent, view);
    }

    /**
     * Assignment order follows dependencies. Factories read the field values when create() runs,
     * so using a provider before its assignment would pass null.
     */
    private void initialize(AppComponent appComponent, JingDongAllOrderView view) {
        // The AppComponent is captured here but not queried; its methods are first called when
        // some get runs.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The model and the presenter are wrapped in DoubleCheck. The AppComponent lookups call
        // appComponent anew on every get().
        this.model = DoubleCheck.provider(JingDongAllOrderModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the JingDongAllOrderView given to jingDongAllOrderModule. The field named module
        // holds this view.
        this.module = InstanceFactory.create(view);
        // These come after the model because only the presenter needs them, but they must be set
        // before the presenter factory captures them.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Takes the model, the view and the four AppComponent providers set above.
        // applicationProvider is shared with the model factory.
        this.presenter = DoubleCheck.provider(JingDongAllOrderPresenterFactory.create((Provider) model, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * presenter.get() is first called here, during injection, rather than when the component is
     * built.
     */
    @Override
    public void inject(JingDongAllOrderActivity jingDongAllOrderActivity) {
        injectJingDongAllOrderActivity(jingDongAllOrderActivity);
    }

    /**
     * Returns the same activity it was given. inject does not use the result.
     */
    private JingDongAllOrderActivity injectJingDongAllOrderActivity(JingDongAllOrderActivity instance) {
        // Because the presenter is cached, repeated inject calls hand the same presenter to every
        // activity passed in.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * jingDongAllOrderModule and appComponent must both be called before build(). A null argument
     * fails when it is set.
     */
    private static final class Builder implements JingDongAllOrderComponent.Builder {
        /**
         * Both setters reject null immediately, so a null field here means its setter was never
         * called.
         */
        private JingDongAllOrderView module;
        private AppComponent appComponent;

        @Override
        public Builder module(JingDongAllOrderView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder component(AppComponent appComponent) {
            // Calling component again replaces the earlier AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public JingDongAllOrderComponent build() {
            // Reports the missing type if a setter was never called.
            Preconditions.checkBuilderRequirement(module, JingDongAllOrderView.class);
            // This runs after the view check, so when both inputs are missing the error names
            // JingDongAllOrderView.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The constructor takes the AppComponent first, the reverse of the check order above.
            return new DaggerJingDongAllOrderComponent(appComponent, module);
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
            // No caching here: two gets make two calls to appComponent.repositoryManager().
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
            // A null Gson stops at this check with NullPointerException instead of being returned.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the Application from appComponent on each get(), rejecting null. It feeds both the
     * model and the presenter.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // One instance serves both factories, but each get still makes its own lookup.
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
            // A null handler fails here with the shared message.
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
            // A fresh lookup is made on every call.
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
            // Throws NullPointerException if appManager() yields null.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
