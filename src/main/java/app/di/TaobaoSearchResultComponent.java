/*
 * Declares one inject method for the activity type it imports, and a chainable builder whose
 * setters take an AppComponent and the list view contract before build() returns the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.TaobaoSearchResultActivity;

import com.jess.arms.di.component.AppComponent;
import app.contract.TaoBaoListView;

public interface TaobaoSearchResultComponent {

    void inject(TaobaoSearchResultActivity activity);

    interface TaobaoSearchResultComponentBuilder {
        TaobaoSearchResultComponentBuilder appComponent(AppComponent appComponent);

        TaobaoSearchResultComponentBuilder module(TaoBaoListView module);//将module传过去

        TaobaoSearchResultComponent build();
    }
}
