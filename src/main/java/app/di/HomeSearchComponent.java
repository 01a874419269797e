/*
 * Declares the injection contract for HomeSearchActivity, built through a Builder that takes an
 * AppComponent and a SearchHistoryView first.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.HomeSearchActivity;

import app.contract.SearchHistoryView;
import com.jess.arms.di.component.AppComponent;

public interface HomeSearchComponent {
  void inject(HomeSearchActivity activity);

  interface Builder {
    HomeSearchComponent.Builder appComponent(AppComponent appComponent);

    /**
     * Returns the Builder type, so this call chains before build.
     */
    HomeSearchComponent.Builder module(SearchHistoryView view);

    HomeSearchComponent build();
  }
}
