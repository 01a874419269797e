/*
 * Supplies a ClassificationFragment with its presenter by assembling a small graph of Provider
 * objects. The builder demands both an AppComponent and a GoodsSearchView. The private constructor
 * then links three kinds of provider: thin adapters that fetch shared services from the
 * AppComponent on each request, a DoubleCheck provider that builds a single ClassificationModel
 * from the repository manager, Gson and Application, and a second DoubleCheck provider that builds
 * a single ClassificationPresenter from that model, the view and the remaining services. inject
 * passes the presenter to the fragment through BaseFragment_MembersInjector, so the presenter is
 * built on the first inject and reused after that.
 */
package app.di;

import android.app.Application;

import app.contract.GoodsSearchView;
import app.di.model.ClassificationModelFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.ClassificationModel;
import com.jalrirex.kxx.mvp.presenter.ClassificationPresenter;
import com.jalrirex.kxx.mvp.presenter.ClassificationPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.ClassificationFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerClassificationComponent implements ClassificationComponent {
    /**
     * Like every adapter field here, this asks the AppComponent again on each get() rather than
     * keeping the result.
     */
    private Provider<IRepositoryManager> repositoryManager;

    /**
     * Callers set appComponent(...) and module(...) in either order, then call build(); every
     * build() yields a separate component with its own model and presenter.
     */
    public static ClassificationComponent.Builder builder() {
        return new ClassificationComponentBuilder();
    }

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * DoubleCheck caches the first instance, so all get() calls on one component return the same
     * model.
     */
    private Provider<ClassificationModel> model;

    /**
     * Holds the view given to the builder; get() returns that exact object each time.
     */
    private Provider<GoodsSearchView> module;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<ImageLoader> imageLoader;

    private Provider<AppManager> appManager;

    /**
     * One presenter per component: every fragment injected through this component receives the
     * same instance.
     */
    private Provider<ClassificationPresenter> presenter;

    /**
     * Fields are assigned in dependency order because each factory captures the provider values it
     * is given at creation. Placing the presenter line above the model line, for example, would
     * pass null for the model provider.
     */
    private void initialize(final AppComponent appComponentParam, final GoodsSearchView moduleParam) {

        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

        this.gson = new GsonProvider(appComponentParam);

        this.application = new ApplicationProvider(appComponentParam);

        this.model = DoubleCheck.provider(ClassificationModelFactory.create(repositoryManager, gson, application));

        this.module = InstanceFactory.create(moduleParam);

        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

        this.imageLoader = new ImageLoaderProvider(appComponentParam);

        this.appManager = new AppManagerProvider(appComponentParam);

        // The raw Provider cast removes the generic type of model, so the compiler does not check
        // it against the factory's parameter.
        this.presenter =
                DoubleCheck.provider(
                        ClassificationPresenterFactory.create(
                                (Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
    }

    private ClassificationFragment injectClassificationFragment(
            ClassificationFragment classificationFragment) {
        // The first call builds the presenter and caches it; later calls return that cached
        // instance.
        BaseFragment_MembersInjector.injectMPresenter(classificationFragment, presenter.get());
        return classificationFragment;
    }

    @Override
    public void inject(ClassificationFragment classificationFragment) {
        injectClassificationFragment(classificationFragment);
    }

    /**
     * Private, so the only way in is build(), which has already checked both arguments.
     */
    private DaggerClassificationComponent(
            AppComponent appComponentParam, final GoodsSearchView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    private static final class ClassificationComponentBuilder implements ClassificationComponent.Builder {
        private GoodsSearchView module;

        private AppComponent appComponent;

        @Override
        public ClassificationComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so
            // forgetting either setter fails here rather than during injection.
            checkBuilderRequirement(module, GoodsSearchView.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerClassificationComponent(appComponent, module);
        }

        @Override
        public ClassificationComponentBuilder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException on a null argument; calling the setter
            // again simply replaces the earlier value.
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        @Override
        public ClassificationComponentBuilder module(GoodsSearchView module) {
            this.module = checkNotNull(module);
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
            // A null from appComponent.appManager() is turned into a NullPointerException carrying
            // this message.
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
            // Same pattern as the other adapters: the value is fetched from the AppComponent on
            // every call, and null is rejected with a NullPointerException.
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
            // Feeds both the model factory and the presenter factory, since the same provider
            // object is passed to each.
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
            // Used only by the model factory; called each time the factory asks, with null
            // rejected as above.
            return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
