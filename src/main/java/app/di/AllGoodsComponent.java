/*
 * Declares a component whose nested Builder takes an AppComponent and a ProductCollectView;
 * build() returns the component, whose inject receives an AllGoodsFragment.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.AllGoodsFragment;

import app.contract.ProductCollectView;
import com.jess.arms.di.component.AppComponent;

public interface AllGoodsComponent {
  void inject(AllGoodsFragment fragment);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(ProductCollectView view);

    AllGoodsComponent build();
  }
}
