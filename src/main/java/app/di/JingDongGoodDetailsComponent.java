/*
 * Declares a component that injects JingDongGoodDetailsActivity; its Builder collects an
 * AppComponent and a JdContract.GoodDetailsView before build() yields the component.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.JdContract;

import com.jalrirex.kxx.mvp.ui.activity.JingDongGoodDetailsActivity;

public interface JingDongGoodDetailsComponent {


  void inject(JingDongGoodDetailsActivity activity);


  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder jingDongModule(JdContract.GoodDetailsView view);

    JingDongGoodDetailsComponent build();
  }
}
