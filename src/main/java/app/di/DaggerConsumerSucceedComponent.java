/*
 * Builds the object graph for ConsumerSucceedActivity. A Builder collects an AppComponent and a
 * RecommendView, build() checks that both are set, and the constructor runs initialize to chain
 * the providers. Six small provider classes forward to AppComponent getters on each call and feed
 * the model factory and the presenter factory. Both factories are wrapped in DoubleCheck, so one
 * component holds at most one model and one presenter. inject() is the only entry point that pulls
 * from this chain: it takes the presenter and sets it on the activity. The fields are written once
 * in initialize and only read afterwards.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ConsumerSucceedModel;
import com.jalrirex.kxx.mvp.presenter.ConsumerSucceedPresenter;
import com.jalrirex.kxx.mvp.presenter.ConsumerSucceedPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.ConsumerSucceedActivity;

import app.contract.RecommendView;
import app.di.model.ConsumerSucceedModelFactory;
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
 * Component that builds the consumer-succeed presenter and injects it into its activity.
 */
public final class DaggerConsumerSucceedComponent implements ConsumerSucceedComponent {

    /**
     * Each call returns a new Builder, and each component it builds has its own model and
     * presenter providers.
     */
    public static ConsumerSucceedComponent.Builder builder() {
        // The Builder returned has neither value set, so its build() throws until both
        // consumerSucceedModule and appComponent have been called.
        return new Builder();
    }

    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Memoized, so the first get() builds the model and every later call returns that same object.
     */
    private Provider<ConsumerSucceedModel> model;
    /**
     * Despite its name, this holds the RecommendView given to the builder, not a module object.
     */
    private Provider<RecommendView> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Memoized, so two activities injected through one component receive the same presenter
     * instance.
     */
    private Provider<ConsumerSucceedPresenter> presenter;

    /**
     * Private, so only Builder.build() creates instances, after checking that both arguments were
     * set.
     */
    private DaggerConsumerSucceedComponent(AppComponent appComponent, RecommendView view) {
        // The provider constructors only store appComponent, so none of its getters is called
        // while the chain is wired.
        initialize(appComponent, view);
    }

    /**
     * Order matters. Factories capture the field values when create() runs, so every provider must
     * be assigned before the line that passes it on, or null is passed.
     */
    private void initialize(AppComponent appComponent, RecommendView view) {
        // These three are assigned first because the model factory below receives them.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The model and the presenter go through DoubleCheck. The AppComponent providers do not
        // and call appComponent on every get().
        this.model = DoubleCheck.provider(ConsumerSucceedModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the RecommendView passed to consumerSucceedModule. The field named module holds
        // this view.
        this.module = InstanceFactory.create(view);
        // These three are assigned after the model but before the presenter, which is their only
        // consumer.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Uses the model, the view and the four AppComponent providers assigned above.
        // applicationProvider is shared with the model factory.
        this.presenter = DoubleCheck.provider(ConsumerSucceedPresenterFactory.create((Provider) model, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * presenter.get() is first reached here, when the activity is injected, not when the component
     * is built.
     */
    @Override
    public void inject(ConsumerSucceedActivity consumerSucceedActivity) {
        injectConsumerSucceedActivity(consumerSucceedActivity);
    }

    /**
     * Returns the activity it received. inject discards the result.
     */
    private ConsumerSucceedActivity injectConsumerSucceedActivity(ConsumerSucceedActivity instance) {
        // A null from any AppComponent getter reached while the presenter is built surfaces here
        // as a NullPointerException, not at build().
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * consumerSucceedModule and appComponent are both required before build(). Each setter rejects
     * null immediately.
     */
    private static final class Builder implements ConsumerSucceedComponent.Builder {
        /**
         * Named module but holds the RecommendView. It stays null until consumerSucceedModule is
         * called.
         */
        private RecommendView module;
        private AppComponent appComponent;

        /**
         * Each call creates a new component with fresh providers, so building twice from one
         * Builder yields two separate presenters.
         */
        @Override
        public ConsumerSucceedComponent build() {
            // Fails with the missing type when a setter was never called.
            Preconditions.checkBuilderRequirement(module, RecommendView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The checks run in a fixed order that decides which error is reported: with neither
            // value set, the RecommendView failure is thrown first.
            return new DaggerConsumerSucceedComponent(appComponent, module);
        }

        @Override
        public Builder consumerSucceedModule(RecommendView module) {
            // A second call replaces the stored view.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Returns this Builder so calls chain, e.g.
            // builder().appComponent(c).consumerSucceedModule(v).build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Supplies the repository manager from appComponent on each get() and fails with the message
     * below on null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        /**
         * Only the reference is stored and no result is cached, so each get() returns whatever
         * repositoryManager() gives at that moment.
         */
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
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
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the Application from appComponent on each get(), rejecting null. Both the model and
     * the presenter factories use it.
     */
    private static class ApplicationProvider implements Provider<Application> {
        /**
         * This provider caches nothing, and the model factory and the presenter factory both hold
         * it, so each of them reaches application() separately.
         */
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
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
            // All six providers use the same message, so the stack trace, not the text, shows
            // which getter returned null.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
