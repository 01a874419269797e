/*
 * Declares a component that takes a CancelOrderView plus the AppComponent, then injects an
 * OrderWaitFaFragment.
 */
package app.di;

import app.contract.CancelOrderView;
import com.jalrirex.kxx.mvp.ui.fragment.OrderWaitFaFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerOrderWaitFaComponent builds: it injects OrderWaitFaFragment.
 */
public interface OrderWaitFaComponent {
  void inject(OrderWaitFaFragment fragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    /**
     * Uses set-prefixed setter names; callers must call setModule and setAppComponent before
     * build().
     */
    Builder setModule(CancelOrderView module);

    Builder setAppComponent(AppComponent appComponent);

    OrderWaitFaComponent build();
  }
}
