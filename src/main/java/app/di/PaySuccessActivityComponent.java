/*
 * Declares a component that takes a PayResultView plus the AppComponent, then injects a
 * PaySuccessActivityActivity.
 */
package app.di;

import app.contract.PayResultView;
import com.jalrirex.kxx.mvp.ui.activity.PaySuccessActivityActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerPaySuccessActivityComponent builds: it injects PaySuccessActivityActivity.
 */
public interface PaySuccessActivityComponent {
  void inject(PaySuccessActivityActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface PaySuccessComponentBuilder {
    /**
     * The builder type here is named PaySuccessComponentBuilder, so callers must reference that
     * name rather than Builder.
     */
    PaySuccessComponentBuilder appComponent(AppComponent appComponent);

    PaySuccessComponentBuilder module(PayResultView module);

    PaySuccessActivityComponent build();
  }
}
