/*
 * Declares a component that takes a PddSearchView plus the AppComponent, then injects a
 * PddSearchResultActivity.
 */
package app.di;

import app.contract.PddSearchView;
import com.jalrirex.kxx.mvp.ui.activity.PddSearchResultActivity;

/**
 * The component DaggerPddSearchResultComponent builds: it injects PddSearchResultActivity.
 */
public interface PddSearchResultComponent {
  void inject(PddSearchResultActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    /**
     * Supplies the PddSearchView; either setter may come first, since both return Builder.
     */
    Builder module(PddSearchView module);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    PddSearchResultComponent build();
  }
}
