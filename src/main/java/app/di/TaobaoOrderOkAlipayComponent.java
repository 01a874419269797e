/*
 * Declares a component that takes a TaobaoOrderResultView plus the AppComponent, then injects a
 * TaobaoOrderOkAlipayFragment.
 */
package app.di;

import app.contract.TaobaoOrderResultView;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderOkAlipayFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerTaobaoOrderOkAlipayComponent builds: it injects TaobaoOrderOkAlipayFragment.
 */
public interface TaobaoOrderOkAlipayComponent {
  void inject(TaobaoOrderOkAlipayFragment fragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Supplies the TaobaoOrderResultView; call it together with appComponent() before build().
     */
    Builder module(TaobaoOrderResultView module);

    TaobaoOrderOkAlipayComponent build();
  }
}
