/*
 * Declares a component that takes a PddSearchView2 plus the AppComponent, then injects a
 * PddListFragmentFragment.
 */
package app.di;

import app.contract.PddSearchView2;
import com.jalrirex.kxx.mvp.ui.fragment.PddListFragmentFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerPddListFragmentComponent builds: it injects PddListFragmentFragment.
 */
public interface PddListFragmentComponent {
  void inject(PddListFragmentFragment fragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Supplies the PddSearchView2; chain it with appComponent() before build().
     */
    Builder module(PddSearchView2 module);

    PddListFragmentComponent build();
  }
}
