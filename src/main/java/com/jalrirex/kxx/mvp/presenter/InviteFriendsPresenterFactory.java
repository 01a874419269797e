/*
 * Supplies InviteFriendsPresenter instances for a Dagger graph. The factory keeps six providers.
 * On each get() it resolves the InviteFriendsModel2 and InviteFriendsView providers to construct
 * the presenter. It then resolves the other four providers and hands them one at a time to the
 * static inject methods of InviteFriendsPresenterMembersInjector, returning the presenter
 * afterwards. Nothing is reused between calls, so each get() makes a new presenter and resolves
 * every provider once.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.InviteFriendsModel2;
import app.contract.InviteFriendsView;
import com.jess.arms.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteFriendsPresenterFactory implements Factory<InviteFriendsPresenter> {
    /**
     * Provides the InviteFriendsModel2 passed first to newInstance. The following field provides
     * the InviteFriendsView passed second.
     */
    private final Provider<InviteFriendsModel2> viewProvider;
    private final Provider<InviteFriendsView> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public InviteFriendsPresenterFactory(Provider<InviteFriendsModel2> viewProvider,
                                    Provider<InviteFriendsView> modelProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                    Provider<AppManager> appManagerProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as calling the constructor. The providers are held but not invoked, so dependency
     * resolution is deferred to get().
     */
    public static InviteFriendsPresenterFactory create(Provider<InviteFriendsModel2> viewProvider,
                                             Provider<InviteFriendsView> modelProvider,
                                             Provider<RxErrorHandler> errorHandlerProvider,
                                             Provider<Application> applicationProvider,
                                             Provider<ImageLoader> imageLoaderProvider,
                                             Provider<AppManager> appManagerProvider) {
        return new InviteFriendsPresenterFactory(
                viewProvider,
                modelProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Builds the presenter with only its constructor arguments. It skips the four member
     * injections that get() performs after calling this method.
     */
    public static InviteFriendsPresenter newInstance(InviteFriendsModel2 viewProvider, InviteFriendsView modelProvider) {
        return new InviteFriendsPresenter(viewProvider, modelProvider);
    }

    @Override
    public InviteFriendsPresenter get() {
        // The constructor dependencies are resolved first because the inject calls below need an
        // existing instance.
        InviteFriendsPresenter instance = newInstance(viewProvider.get(),modelProvider.get());
        // Injections run as error handler, Application, ImageLoader via injectAppManager, and
        // AppManager via injectUtil. Each provider is resolved immediately before its inject call.
        InviteFriendsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        InviteFriendsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        InviteFriendsPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
        InviteFriendsPresenterMembersInjector.injectUtil(instance, appManagerProvider.get());
        return instance;
    }

}
