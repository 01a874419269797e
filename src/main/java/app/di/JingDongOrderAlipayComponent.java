/*
 * Declares a component that takes a JingDongOrderView plus the AppComponent, then injects a
 * JingDongOrderAlipayFragment.
 */
package app.di;

import app.contract.JingDongOrderView;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderAlipayFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerJingDongOrderAlipayComponent builds: it injects JingDongOrderAlipayFragment.
 */
public interface JingDongOrderAlipayComponent {
  void inject(JingDongOrderAlipayFragment fragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    /**
     * Uses set-prefixed setter names; callers must call setModule and setAppComponent before
     * build().
     */
    Builder setModule(JingDongOrderView module);

    Builder setAppComponent(AppComponent appComponent);

    JingDongOrderAlipayComponent build();
  }
}
