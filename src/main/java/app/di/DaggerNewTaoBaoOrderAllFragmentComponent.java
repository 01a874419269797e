/*
 * Builds, once per component, the object graph that supplies a fragment's presenter. The builder
 * takes an AppComponent and the fragment's view contract. The private constructor runs initialize,
 * which chains providers from AppComponent services through the model up to the presenter. The
 * model and presenter are memoized with DoubleCheck, while service lookups go back to the
 * AppComponent on every request. inject then stores the memoized presenter in the fragment through
 * the base-fragment injector.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.NewTaoBaoOrderAllFragmentModel;
import com.jalrirex.kxx.mvp.presenter.NewTaoBaoOrderAllFragmentPresenter;
import com.jalrirex.kxx.mvp.presenter.NewTaoBaoOrderAllFragmentPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.NewTaoBaoOrderAllFragmentFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import contract.NewTaoBaoOrderAllFragmentView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import app.di.model.NewTaoBaoOrderAllFragmentModelFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for NewTaoBaoOrderAllFragmentFragment. It implements
 * NewTaoBaoOrderAllFragmentComponent, and build() returns that interface type, not this class.
 */
public final class DaggerNewTaoBaoOrderAllFragmentComponent implements NewTaoBaoOrderAllFragmentComponent {
    /**
     * The repository, Gson and application providers are the three inputs of the model factory.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<NewTaoBaoOrderAllFragmentModel> modelProvider;

    private Provider<NewTaoBaoOrderAllFragmentView> moduleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Memoized end of the chain; its first get() fixes the presenter that every later injection
     * from this component receives.
     */
    private Provider<NewTaoBaoOrderAllFragmentPresenter> presenterProvider;

    /**
     * Private; the builder has already rejected missing inputs before this runs.
     */
    private DaggerNewTaoBaoOrderAllFragmentComponent(
            AppComponent appComponentParam, NewTaoBaoOrderAllFragmentView moduleParam) {

        initialize(appComponentParam, moduleParam);
    }

    /**
     * A new builder per call, so separately built components never share presenters.
     */
    public static Builder builder() {
        return new DaggerNewTaoBaoOrderAllFragmentComponentBuilder();
    }

    /**
     * Assignment order mirrors dependencies: a factory created before one of its input fields is
     * set would hold null for that input. So the model factory follows its three service
     * providers, and the presenter factory comes last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam, NewTaoBaoOrderAllFragmentView moduleParam) {
        // Service providers hold the AppComponent and call it on every get(); none of them caches.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Memoized, so the model is built on the first request and reused for this component's
        // lifetime.
        this.modelProvider =
                DoubleCheck.provider(
                        NewTaoBaoOrderAllFragmentModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The builder-supplied NewTaoBaoOrderAllFragmentView is wrapped as a constant provider.
        this.moduleProvider = InstanceFactory.create(moduleParam);
        // The error handler, image loader and app manager providers are consumed only by the
        // presenter factory below.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Also memoized. The raw Provider cast around modelProvider produces an unchecked warning,
        // which the method-level annotation suppresses.
        this.presenterProvider =
                DoubleCheck.provider(
                        NewTaoBaoOrderAllFragmentPresenterFactory.create(
                                (Provider) modelProvider,
                                moduleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Entry point for callers; forwards to the private helper and drops its return value.
     */
    @Override
    public void inject(NewTaoBaoOrderAllFragmentFragment newTaoBaoOrderAllFragmentFragment) {
        injectNewTaoBaoOrderAllFragmentFragment(newTaoBaoOrderAllFragmentFragment);
    }

    /**
     * Mutable holder for the two inputs. Setters chain by returning this builder, and a repeated
     * call overwrites the earlier value.
     */
    private static final class DaggerNewTaoBaoOrderAllFragmentComponentBuilder
            implements Builder {
        private AppComponent appComponent;

        private NewTaoBaoOrderAllFragmentView module;

        /**
         * Verifies the view, then the AppComponent, and the first one missing triggers
         * IllegalStateException. With neither set, the message names the view type.
         */
        @Override
        public NewTaoBaoOrderAllFragmentComponent build() {
            Preconditions.checkBuilderRequirement(module, NewTaoBaoOrderAllFragmentView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNewTaoBaoOrderAllFragmentComponent(appComponent, module);
        }

        /**
         * Null is refused here with NullPointerException, so build() only has to detect a setter
         * that was never called.
         */
        @Override
        public DaggerNewTaoBaoOrderAllFragmentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerNewTaoBaoOrderAllFragmentComponentBuilder module(NewTaoBaoOrderAllFragmentView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Forwards get() to appComponent.repositoryManager() each time. A null result throws
     * NullPointerException with the message below at the moment the value is requested.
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
     * Pulls the memoized presenter and writes it into the fragment's mPresenter through the
     * base-fragment injector, then returns the same fragment.
     */
    private NewTaoBaoOrderAllFragmentFragment injectNewTaoBaoOrderAllFragmentFragment(
            NewTaoBaoOrderAllFragmentFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }
}
