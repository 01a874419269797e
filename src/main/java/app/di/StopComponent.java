/*
 * Declares a component that takes a StoreHomeView plus the AppComponent, then injects a
 * StopFragment.
 */
package app.di;

import app.contract.StoreHomeView;
import com.jalrirex.kxx.mvp.ui.fragment.StopFragment;

/**
 * The component DaggerStopComponent builds: it injects StopFragment.
 */
public interface StopComponent {
  void inject(StopFragment fragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    /**
     * Supplies the StoreHomeView; either setter may come first.
     */
    Builder module(StoreHomeView module);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    StopComponent build();
  }
}
