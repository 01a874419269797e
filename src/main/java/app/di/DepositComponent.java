/*
 * Declares a component that takes a WithdrawalView plus the AppComponent, then injects a
 * DepositActivity.
 */
package app.di;

import app.contract.WithdrawalView;
import com.jalrirex.kxx.mvp.ui.activity.DepositActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerDepositComponent builds: it injects DepositActivity.
 */
public interface DepositComponent {
  void inject(DepositActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    /**
     * The setters use set prefixes here, unlike most sibling builders, so callers must match these
     * exact names.
     */
    Builder setModule(WithdrawalView module);

    Builder setAppComponent(AppComponent appComponent);

    DepositComponent build();
  }
}
