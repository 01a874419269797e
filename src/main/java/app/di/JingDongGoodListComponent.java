/*
 * Declares a component that takes a JingDongSearchView plus the AppComponent, then injects a
 * JingDongGoodListFragment.
 */
package app.di;

import app.contract.JingDongSearchView;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongGoodListFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerJingDongGoodListComponent builds: it injects JingDongGoodListFragment.
 */
public interface JingDongGoodListComponent {
  void inject(JingDongGoodListFragment fragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Supplies the JingDongSearchView; the target here is a fragment, not an activity.
     */
    Builder module(JingDongSearchView module);

    JingDongGoodListComponent build();
  }
}
