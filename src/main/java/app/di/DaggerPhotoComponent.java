/*
 * Builds a PhotoActivity's presenter from an AppComponent and an InviteInfoView. build() checks
 * both are present. The constructor then creates adapters that pull shared services out of the
 * AppComponent whenever asked, plus a PhotoModel provider and a PhotoPresenter provider, each
 * wrapped in DoubleCheck so it creates its object once per component. The presenter factory
 * receives the model provider, the InviteInfoView and the remaining adapters; inject then passes
 * the resulting presenter to the activity through BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.InviteInfoView;
import app.di.model.PhotoModelFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jalrirex.kxx.mvp.model.PhotoModel;
import com.jalrirex.kxx.mvp.presenter.PhotoPresenter;
import com.jalrirex.kxx.mvp.presenter.PhotoPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.PhotoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerPhotoComponent implements PhotoComponent {

    /**
     * A non-caching adapter: every get() calls the AppComponent again.
     */
    private Provider<IRepositoryManager> repositoryManager;

    /**
     * Set photoModule(...) and appComponent(...) on the result, then call build(); each build()
     * produces a component with its own model and presenter.
     */
    public static PhotoComponent.PhotoComponentBuilder builder() {
        return new PhotoComponentBuilder();
    }

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Created lazily on first get() and cached by DoubleCheck for the life of this component.
     */
    private Provider<PhotoModel> model;

    /**
     * Returns the same InviteInfoView instance given to photoModule(...).
     */
    private Provider<InviteInfoView> module;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<ImageLoader> imageLoader;

    private Provider<AppManager> appManager;

    /**
     * Cached like the model, so every PhotoActivity injected by this component shares a single
     * presenter.
     */
    private Provider<PhotoPresenter> presenter;

    /**
     * Providers are assigned before the factories that take them, since a factory keeps the values
     * passed at its creation. The model must exist before the presenter line for the same reason.
     */
    private void initialize(final AppComponent appComponentParam, final InviteInfoView photoModuleParam) {

        this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

        this.gson = new GsonProvider(appComponentParam);

        this.application = new ApplicationProvider(appComponentParam);

        this.model = DoubleCheck.provider(PhotoModelFactory.create(repositoryManager, gson, application));

        this.module = InstanceFactory.create(photoModuleParam);

        this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

        this.imageLoader = new ImageLoaderProvider(appComponentParam);

        this.appManager = new AppManagerProvider(appComponentParam);

        // The raw cast on model means its generic type is not checked here by the compiler.
        this.presenter =
                DoubleCheck.provider(
                        PhotoPresenterFactory.create(
                                (Provider) model, module, rxErrorHandler, application, imageLoader, appManager));
    }

    private PhotoActivity injectPhotoActivity(PhotoActivity photoActivity) {
        // Builds the presenter on first use and returns the cached one afterwards.
        BaseActivity_MembersInjector.injectMPresenter(photoActivity, presenter.get());
        return photoActivity;
    }

    @Override
    public void inject(PhotoActivity photoActivity) {
        injectPhotoActivity(photoActivity);
    }

    private DaggerPhotoComponent(
            AppComponent appComponentParam, final InviteInfoView photoModuleParam) {
        // Reached only from build(), which has verified both inputs.
        initialize(appComponentParam, photoModuleParam);
    }

    private static final class PhotoComponentBuilder implements PhotoComponent.PhotoComponentBuilder {
        private InviteInfoView module;

        private AppComponent appComponent;

        @Override
        public PhotoComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming whichever type was not
            // set.
            checkBuilderRequirement(module, InviteInfoView.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPhotoComponent(appComponent, module);
        }

        @Override
        public PhotoComponentBuilder photoModule(InviteInfoView photoModule) {
            // A null argument fails at once with NullPointerException; setting it again
            // overwrites.
            this.module = checkNotNull(photoModule);
            return this;
        }

        @Override
        public PhotoComponentBuilder appComponent(AppComponent appComponent) {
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
            // A null appManager() result is reported as NullPointerException with this message.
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
            // Fetched anew from the AppComponent per call.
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
            // Shared by both the model factory and the presenter factory.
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
            // Needed only by the model factory.
            return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
