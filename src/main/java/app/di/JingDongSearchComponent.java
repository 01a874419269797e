/*
 * Declares a component for JingDongSearchActivity: its Builder takes an AppComponent and a
 * JDClassView through module, then build() yields the component whose inject accepts it.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.JingDongSearchActivity;

import app.contract.JDClassView;
import com.jess.arms.di.component.AppComponent;

public interface JingDongSearchComponent {
  void inject(JingDongSearchActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(JDClassView view);

    JingDongSearchComponent build();
  }
}
