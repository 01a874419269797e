/*
 * Equips a MyHistoryActivityActivity with its presenter. build() refuses to proceed unless both a
 * CartView2 and an AppComponent were supplied, then the constructor links Provider objects.
 * Adapters fetch the repository manager, Gson, Application, error handler, image loader and app
 * manager from the AppComponent on each call. A DoubleCheck-cached MyHistoryActivityModel is made
 * from the first three, and a DoubleCheck-cached MyHistoryActivityPresenter from the model, the
 * CartView2 and the rest. inject writes that presenter into the activity through
 * BaseActivity_MembersInjector; the presenter is built on the first inject and reused afterwards.
 */
package app.di;

import android.app.Application;

import app.contract.CartView2;
import app.di.model.MyHistoryActivityModelFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.MyHistoryActivityModel;
import com.jalrirex.kxx.mvp.presenter.MyHistoryActivityPresenter;
import com.jalrirex.kxx.mvp.presenter.MyHistoryActivityPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.MyHistoryActivityActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerMyHistoryComponent implements MyHistoryComponent {
    /**
     * Each get() goes back to the AppComponent; the same holds for the gson, application,
     * rxErrorHandler, imageLoader and appManager fields.
     */
    private Provider<IRepositoryManager> repositoryManager;

    /**
     * The returned builder is of the private MyHistoryComponentBuilder type; configure
     * myHistoryModule(...) and appComponent(...) before build().
     */
    public static MyHistoryComponent.MyHistoryActivityComponentBuilder builder() {
        return new MyHistoryComponentBuilder();
    }

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * DoubleCheck keeps the first model it creates, so one component never makes a second.
     */
    private Provider<MyHistoryActivityModel> model;

    /**
     * Always yields the CartView2 supplied to myHistoryModule(...).
     */
    private Provider<CartView2> module;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<ImageLoader> imageLoader;

    private Provider<AppManager> appManager;

    /**
     * Single presenter per component, built on first request.
     */
    private Provider<MyHistoryActivityPresenter> presenter;

    /**
     * Each factory is handed the provider fields as they stand when it is created. The three model
     * inputs therefore precede the model, and every presenter input precedes the presenter;
     * reordering would pass null providers.
     */
    private void initialize(final AppComponent appComponentParam,
                            final CartView2 myHistoryActivityModuleParam) {

        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

        this.gson = new GsonProvider(appComponentParam);

        this.application = new ApplicationProvider(appComponentParam);

        this.model = DoubleCheck.provider(MyHistoryActivityModelFactory.create(repositoryManager, gson, application));

        this.module = InstanceFactory.create(myHistoryActivityModuleParam);

        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

        this.imageLoader = new ImageLoaderProvider(appComponentParam);

        this.appManager = new AppManagerProvider(appComponentParam);

        // Because of the raw (Provider) cast, the model provider's element type is not
        // compiler-checked against this factory's parameter.
        this.presenter =
                DoubleCheck.provider(
                        MyHistoryActivityPresenterFactory.create(
                                (Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
    }

    private MyHistoryActivityActivity injectMyHistoryActivity(
            MyHistoryActivityActivity myHistoryActivityActivity) {
        // presenter.get() creates the presenter once and then returns the cached one, so repeat
        // injections share it.
        BaseActivity_MembersInjector.injectMPresenter(myHistoryActivityActivity, presenter.get());
        return myHistoryActivityActivity;
    }

    @Override
    public void inject(MyHistoryActivityActivity myHistoryActivityActivity) {
        injectMyHistoryActivity(myHistoryActivityActivity);
    }

    /**
     * Only the builder calls this, after verifying both arguments are set.
     */
    private DaggerMyHistoryComponent(
            AppComponent appComponentParam, final CartView2 myHistoryActivityModuleParam) {
        initialize(appComponentParam, myHistoryActivityModuleParam);
    }

    private static final class MyHistoryComponentBuilder implements MyHistoryComponent.MyHistoryActivityComponentBuilder {
        private CartView2 module;

        private AppComponent appComponent;

        @Override
        public MyHistoryComponent build() {
            // Missing setters surface here as IllegalStateException, naming CartView2 or
            // AppComponent.
            checkBuilderRequirement(module, CartView2.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyHistoryComponent(appComponent, module);
        }

        @Override
        public MyHistoryComponentBuilder myHistoryModule(CartView2 myHistoryModule) {
            // checkNotNull throws NullPointerException for null; repeat calls replace the stored
            // view.
            this.module = checkNotNull(myHistoryModule);
            return this;
        }

        @Override
        public MyHistoryComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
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
            // appComponent.appManager() is invoked on every get(), and a null result becomes a
            // NullPointerException with this message.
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
            // Nothing is stored here; the handler is re-fetched per call.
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
            // This one adapter serves both the model and presenter factories.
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
            // Supplies the model factory only.
            return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
