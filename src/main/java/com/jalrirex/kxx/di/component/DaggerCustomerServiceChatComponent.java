/*
 * Wires CustomerServiceChatActivity to its presenter. The Builder collects the app component and
 * the activity's view, build() checks that both are set, and the private constructor fills every
 * provider field once through initialize. The view provider returns the bound view, and the four
 * app-wide providers read their service from AppComponent on each get. The model and presenter are
 * built lazily on first use and then reused for the life of this component. inject() pulls the
 * presenter from its provider and stores it in the activity.
 */
package com.jalrirex.kxx.di.component;

import android.app.Application;

import com.jalrirex.kxx.module.contract.CustomerServiceView;
import com.jalrirex.kxx.mvp.model.CustomerServiceChatModel;
import com.jalrirex.kxx.mvp.presenter.CustomerServiceChatPresenter;
import com.jalrirex.kxx.mvp.presenter.CustomerServiceChatPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.CustomerServiceChatActivity;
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
 * Builds the presenter of {@link CustomerServiceChatActivity} from the app component and the bound view.
 */
public final class DaggerCustomerServiceChatComponent implements CustomerServiceChatComponent {
  /**
   * Not cached: each get asks the app component again.
   */
  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first model built, so the presenter and any later request share one
   * instance per component.
   */
  private Provider<CustomerServiceChatModel> modelProvider;

  /**
   * Always returns the exact view object given to the builder.
   */
  private Provider<CustomerServiceView> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter factory receives all six providers above, so each must already be assigned when
   * this one is built.
   */
  private Provider<CustomerServiceChatPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build() after both inputs have passed the null
   * checks.
   */
  private DaggerCustomerServiceChatComponent(AppComponent appComponentParam, CustomerServiceView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final CustomerServiceView viewParam) {
    // Each provider is assigned before the factory that takes it; the presenter comes last.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The repository manager is fetched only when the model is first requested; a null there
    // throws NullPointerException with this message instead of building a model with no
    // repository.
    this.modelProvider = DoubleCheck.provider(() -> new CustomerServiceChatModel(Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Arguments follow the factory's parameter order: model, view, error handler, application,
    // image loader, app manager. Wrapping in DoubleCheck means repeated inject calls get the same
    // presenter.
    this.presenterProvider = DoubleCheck.provider(CustomerServiceChatPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private CustomerServiceChatActivity injectCustomerServiceChatActivity(CustomerServiceChatActivity instance) {
    // The first get here is what actually builds the presenter and, through its factory, the
    // model.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CustomerServiceChatActivity customerServiceChatActivity) {
    // Sets only the presenter field; nothing else on the activity is filled by this component.
    injectCustomerServiceChatActivity(customerServiceChatActivity);
  }

  /**
   * Both setters must run before build(); their order does not matter.
   */
  public static final class Builder implements CustomerServiceChatComponent.Builder {
    private CustomerServiceView view;

    private AppComponent appComponent;

    @Override
    public DaggerCustomerServiceChatComponent build() {
      // Throws IllegalStateException naming the missing type if view() was never called; the app
      // component is checked next the same way.
      Preconditions.checkBuilderRequirement(view, CustomerServiceView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCustomerServiceChatComponent(appComponent, view);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at set time, so a later build failure means the setter was skipped, not
      // that it was given null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(CustomerServiceView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each nested provider holds the app component and fetches its service from it on every get,
   * failing fast when that service is null.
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
