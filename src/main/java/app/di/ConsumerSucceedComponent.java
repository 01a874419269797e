/*
 * Declares a component that injects ConsumerSucceedActivity; its Builder takes an AppComponent and
 * a RecommendView, then build() returns the component.
 */
package app.di;

import app.contract.RecommendView;
import com.jess.arms.di.component.AppComponent;

import com.jalrirex.kxx.mvp.ui.activity.ConsumerSucceedActivity;

public interface ConsumerSucceedComponent {

  void inject(ConsumerSucceedActivity activity);


  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder consumerSucceedModule(RecommendView view);

    ConsumerSucceedComponent build();
  }
}
