/*
 * Declares a component that takes a TaoBaoOrderView plus the AppComponent, then injects a
 * TaobaoOrderauditFragment.
 */
package app.di;

import app.contract.TaoBaoOrderView;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderauditFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerTaobaoOrderauditComponent builds: it injects TaobaoOrderauditFragment.
 */
public interface TaobaoOrderauditComponent {
  void inject(TaobaoOrderauditFragment fragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    /**
     * Uses set-prefixed setter names; callers must call setModule and setAppComponent before
     * build().
     */
    Builder setModule(TaoBaoOrderView module);

    Builder setAppComponent(AppComponent appComponent);

    TaobaoOrderauditComponent build();
  }
}
