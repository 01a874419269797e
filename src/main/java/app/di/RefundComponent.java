/*
 * Declares a component that injects RefundActivity; its Builder takes an AppComponent and a
 * RecommendOrderView before build() returns it.
 */
package app.di;

import app.contract.RecommendOrderView;
import com.jess.arms.di.component.AppComponent;

import com.jalrirex.kxx.mvp.ui.activity.RefundActivity;

public interface RefundComponent {

  void inject(RefundActivity activity);


  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder refundModule(RecommendOrderView view);

    RefundComponent build();
  }
}
