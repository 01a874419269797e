/*
 * Wires the presenter of TaobaoOrderAlipayFragment. A caller obtains a Builder from builder(),
 * sets a TaobaoOrderAlipayView and an AppComponent, and calls build(), which checks both and runs
 * initialize(). That method wraps six AppComponent accessors in uncached providers, caches the
 * model and the presenter with DoubleCheck, and binds the view as a fixed instance. inject() then
 * takes the cached presenter and assigns it to the fragment through BaseFragment_MembersInjector,
 * so every fragment injected by one component gets the same presenter.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.TaobaoOrderAlipayModel;
import com.jalrirex.kxx.mvp.presenter.TaobaoOrderAlipayPresenter;
import com.jalrirex.kxx.mvp.presenter.TaobaoOrderAlipayPresenterFactory;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderAlipayFragment;

import app.contract.TaobaoOrderAlipayView;
import app.di.model.TaobaoOrderAlipayModelFactory;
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
 * Component that builds the Taobao order Alipay presenter and injects it into its fragment.
 */
public final class DaggerTaobaoOrderAlipayComponent implements TaobaoOrderAlipayComponent {

    /**
     * Each call returns a new Builder, and every component it builds creates its own model and
     * presenter providers.
     */
    public static TaobaoOrderAlipayComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The AppComponent wrapper fields keep no values of their own and defer to appComponent on
     * each get().
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached model: the first get() builds it from the three providers above, and later calls
     * return that same object.
     */
    private Provider<TaobaoOrderAlipayModel> model;
    private Provider<TaobaoOrderAlipayView> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Cached presenter, built once per component on the first injection.
     */
    private Provider<TaobaoOrderAlipayPresenter> presenter;

    /**
     * Private, so instances come only from Builder.build(), which has already checked both
     * arguments.
     */
    private DaggerTaobaoOrderAlipayComponent(AppComponent appComponent, TaobaoOrderAlipayView view) {
        // Every provider field is assigned in this call and nowhere else.
        initialize(appComponent, view);
    }

    /**
     * Steps run in dependency order. Each factory receives the current field values when create()
     * runs, so moving an assignment below the line that uses it would pass null.
     */
    private void initialize(AppComponent appComponent, TaobaoOrderAlipayView view) {
        // Each wrapper receives the same appComponent, and nothing is read from it until get() is
        // called.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Only the model and the presenter are wrapped in DoubleCheck. The AppComponent lookups
        // stay plain and call appComponent on every get().
        this.model = DoubleCheck.provider(TaobaoOrderAlipayModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the view instance given to the builder. The field named module holds this view.
        this.module = InstanceFactory.create(view);
        // These three are independent of each other and of the model. They only need to exist
        // before the presenter line.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Needs the model, the view and the four AppComponent providers assigned above.
        // applicationProvider is shared with the model factory.
        this.presenter = DoubleCheck.provider(TaobaoOrderAlipayPresenterFactory.create((Provider) model, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * presenter.get() is first called during injection, not when the component is built.
     */
    @Override
    public void inject(TaobaoOrderAlipayFragment alipayFragment) {
        injectTaobaoOrderAlipayFragment(alipayFragment);
    }

    /**
     * Returns the same fragment it was given. inject ignores the return value.
     */
    private TaobaoOrderAlipayFragment injectTaobaoOrderAlipayFragment(TaobaoOrderAlipayFragment instance) {
        // This is the only get() in the injection. If the presenter factory or any AppComponent
        // accessor fails, the exception surfaces here, inside inject().
        BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * The view and the AppComponent must both be set before build(). The setters reject null
     * immediately.
     */
    private static final class Builder implements TaobaoOrderAlipayComponent.Builder {
        /**
         * Named module but holds the view, and it stays null until taobaoOrderAlipayModule() runs.
         */
        private TaobaoOrderAlipayView module;
        private AppComponent appComponent;

        @Override
        public TaobaoOrderAlipayComponent build() {
            // Catches a setter that was never called, naming the missing type.
            Preconditions.checkBuilderRequirement(module, TaobaoOrderAlipayView.class);
            // Checked after the view, so with both unset the error names TaobaoOrderAlipayView.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The argument order swaps here because the constructor takes appComponent first.
            return new DaggerTaobaoOrderAlipayComponent(appComponent, module);
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A second call replaces the first value, and null throws NullPointerException at
            // once.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder taobaoOrderAlipayModule(TaobaoOrderAlipayView module) {
            // Applies the same rules to the view: null is rejected immediately and a repeat call
            // overwrites.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Supplies the repository manager from appComponent on each get() and fails with the message
     * below if it is null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        /**
         * No null check is needed here, because build() has already rejected a null AppComponent.
         */
        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Only the model factory uses this value.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads Gson from appComponent on each get(), rejecting null.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        /**
         * Stores the reference as given; build() has already ruled out null.
         */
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
     * the presenter use it.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        /**
         * This single wrapper instance is passed to two factories.
         */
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
            // Stores the reference as given; only the presenter factory uses this wrapper.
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
            // Stores the reference as given; only the presenter factory uses this wrapper.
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

        /**
         * Stores the reference as given; only the presenter factory uses this wrapper.
         */
        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Asks appComponent again on every call, so the AppManager is never held by this
            // component.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
