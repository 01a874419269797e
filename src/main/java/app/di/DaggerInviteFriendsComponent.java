/*
 * Hands InviteFriendsActivity its presenter. The builder collects an AppComponent and an
 * InviteFriendsView, and the private constructor calls initialize once. initialize links small
 * forwarding providers over the AppComponent into a memoized model and then a memoized presenter.
 * inject stores that presenter on the activity, so every activity injected by one component
 * instance gets the same presenter.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.InviteFriendsModel;
import com.jalrirex.kxx.mvp.presenter.InviteFriendsPresenter;
import com.jalrirex.kxx.mvp.presenter.InviteFriendsPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.InviteFriendsActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.contract.InviteFriendsView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import app.di.model.InviteFriendsModelFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInviteFriendsComponent implements InviteFriendsComponent {
    /**
     * Nine provider fields, all set in initialize; only presenterProvider is read afterwards, by
     * injectInviteFriendsActivity.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<InviteFriendsModel> modelProvider;

    private Provider<InviteFriendsView> moduleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<InviteFriendsPresenter> presenterProvider;

    /**
     * Reachable only through the builder's build(), which has already verified that both arguments
     * were supplied.
     */
    private DaggerInviteFriendsComponent(AppComponent appComponentParam, InviteFriendsView moduleParam) {

        initialize(appComponentParam, moduleParam);
    }

    public static Builder builder() {
        return new DaggerInviteFriendsComponentBuilder();
    }

    /**
     * Assignments follow dependencies because each factory is handed the providers' current
     * values. The model factory comes after its three service providers, and the presenter factory
     * comes last, after the model, the view and four service providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam, InviteFriendsView moduleParam) {
        // These wrappers do no caching; every get() goes back to the AppComponent.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model is created on the first get(), and the same object is returned afterwards.
        this.modelProvider =
                DoubleCheck.provider(
                        InviteFriendsModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's view as a provider that always returns that one object.
        this.moduleProvider = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Cached per component, so repeated injections from this component share a single
        // presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        InviteFriendsPresenterFactory.create(
                                (Provider) modelProvider,
                                moduleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Delegates to the private helper and ignores the activity it returns.
     */
    @Override
    public void inject(InviteFriendsActivity inviteFriendsActivity) {
        injectInviteFriendsActivity(inviteFriendsActivity);
    }

    /**
     * Setters may run in any order and be repeated, with the last value kept; build() is what
     * enforces that both were set.
     */
    private static final class DaggerInviteFriendsComponentBuilder implements Builder {
        private AppComponent appComponent;

        private InviteFriendsView module;

        /**
         * Checks the view first: if neither setter was called, the IllegalStateException names
         * InviteFriendsView rather than AppComponent.
         */
        @Override
        public InviteFriendsComponent build() {
            Preconditions.checkBuilderRequirement(module, InviteFriendsView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerInviteFriendsComponent(appComponent, module);
        }

        /**
         * Rejects null immediately with NullPointerException instead of deferring the failure to
         * build().
         */
        @Override
        public DaggerInviteFriendsComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerInviteFriendsComponentBuilder module(InviteFriendsView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * These static holders keep the AppComponent in a final field rather than capturing a
     * parameter. Each forwards every get() to the matching AppComponent method.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from repositoryManager() fails here, on the get() that asked for it, with
            // NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

    /**
     * Built like the other holders; it is handed only to the presenter factory, never to the model
     * factory.
     */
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

    /**
     * Fetches the cached presenter and assigns it through the base-activity injector; a second
     * component would produce a different presenter.
     */
    private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }
}
