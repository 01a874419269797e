/*
 * Declares a component that takes a OneKeyLoginView plus the AppComponent, then injects a
 * OneKeyLoginActivity.
 */
package app.di;

import app.contract.OneKeyLoginView;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerOneKeyLoginComponent builds: it injects OneKeyLoginActivity.
 */
public interface OneKeyLoginComponent {
  void inject(OneKeyLoginActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * The view setter here is named view(); callers must use that name for the OneKeyLoginView.
     */
    Builder view(OneKeyLoginView oneKeyLoginModule);

    OneKeyLoginComponent build();
  }
}
