/*
 * Hands out a new presenter each time get runs, drawing the model and view first and then the four
 * values set after construction. newInstance narrows the model to NewTaoBaoOrderAllFragmentModel,
 * so the model provider must yield that class, a subclass or null. The constructor and create only
 * keep providers for later use.
 */
package com.jalrirex.kxx.mvp.presenter;

import android.app.Application;

import app.contract.NewTaoBaoOrderAllFragmentContract;
import com.jalrirex.kxx.mvp.model.NewTaoBaoOrderAllFragmentModel;
import contract.NewTaoBaoOrderAllFragmentView;
import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import com.jess.arms.integration.AppManager;

/**
 * Builds a NewTaoBaoOrderAllFragmentPresenter from NewTaoBaoOrderAllFragmentContract and
 * NewTaoBaoOrderAllFragmentView, then sets four fields through
 * NewTaoBaoOrderAllFragmentPresenterMembersInjector.
 */
public final class NewTaoBaoOrderAllFragmentPresenterFactory implements Factory<NewTaoBaoOrderAllFragmentPresenter> {
  /**
   * Declared with the NewTaoBaoOrderAllFragmentContract type, yet at runtime newInstance requires
   * the concrete NewTaoBaoOrderAllFragmentModel.
   */
  private final Provider<NewTaoBaoOrderAllFragmentContract> primaryModelProvider;
  private final Provider<NewTaoBaoOrderAllFragmentView> secondaryModelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the ImageLoader that get passes to injectAppManager, while utilProvider supplies the
   * AppManager passed to injectUtil.
   */
  private final Provider<ImageLoader> appManagerProvider;
  private final Provider<AppManager> utilProvider;

  public NewTaoBaoOrderAllFragmentPresenterFactory(
      Provider<NewTaoBaoOrderAllFragmentContract> primaryModelProvider,
      Provider<NewTaoBaoOrderAllFragmentView> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    this.primaryModelProvider = primaryModelProvider;
    this.secondaryModelProvider = secondaryModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public NewTaoBaoOrderAllFragmentPresenter get() {
    // Construction happens first, so this factory has not yet filled the injected fields while the
    // presenter constructor runs.
    NewTaoBaoOrderAllFragmentPresenter instance = newInstance(primaryModelProvider.get(), secondaryModelProvider.get());
    // Each provider is called once per get. An exception from any of them ends get before the
    // return, discarding the partly built presenter.
    NewTaoBaoOrderAllFragmentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewTaoBaoOrderAllFragmentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NewTaoBaoOrderAllFragmentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    NewTaoBaoOrderAllFragmentPresenterMembersInjector.injectUtil(instance, utilProvider.get());
    return instance;
  }

  public static NewTaoBaoOrderAllFragmentPresenterFactory create(
      Provider<NewTaoBaoOrderAllFragmentContract> primaryModelProvider,
      Provider<NewTaoBaoOrderAllFragmentView> secondaryModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> appManagerProvider,
      Provider<AppManager> utilProvider) {
    // Only builds a new factory around the six providers, with nothing fetched or cached.
    return new NewTaoBaoOrderAllFragmentPresenterFactory(primaryModelProvider, secondaryModelProvider, errorHandlerProvider, applicationProvider, appManagerProvider, utilProvider);
  }

  public static NewTaoBaoOrderAllFragmentPresenter newInstance(NewTaoBaoOrderAllFragmentContract primaryModel, NewTaoBaoOrderAllFragmentView secondaryModel) {
    // Casting the contract-typed model throws ClassCastException when the provider returns some
    // other implementation of NewTaoBaoOrderAllFragmentContract; a null reference passes through
    // to the constructor.
    return new NewTaoBaoOrderAllFragmentPresenter((NewTaoBaoOrderAllFragmentModel) primaryModel, secondaryModel);
  }
}
