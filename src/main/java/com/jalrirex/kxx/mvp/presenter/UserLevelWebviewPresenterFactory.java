/*
 * Produces UserLevelWebviewPresenter objects for Dagger in two steps. newInstance builds the
 * presenter from a model and a view. get then hands the object to
 * UserLevelWebviewPresenterInjector to fill in the error handler, application, image loader and
 * app manager. The six providers are fixed when the factory is made and resolved anew on each get
 * call. That keeps factory creation free of lookups but repeats them once per presenter.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import com.jalrirex.kxx.mvp.model.UserLevelWebviewModel;
import contract.UserLevelWebviewView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.integration.AppManager;

public final class UserLevelWebviewPresenterFactory implements Factory<UserLevelWebviewPresenter> {

    /**
     * Providers rather than values, so each get call can receive whatever its provider currently
     * supplies.
     */
    private final Provider<UserLevelWebviewModel> firstModelProvider;
    private final Provider<UserLevelWebviewView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public UserLevelWebviewPresenterFactory(Provider<UserLevelWebviewModel> firstModelProvider, Provider<UserLevelWebviewView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.firstModelProvider = firstModelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Wraps the constructor and nothing more; a null provider only fails later when get calls it.
     */
    public static UserLevelWebviewPresenterFactory create(Provider<UserLevelWebviewModel> firstModelProvider, Provider<UserLevelWebviewView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new UserLevelWebviewPresenterFactory(
                firstModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor-only creation; the four injected fields remain unset on the result.
     */
    public static UserLevelWebviewPresenter newInstance(UserLevelWebviewModel firstModel, UserLevelWebviewView view) {
        return new UserLevelWebviewPresenter(firstModel, view);
    }

    @Override
    public UserLevelWebviewPresenter get() {
        // The constructor needs model and view, so those two are resolved before anything can be
        // injected.
        UserLevelWebviewPresenter instance = newInstance(firstModelProvider.get(), viewProvider.get());
        // The presenter's constructor has already run, so it cannot depend on this or the next
        // three fields.
        UserLevelWebviewPresenterInjector.setErrorHandler(instance, errorHandlerProvider.get());
        UserLevelWebviewPresenterInjector.setApplication(instance, applicationProvider.get());
        UserLevelWebviewPresenterInjector.setImageLoader(instance, imageLoaderProvider.get());
        UserLevelWebviewPresenterInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
