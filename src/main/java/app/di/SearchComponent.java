package app.di;

import app.contract.ShopSearchView;
import com.jalrirex.kxx.mvp.ui.activity.SearchActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component SearchComponentImpl builds: it injects SearchActivity.
 */
public interface SearchComponent {
  void inject(SearchActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder setModule(ShopSearchView module);

    Builder setAppComponent(AppComponent appComponent);

    SearchComponent build();

    /**
     * The name the screen calls; same as setAppComponent.
     */
    default Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * The name the screen calls; same as setModule.
     */
    default Builder view(ShopSearchView view) {
      return setModule(view);
    }
  }
}
