/*
 * Declares a component that takes an OrderDetailView2 plus the AppComponent, then injects an
 * OrderStocksFragment.
 */
package app.di;

import app.contract.OrderDetailView2;
import com.jalrirex.kxx.mvp.ui.fragment.OrderStocksFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerOrderStocksComponent builds: it injects OrderStocksFragment.
 */
public interface OrderStocksComponent {
  void inject(OrderStocksFragment fragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Supplies the OrderDetailView2; call it together with appComponent() before build().
     */
    Builder module(OrderDetailView2 module);

    OrderStocksComponent build();
  }
}
