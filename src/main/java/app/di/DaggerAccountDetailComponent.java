/*
 * Wires AccountDetailPresenter into AccountDetailActivity. The builder collects an AccountView and
 * an AppComponent, and the constructor turns them into a graph of providers. inject then pulls the
 * presenter from that graph and stores it in the activity. AppComponent services enter the graph
 * through small adapter providers that ask the component again on each get() and reject null. The
 * model and the presenter are scoped to one component instance, so repeated inject calls on the
 * same component hand out one presenter, while another component builds its own.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.AccountDetailModel;
import com.jalrirex.kxx.mvp.presenter.AccountDetailPresenter;
import com.jalrirex.kxx.mvp.presenter.AccountDetailPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.AccountDetailActivity;

import app.contract.AccountView;
import app.di.model.AccountDetailModelFactory;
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
 * Component that builds the account detail presenter and injects it into its activity.
 */
public final class DaggerAccountDetailComponent implements AccountDetailComponent {

    /**
     * Each call returns a new Builder, and every component it builds creates its own model and
     * presenter providers.
     */
    public static AccountDetailComponent.Builder builder() {
        // The Builder class is private, so callers see only the interface type.
        return new Builder();
    }

    /**
     * Used only by the model factory, as is gsonProvider.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    /**
     * Used by both the model factory and the presenter factory.
     */
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck returns the first model built on every later get().
     */
    private Provider<AccountDetailModel> model;
    private Provider<AccountView> module;
    /**
     * This and the next two feed only the presenter factory.
     */
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * The scoped presenter that injection reads.
     */
    private Provider<AccountDetailPresenter> presenter;
    /**
     * Private, so instances come only from Builder.build(), after both arguments are checked.
     */
    private DaggerAccountDetailComponent(AppComponent appComponent, AccountView view) {
        // Only wires providers; nothing is asked of appComponent until some get() runs.
        initialize(appComponent, view);
    }

    /**
     * Assignments follow dependency order. Each factory takes the field values at create() time,
     * so an assignment moved below its user would pass null.
     */
    private void initialize(AppComponent appComponent, AccountView view) {
        // Each adapter keeps just the appComponent reference.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The model and the presenter are wrapped in DoubleCheck. The AppComponent providers are
        // not and query appComponent on every get().
        this.model = DoubleCheck.provider(AccountDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Holds the view passed to accountModule. The field named module refers to this view.
        this.module = InstanceFactory.create(view);
        // These three feed only the presenter, so they may sit after the model but must stay above
        // the presenter assignment.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Depends on the model, the view and the four AppComponent providers set above.
        // applicationProvider also feeds the model factory.
        this.presenter = DoubleCheck.provider(AccountDetailPresenterFactory.create((Provider) model, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * presenter.get() is first called here, during injection, not at build time.
     */
    @Override
    public void inject(AccountDetailActivity accountDetailActivity) {
        // The adapters check for null only inside get(), so a null service from appComponent can
        // surface here, during injection, rather than in build().
        injectAccountDetailActivity(accountDetailActivity);
    }

    /**
     * Hands back the same activity. inject ignores the return value.
     */
    private AccountDetailActivity injectAccountDetailActivity(AccountDetailActivity instance) {
        // Goes through the framework's members injector for BaseActivity; a second inject on the
        // same component sets the same scoped presenter again.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Both accountModule and appComponent must be called before build(). A null argument is
     * rejected when it is set.
     */
    private static final class Builder implements AccountDetailComponent.Builder {
        /**
         * Null until accountModule runs; build() treats null as never set.
         */
        private AccountView module;
        /**
         * Null until appComponent(...) runs.
         */
        private AppComponent appComponent;

        @Override
        public Builder accountModule(AccountView module) {
            // A null argument throws before the assignment and leaves any earlier value in place;
            // a later call can overwrite a value already set.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Same null rule as accountModule.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AccountDetailComponent build() {
            // Fails with the missing type if a setter was never called.
            Preconditions.checkBuilderRequirement(module, AccountView.class);
            // Checked after the view, so with both missing the error names AccountView.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The constructor takes the AppComponent first, the reverse of the builder's field
            // order.
            return new DaggerAccountDetailComponent(appComponent, module);
        }
    }

    /**
     * Supplies the repository manager from appComponent on each get() and fails with the message
     * below on null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        /**
         * Holds the component, not the service itself, so each get() asks the component again.
         */
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Throws NullPointerException with this message if repositoryManager() returns null;
            // every adapter below does the same for its own method.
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
     * Reads the Application from appComponent on each get(), rejecting null. Shared by the model
     * and the presenter.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // Two factories hold this provider, so application() may be asked for more than once
            // per component.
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
            // Reached only through the scoped presenter's factory.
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
            // Like the error handler and image loader adapters, it serves only the presenter
            // factory.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
