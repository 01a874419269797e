/*
 * Declares a component that injects a TaobaoOrderFragment rather than an activity; its Builder
 * takes an AppComponent and a TaobaoOrderView.
 */
package app.di;

import app.contract.TaobaoOrderView;
import com.jess.arms.di.component.AppComponent;

import com.jalrirex.kxx.mvp.ui.fragment.TaobaoOrderFragment;

public interface TaobaoOrderComponent {

  void inject(TaobaoOrderFragment fragment);


  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder taobaoOrderModule(TaobaoOrderView view);

    TaobaoOrderComponent build();
  }
}
