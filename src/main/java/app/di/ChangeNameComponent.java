/*
 * Builder contract for injecting ChangeNameActivity from a VoidActionView and an AppComponent.
 */
package app.di;

import app.contract.VoidActionView;
import com.jalrirex.kxx.mvp.ui.activity.ChangeNameActivity;

/**
 * The component DaggerChangeNameComponent builds: it injects ChangeNameActivity.
 */
public interface ChangeNameComponent {
  void inject(ChangeNameActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder module(VoidActionView module);

    /**
     * AppComponent is written with its full name here because it is not imported.
     */
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    ChangeNameComponent build();
  }
}
