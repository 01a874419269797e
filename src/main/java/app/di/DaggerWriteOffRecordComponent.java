package app.di;

import android.app.Application;

import app.contract.WriteOffRecordView;
import app.di.model.WriteOffRecordModelFactory;
import com.jalrirex.kxx.mvp.model.WriteOffRecordModel;
import com.jalrirex.kxx.mvp.presenter.WriteOffRecordPresenter;
import com.jalrirex.kxx.mvp.presenter.WriteOffRecordPresenterFactory;
import com.jalrirex.kxx.mvp.ui.activity.WriteOffRecordActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects WriteOffRecordActivity to WriteOffRecordPresenter. It needs the app component and a
 * WriteOffRecordView, and each build() call produces a separate instance.
 */
public final class DaggerWriteOffRecordComponent implements WriteOffRecordComponent {
  private n5.a_2<WriteOffRecordModel> model;

  private n5.a_2<WriteOffRecordView> module;

  private n5.a_2<WriteOffRecordPresenter> presenter;

  private n5.a_2<w3.j_2> repositoryManager;

  private n5.a_2<RxErrorHandler> rxErrorHandler;

  private n5.a_2<Application> application;

  private n5.a_2<t3.b_2> imageLoader;

  private n5.a_2<w3.e_2> appManager;

  private n5.a_2<com.google.gson.e_2> gson;

  /**
   * Private constructor, so instances come only from the Builder. The app component comes first
   * and the view second.
   */
  private DaggerWriteOffRecordComponent(q3.a_2 appComponent,WriteOffRecordView moduleParam) {

    initialize(appComponent,moduleParam);
  }

  public static WriteOffRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Steps follow dependency order: the app-level sources first, then the model that uses them,
   * then the view and other sources, and the presenter last. Reordering them could pass a
   * still-null field to a factory.
   */
  private void initialize(final q3.a_2 appComponent,final WriteOffRecordView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Built from repositoryManager, gson and application, which must already be assigned above.
    this.model =
        l5.a_2.b(
            WriteOffRecordModelFactory.create(
                repositoryManager, gson, application));
    // The view comes only from Builder.module(), never from the app component.
    this.module = l5.c_2.a(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter receives this component's model field, so it shares the model built above. The
    // raw cast leaves the model type unchecked at this point.
    this.presenter =
        l5.a_2.b(
            WriteOffRecordPresenterFactory.create(
                (n5.a_2) model,
                module,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  @Override
  public void inject(WriteOffRecordActivity activity) {
    injectWriteOffRecordActivity(activity);
  }

  private WriteOffRecordActivity injectWriteOffRecordActivity(WriteOffRecordActivity instance) {
    // Only the presenter is set on the activity; the presenter field is read on every inject().
    o3.c_2.a(instance, presenter.get());

    return instance;
  }

  /**
   * Every provider here forwards to the app component on each get() and keeps nothing between
   * calls.
   */
  private static class ApplicationProvider implements n5.a_2<Application> {
    private final q3.a_2 appComponent;

    ApplicationProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The message states that the app component method must not return null.
      return l5.d_2.c(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements n5.a_2<w3.e_2> {
    private final q3.a_2 appComponent;

    AppManagerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public w3.e_2 get() {
      return l5.d_2.c(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements n5.a_2<com.google.gson.e_2> {
    private final q3.a_2 appComponent;

    GsonProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return l5.d_2.c(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements n5.a_2<t3.b_2> {
    private final q3.a_2 appComponent;

    ImageLoaderProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public t3.b_2 get() {
      return l5.d_2.c(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements n5.a_2<w3.j_2> {
    private final q3.a_2 appComponent;

    RepositoryManagerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public w3.j_2 get() {
      return l5.d_2.c(
          appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements n5.a_2<RxErrorHandler> {
    private final q3.a_2 appComponent;

    RxErrorHandlerProvider(q3.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return l5.d_2.c(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * build() needs module() and appComponent() to have been called first.
   */
  private static final class Builder implements WriteOffRecordComponent.Builder {
    private WriteOffRecordView module;

    private q3.a_2 appComponent;

    @Override
    public WriteOffRecordComponent build() {
      l5.d_2.a(module, WriteOffRecordView.class);
      l5.d_2.a(appComponent, q3.a_2.class);
      return new DaggerWriteOffRecordComponent(appComponent,module);
    }

    @Override
    public Builder module(WriteOffRecordView module) {
      // Calling module() again replaces the earlier view.
      this.module = l5.d_2.b(module);
      return this;
    }

    @Override
    public Builder appComponent(q3.a_2 appComponent) {
      this.appComponent = l5.d_2.b(appComponent);
      return this;
    }
  }
}
