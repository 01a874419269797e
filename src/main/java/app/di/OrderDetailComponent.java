/*
 * Declares a component that injects OrderDetailActivity; its Builder takes an AppComponent and an
 * OrderDetailView, and build() returns the component.
 */
package app.di;

import app.contract.OrderDetailView;
import com.jess.arms.di.component.AppComponent;

import com.jalrirex.kxx.mvp.ui.activity.OrderDetailActivity;

public interface OrderDetailComponent {


  void inject(OrderDetailActivity activity);


  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder orderDetailModule(OrderDetailView view);

    OrderDetailComponent build();
  }
}
