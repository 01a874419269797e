/*
 * Declares a component that takes a RechargeView plus the AppComponent, then injects a
 * RechargeActivity.
 */
package app.di;

import app.contract.RechargeView;
import com.jalrirex.kxx.mvp.ui.activity.RechargeActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerRechargeComponent builds: it injects RechargeActivity.
 */
public interface RechargeComponent {
  void inject(RechargeActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * The view setter here is named view(); callers must use that name for the RechargeView.
     */
    Builder view(RechargeView rechargeModule);

    RechargeComponent build();
  }
}
