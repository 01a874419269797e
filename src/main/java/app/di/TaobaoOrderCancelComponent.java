/*
 * Declares injection into TaobaoOrderCancelFragment; its builder chains the AppComponent and a
 * TaobaoOrderCancelView, then build() returns the component.
 */
package app.di;

import app.contract.TaobaoOrderCancelView;
import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderCancelFragment;

public interface TaobaoOrderCancelComponent {
  void inject(TaobaoOrderCancelFragment fragment);

  interface Builder {
    Builder component(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(TaobaoOrderCancelView model);

    TaobaoOrderCancelComponent build();
  }
}
