/*
 * Declares a component that takes a TaobaoOrderAlipayView plus the AppComponent, then injects a
 * TaobaoOrderAlipayFragment.
 */
package app.di;

import app.contract.TaobaoOrderAlipayView;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderAlipayFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerTaobaoOrderAlipayComponent builds: it injects TaobaoOrderAlipayFragment.
 */
public interface TaobaoOrderAlipayComponent {
  void inject(TaobaoOrderAlipayFragment alipayFragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * The view setter here is named taobaoOrderAlipayModule, not module(), so callers must use
     * that name.
     */
    Builder taobaoOrderAlipayModule(TaobaoOrderAlipayView module);

    TaobaoOrderAlipayComponent build();
  }
}
