/*
 * Declares a component that takes an ExemptPostageView plus the AppComponent, then injects an
 * ExemptPostageActivity.
 */
package app.di;

import app.contract.ExemptPostageView;
import com.jalrirex.kxx.mvp.ui.activity.ExemptPostageActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerExemptPostageComponent builds: it injects ExemptPostageActivity.
 */
public interface ExemptPostageComponent {
  void inject(ExemptPostageActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Supplies the ExemptPostageView; build() should be called only after this setter and
     * appComponent().
     */
    Builder module(ExemptPostageView module);

    ExemptPostageComponent build();
  }
}
