/*
 * Supplies ConsumerFailActivity with its presenter using Dagger's runtime helpers. The builder
 * gathers an AppComponent and a ConsumerFailView. The private constructor runs initialize once to
 * link a chain of providers, and inject pulls the presenter from the end of that chain. App-wide
 * services are fetched again from the AppComponent on every request, while the model and presenter
 * are memoized per component.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jalrirex.kxx.mvp.model.ConsumerFailModel;
import com.jalrirex.kxx.mvp.presenter.ConsumerFailPresenter;
import com.jalrirex.kxx.mvp.presenter.ConsumerFailPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.ConsumerFailActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import app.contract.ConsumerFailView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import app.di.model.ConsumerFailModelFactory;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerConsumerFailComponent implements ConsumerFailComponent {
    /**
     * Every provider field is assigned once, inside initialize; afterwards only presenterProvider
     * is read.
     */
    private Provider<Application> applicationProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ConsumerFailModel> modelProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<ConsumerFailView> moduleProvider;
    private Provider<ConsumerFailPresenter> presenterProvider;

    private DaggerConsumerFailComponent(AppComponent appComponentParam, ConsumerFailView moduleParam) {
        initialize(appComponentParam, moduleParam);

    }

    public static Builder builder() {
        return new DaggerConsumerFailComponentBuilder();
    }

    /**
     * Field order matters because each factory receives the field values as they stand when it is
     * created. The repository, Gson and application providers are set before the model factory,
     * and the presenter factory's six inputs are all set before it. A field not yet assigned would
     * be passed in as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, ConsumerFailView moduleParam) {
        // The anonymous providers capture the final appComponentParam and ask it again on each
        // get(), caching nothing. A null result throws NullPointerException with the message
        // shown.
        this.repositoryManagerProvider = new Provider<IRepositoryManager>() {
            @Override
            public IRepositoryManager get() {
                return Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.gsonProvider = new Provider<Gson>() {
            @Override
            public Gson get() {
                return Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.applicationProvider = new Provider<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponentParam.application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck lets the first get() build the model and makes every later get() return that
        // same object, with locking for concurrent first calls.
        this.modelProvider = DoubleCheck.provider(ConsumerFailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Constant provider: each get() returns the very ConsumerFailView given to the builder.
        this.moduleProvider = InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new Provider<RxErrorHandler>() {
            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(appComponentParam.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.imageLoaderProvider = new Provider<ImageLoader>() {
            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNull(appComponentParam.imageLoader(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.appManagerProvider = new Provider<AppManager>() {
            @Override
            public AppManager get() {
                return Preconditions.checkNotNull(appComponentParam.appManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Cached like the model, so however many times inject runs on this component, the same
        // presenter is handed out.
        this.presenterProvider = DoubleCheck.provider(ConsumerFailPresenterFactory.create((Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ConsumerFailActivity activity) {
        injectConsumerFailActivity(activity);
    }

    /**
     * Assigns mPresenter through the base-activity injector. The first call here is what makes the
     * memoized provider construct the presenter.
     */
    private ConsumerFailActivity injectConsumerFailActivity(ConsumerFailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private static final class DaggerConsumerFailComponentBuilder implements Builder {
        private ConsumerFailView module;
        private AppComponent appComponent;

        @Override
        public DaggerConsumerFailComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DaggerConsumerFailComponentBuilder module(ConsumerFailView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Checks the view before the AppComponent, so a builder missing both throws
         * IllegalStateException naming ConsumerFailView. Calling build() again gives a new,
         * separate component.
         */
        @Override
        public ConsumerFailComponent build() {
            Preconditions.checkBuilderRequirement(module, ConsumerFailView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerConsumerFailComponent(appComponent, module);
        }
    }
}
