/*
 * Declares injection into JingDongAllOrderActivity; its builder chains the AppComponent and a
 * JingDongAllOrderView from the contract package, then builds the component.
 */
package app.di;

import contract.JingDongAllOrderView;
import com.jalrirex.kxx.mvp.ui.activity.JingDongAllOrderActivity;

public interface JingDongAllOrderComponent {
  void inject(JingDongAllOrderActivity activity);

  interface Builder {
    Builder component(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(JingDongAllOrderView model);

    JingDongAllOrderComponent build();
  }
}
