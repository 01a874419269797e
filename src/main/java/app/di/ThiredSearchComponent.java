/*
 * Declares a component that takes a ThirdSearchView plus the AppComponent, then injects a
 * ThiredSearchActivity.
 */
package app.di;

import app.contract.ThirdSearchView;
import com.jalrirex.kxx.mvp.ui.activity.ThiredSearchActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerThiredSearchComponent builds: it injects ThiredSearchActivity.
 */
public interface ThiredSearchComponent {
  void inject(ThiredSearchActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface ThiredSearchComponentBuilder {
    /**
     * The builder type here is ThiredSearchComponentBuilder, so callers must reference that name
     * rather than Builder.
     */
    ThiredSearchComponentBuilder appComponent(AppComponent appComponent);

    ThiredSearchComponentBuilder module(ThirdSearchView module);

    ThiredSearchComponent build();
  }
}
