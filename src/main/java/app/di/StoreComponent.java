/*
 * Declares a component that takes a StorePageView plus the AppComponent, then injects a
 * StoreActivity.
 */
package app.di;

import app.contract.StorePageView;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerStoreComponent builds: it injects StoreActivity.
 */
public interface StoreComponent {
  void inject(StoreActivity storeActivity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface StoreComponentBuilder {
    StoreComponentBuilder appComponent(AppComponent appComponent);

    /**
     * The builder type here is StoreComponentBuilder, and the view setter is storeModule, so
     * callers must use those exact names.
     */
    StoreComponentBuilder storeModule(StorePageView storeModule);

    StoreComponent build();
  }
}
