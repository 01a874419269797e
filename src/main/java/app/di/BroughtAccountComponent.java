/*
 * Builder contract for injecting BroughtAccountActivity from an AppComponent and a BlankView.
 */
package app.di;

import app.contract.BlankView;
import com.jalrirex.kxx.mvp.ui.activity.BroughtAccountActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerBroughtAccountComponent builds: it injects BroughtAccountActivity.
 */
public interface BroughtAccountComponent {
  void inject(BroughtAccountActivity broughtAccountActivity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Takes a BlankView instance, not a Dagger module class.
     */
    Builder module(BlankView module);

    BroughtAccountComponent build();
  }
}
