/*
 * Declares a component that takes a GenericResultView plus the AppComponent, then injects a
 * SafePassActivity.
 */
package app.di;

import app.contract.GenericResultView;
import com.jalrirex.kxx.mvp.ui.activity.SafePassActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerSafePassComponent builds: it injects SafePassActivity.
 */
public interface SafePassComponent {
  void inject(SafePassActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Supplies the GenericResultView; chain it with appComponent() before build().
     */
    Builder module(GenericResultView module);

    SafePassComponent build();
  }
}
