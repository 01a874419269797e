/*
 * Gives an InfoListActivity its presenter through a chain of Provider objects set up when the
 * component is built. The builder requires an AppComponent and an InfoListView. initialize then
 * wraps each shared service of the AppComponent in an adapter that looks it up on demand. It wraps
 * an InfoListModel factory in DoubleCheck so only one model exists per component, and does the
 * same for an InfoListPresenter factory fed by the model, the view and the other services. inject
 * stores presenter.get() into the activity via BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.InfoListView;
import app.di.model.InfoListModelFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.InfoListModel;
import com.jalrirex.kxx.mvp.presenter.InfoListPresenter;
import com.jalrirex.kxx.mvp.presenter.InfoListPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.InfoListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerInfoListComponent implements InfoListComponent {
    /**
     * Reads repositoryManager() from the AppComponent on every get(); no value is cached at this
     * level.
     */
    private Provider<IRepositoryManager> repositoryManager;

    /**
     * Returns a fresh builder; infoListModule(...) and appComponent(...) must both be called
     * before build(), in any order.
     */
    public static InfoListComponent.InfoListComponentBuilder builder() {
        return new InfoListComponentBuilder();
    }

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Wrapped in DoubleCheck, so the model is created on the first get() and that instance is
     * returned from then on.
     */
    private Provider<InfoListModel> model;

    /**
     * Constant provider around the InfoListView handed to the builder.
     */
    private Provider<InfoListView> module;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<ImageLoader> imageLoader;

    private Provider<AppManager> appManager;

    /**
     * Cached like the model, so injecting several activities with one component gives them one
     * shared presenter.
     */
    private Provider<InfoListPresenter> presenter;

    /**
     * Order is significant because each factory receives the field values current at the moment it
     * is created. The model factory needs repositoryManager, gson and application already
     * assigned, and the presenter factory needs the model and the other providers.
     */
    private void initialize(final AppComponent appComponentParam,
                            final InfoListView infoListModuleParam) {

        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

        this.gson = new GsonProvider(appComponentParam);

        this.application = new ApplicationProvider(appComponentParam);

        this.model = DoubleCheck.provider(InfoListModelFactory.create(repositoryManager, gson, application));

        this.module = InstanceFactory.create(infoListModuleParam);

        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

        this.imageLoader = new ImageLoaderProvider(appComponentParam);

        this.appManager = new AppManagerProvider(appComponentParam);

        // (Provider) is a raw cast, which skips the generic type check between model and the
        // factory's parameter.
        this.presenter =
                DoubleCheck.provider(
                        InfoListPresenterFactory.create(
                                (Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
    }

    private InfoListActivity injectInfoListActivity(InfoListActivity infoListActivity) {
        // The first injection triggers presenter construction; later ones reuse it. The activity
        // is returned as passed in.
        BaseActivity_MembersInjector.injectMPresenter(infoListActivity, presenter.get());
        return infoListActivity;
    }

    @Override
    public void inject(InfoListActivity infoListActivity) {
        injectInfoListActivity(infoListActivity);
    }

    private DaggerInfoListComponent(final AppComponent appComponentParam,
                                    final InfoListView infoListModuleParam) {
        initialize(appComponentParam, infoListModuleParam);
    }

    private static final class InfoListComponentBuilder implements InfoListComponent.InfoListComponentBuilder {
        private InfoListView module;

        private AppComponent appComponent;

        @Override
        public InfoListComponentBuilder infoListModule(InfoListView infoListModule) {
            // Null is rejected immediately with NullPointerException; a second call overwrites the
            // first.
            this.module = checkNotNull(infoListModule);
            return this;
        }

        @Override
        public InfoListComponent build() {
            // Throws IllegalStateException naming InfoListView or AppComponent if the matching
            // setter was never called.
            checkBuilderRequirement(module, InfoListView.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerInfoListComponent(appComponent, module);
        }

        @Override
        public InfoListComponentBuilder appComponent(AppComponent appComponent) {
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
            // Throws NullPointerException with this message if appComponent.appManager() returns
            // null.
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
            // Consulted on each get(), so the AppComponent decides whether the same handler comes
            // back each time.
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
            // The same adapter instance is shared by the model factory and the presenter factory.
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
            // Passed only to the model factory in initialize.
            return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
