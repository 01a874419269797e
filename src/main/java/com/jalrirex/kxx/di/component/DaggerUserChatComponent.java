/*
 * Wires UserChatActivity to its presenter in the same way as the customer-service chat. Builder
 * takes the app component and a ChatView, build() checks that both were set, and initialize
 * creates one provider per dependency, the presenter last. Model and presenter are wrapped in
 * DoubleCheck, so each component builds them once on first request and reuses them. The other
 * providers hand out the bound view or read services from AppComponent each time. inject() copies
 * the presenter into the activity.
 */
package com.jalrirex.kxx.di.component;

import android.app.Application;

import com.jalrirex.kxx.module.contract.ChatView;
import com.jalrirex.kxx.mvp.model.UserChatModel;
import com.jalrirex.kxx.mvp.presenter.UserChatPresenter;
import com.jalrirex.kxx.mvp.presenter.UserChatPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.UserChatActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter of {@link UserChatActivity} from the app component and the bound view.
 */
public final class DaggerUserChatComponent implements UserChatComponent {
  /**
   * Looks the Application up from the app component on each get.
   */
  private Provider<Application> applicationProvider;

  /**
   * One UserChatModel per component, created on first request.
   */
  private Provider<UserChatModel> modelProvider;

  /**
   * Yields the ChatView passed to the builder, unchanged.
   */
  private Provider<ChatView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; every inject through this component receives the same instance.
   */
  private Provider<UserChatPresenter> presenterProvider;

  /**
   * Reachable only from Builder.build(), which has already checked both arguments for null.
   */
  private DaggerUserChatComponent(AppComponent appComponentParam, ChatView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final ChatView viewParam) {
    // Each provider is assigned before the factory that takes it; the presenter comes last.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The lambda defers reading the repository manager until the model is first needed; a null
    // from the app component raises NullPointerException with this message.
    this.modelProvider = DoubleCheck.provider(() -> new UserChatModel(Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Factory parameters are positional: model, view, error handler, application, image loader,
    // app manager.
    this.presenterProvider = DoubleCheck.provider(UserChatPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private UserChatActivity injectUserChatActivity(UserChatActivity instance) {
    // Calling get on first injection triggers construction of presenter and model.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserChatActivity userChatActivity) {
    injectUserChatActivity(userChatActivity);
  }

  /**
   * appComponent() and view() must both be called, in any order, before build().
   */
  public static final class Builder implements UserChatComponent.Builder {
    private ChatView view;

    private AppComponent appComponent;

    @Override
    public DaggerUserChatComponent build() {
      // A missing view throws IllegalStateException before the app component is even checked.
      Preconditions.checkBuilderRequirement(view, ChatView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserChatComponent(appComponent, view);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused immediately rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ChatView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * The four nested providers all keep the app component and re-query it on each get, throwing
   * NullPointerException if it returns null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
