/*
 * Declares a component that injects TaoBaoAllOrderActivity, assembled by a Builder given a
 * TaoBaoAllOrderView and an AppComponent.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.TaoBaoAllOrderActivity;

import app.contract.TaoBaoAllOrderView;

public interface TaoBaoAllOrderComponent {
  void inject(TaoBaoAllOrderActivity activity);

  interface Builder {
    TaoBaoAllOrderComponent build();

    Builder module(TaoBaoAllOrderView module);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
  }
}
