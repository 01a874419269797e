/*
 * Declares a component for TwoLevelWebviewActivity: its Builder accepts an AppComponent and a
 * SimpleView through module, then build() yields the component whose inject takes it.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.TwoLevelWebviewActivity;

import app.contract.SimpleView;
import com.jess.arms.di.component.AppComponent;

public interface TwoLevelWebviewComponent {
  void inject(TwoLevelWebviewActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(SimpleView view);

    TwoLevelWebviewComponent build();
  }
}
