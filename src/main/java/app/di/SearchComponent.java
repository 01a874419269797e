/*
 * Declares a component that takes a ShopSearchView plus the AppComponent, then injects a
 * SearchActivity.
 */
package app.di;

import app.contract.ShopSearchView;
import com.jalrirex.kxx.mvp.ui.activity.SearchActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerSearchComponent builds: it injects SearchActivity.
 */
public interface SearchComponent {
  void inject(SearchActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    /**
     * Uses set-prefixed setter names; callers must call setModule and setAppComponent before
     * build().
     */
    Builder setModule(ShopSearchView module);

    Builder setAppComponent(AppComponent appComponent);

    SearchComponent build();
  }
}
