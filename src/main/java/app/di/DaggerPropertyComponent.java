/*
 * Injects PropertyFragment with a PropertyPresenter built from AppComponent services, a
 * PropertyModel and an AccountView2 view. The builder validates its two inputs, the constructor
 * calls initialize once to link the providers, and inject reads the presenter from the last of
 * them. The model and presenter providers are memoized with DoubleCheck, so each component owns
 * one of each. The service providers query the AppComponent again on each request.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.PropertyModel;
import com.jalrirex.kxx.mvp.presenter.PropertyPresenter;
import com.jalrirex.kxx.mvp.presenter.PropertyPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.PropertyFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.contract.AccountView2;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import app.di.model.PropertyModelFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPropertyComponent implements PropertyComponent {
    /**
     * All fields are written only by initialize, and each is non-null once the constructor
     * returns.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<PropertyModel> modelProvider;

    private Provider<AccountView2> moduleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<PropertyPresenter> presenterProvider;

    /**
     * Only build() calls this, after confirming both arguments are present.
     */
    private DaggerPropertyComponent(AppComponent appComponentParam, AccountView2 moduleParam) {

        initialize(appComponentParam, moduleParam);
    }

    /**
     * Fresh builder each time; it holds no state until its setters run.
     */
    public static Builder builder() {
        return new DaggerPropertyComponentBuilder();
    }

    /**
     * Dependencies are assigned before the factories that take them, since each factory is handed
     * the field's current value. Moving the model assignment below the presenter assignment would
     * give the presenter factory a null model provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam, AccountView2 moduleParam) {
        // These providers call the AppComponent afresh on each get() and store nothing.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // PropertyModelFactory gets the repository, Gson and application providers; DoubleCheck
        // then keeps the first model it returns.
        this.modelProvider =
                DoubleCheck.provider(
                        PropertyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Constant provider around the AccountView2 from the builder.
        this.moduleProvider = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The presenter is memoized too, so injecting two PropertyFragment instances through one
        // component gives both the same presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        PropertyPresenterFactory.create(
                                (Provider) modelProvider,
                                moduleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Public entry; the helper's return value is discarded.
     */
    @Override
    public void inject(PropertyFragment propertyFragment) {
        injectPropertyFragment(propertyFragment);
    }

    /**
     * Setters can be called in any order and repeated, with the last value kept; build() refuses
     * to proceed if either was never called.
     */
    private static final class DaggerPropertyComponentBuilder implements Builder {
        private AppComponent appComponent;

        private AccountView2 module;

        /**
         * Checks AccountView2 first, then AppComponent, throwing IllegalStateException for the
         * first one still null.
         */
        @Override
        public PropertyComponent build() {
            Preconditions.checkBuilderRequirement(module, AccountView2.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPropertyComponent(appComponent, module);
        }

        @Override
        public DaggerPropertyComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkNotNull throws NullPointerException right away on a null view, before build() ever
         * runs.
         */
        @Override
        public DaggerPropertyComponentBuilder module(AccountView2 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Holds the AppComponent in a final field and returns its repositoryManager() on each get().
     * It throws NullPointerException with the message if that value is null.
     */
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
     * Error handler provider, consumed only by the presenter factory.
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

    /**
     * App manager provider, likewise passed only to the presenter factory.
     */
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
     * Setting mPresenter through BaseFragment_MembersInjector is the step that first triggers
     * presenter creation through the memoized provider.
     */
    private PropertyFragment injectPropertyFragment(PropertyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }
}
