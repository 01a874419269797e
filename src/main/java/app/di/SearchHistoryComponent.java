/*
 * Declares the inject method for SearchhistoryActivity and a chainable builder taking an
 * AppComponent and a SearchResultView before build() creates the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.SearchhistoryActivity;

import com.jess.arms.di.component.AppComponent;
import app.contract.SearchResultView;

public interface SearchHistoryComponent {

    void inject(SearchhistoryActivity activity);

    interface SearchHistoryComponentBuilder {
        SearchHistoryComponentBuilder appComponent(AppComponent appComponent);

        SearchHistoryComponentBuilder module(SearchResultView module);//将module传过去

        SearchHistoryComponent build();
    }
}
