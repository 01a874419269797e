/*
 * Declares a component whose Builder accepts an AppComponent and a BareView through module;
 * build() returns it, and inject receives a PddAllOrderActivity.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.PddAllOrderActivity;

import app.contract.BareView;
import com.jess.arms.di.component.AppComponent;

public interface PddAllOrderComponent {
  void inject(PddAllOrderActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(BareView view);

    PddAllOrderComponent build();
  }
}
