/*
 * Supplies the activity accepted by inject with its presenter. A builder gathers an AppComponent
 * and a view. The private constructor runs initialize once to wire providers from the AppComponent
 * services through a memoized model to a memoized presenter. inject copies that presenter into the
 * activity through the base-activity injector. Because of the memoization, one component yields
 * one model and one presenter, while service lookups are repeated on each request.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaoBaoSearchModel;
import com.jalrirex.kxx.mvp.presenter.TaoBaoSearchPresenter;
import com.jalrirex.kxx.mvp.presenter.TaoBaoSearchPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.TaoBaoSearchActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.contract.TaobaoClassView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import app.di.model.TaoBaoSearchModelFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTaoBaoSearchComponent implements TaoBaoSearchComponent {
    /**
     * Set only in initialize; each holds a non-null provider after construction.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TaoBaoSearchModel> modelProvider;

    private Provider<TaobaoClassView> moduleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Memoized; the presenter it first returns is the one every later inject on this component
     * receives.
     */
    private Provider<TaoBaoSearchPresenter> presenterProvider;

    /**
     * Reached only through build(), which has confirmed that neither argument is null.
     */
    private DaggerTaoBaoSearchComponent(AppComponent appComponentParam, TaobaoClassView moduleParam) {

        initialize(appComponentParam, moduleParam);
    }

    /**
     * Returns a new builder on every call; nothing is shared between builders.
     */
    public static Builder builder() {
        return new DaggerTaoBaoSearchComponentBuilder();
    }

    /**
     * Each assignment comes after the fields it reads, because the factories receive the providers
     * as they are at creation time. The presenter factory is therefore last, since it needs the
     * model, the view and four service providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam, TaobaoClassView moduleParam) {
        // Non-caching wrappers: each get() calls the AppComponent again.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The first get() creates the model from the repository, Gson and application providers,
        // and later calls return that same instance.
        this.modelProvider =
                DoubleCheck.provider(
                        TaoBaoSearchModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Constant provider holding the view given to module().
        this.moduleProvider = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Memoized as well. The raw Provider cast produces the unchecked warning that the
        // method-level annotation suppresses.
        this.presenterProvider =
                DoubleCheck.provider(
                        TaoBaoSearchPresenterFactory.create(
                                (Provider) modelProvider,
                                moduleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Forwards to the private helper; its returned activity is unused here.
     */
    @Override
    public void inject(TaoBaoSearchActivity taoBaoSearchActivity) {
        injectTaoBaoSearchActivity(taoBaoSearchActivity);
    }

    /**
     * Collects the two inputs. Each setter returns the builder for chaining, and calling a setter
     * twice keeps only the latest value.
     */
    private static final class DaggerTaoBaoSearchComponentBuilder implements Builder {
        private AppComponent appComponent;

        private TaobaoClassView module;

        /**
         * Tests the view before the AppComponent, so an empty builder throws IllegalStateException
         * about the view type. Building twice yields two independent components.
         */
        @Override
        public TaoBaoSearchComponent build() {
            Preconditions.checkBuilderRequirement(module, TaobaoClassView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTaoBaoSearchComponent(appComponent, module);
        }

        @Override
        public DaggerTaoBaoSearchComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Refuses null at once with NullPointerException.
         */
        @Override
        public DaggerTaoBaoSearchComponentBuilder module(TaobaoClassView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Each nested provider stores the AppComponent and calls the matching method on every get(). A
     * null result becomes a NullPointerException with the message.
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
     * Passed only to the presenter factory, not the model factory.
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
     * Assigns the memoized presenter to the activity's mPresenter and returns the same activity.
     */
    private TaoBaoSearchActivity injectTaoBaoSearchActivity(TaoBaoSearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }
}
