/*
 * Declares injection into OrderAllFragment; its builder chains the AppComponent and an
 * OrderPayView, then build() returns the component.
 */
package app.di;

import app.contract.OrderPayView;
import com.jalrirex.kxx.mvp.ui.fragment.OrderAllFragment;

public interface OrderAllComponent {
  void inject(OrderAllFragment fragment);

  interface Builder {
    Builder component(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(OrderPayView model);

    OrderAllComponent build();
  }
}
