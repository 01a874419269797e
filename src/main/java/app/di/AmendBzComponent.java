/*
 * Builder contract for injecting AmendBzActivity from an AppComponent and a ReloadView.
 */
package app.di;

import app.contract.ReloadView;
import com.jalrirex.kxx.mvp.ui.activity.AmendBzActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerAmendBzComponent builds: it injects AmendBzActivity.
 */
public interface AmendBzComponent {
  void inject(AmendBzActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Takes a ReloadView instance, not a Dagger module class.
     */
    Builder module(ReloadView module);

    AmendBzComponent build();
  }
}
