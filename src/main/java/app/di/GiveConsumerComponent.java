/*
 * Declares the injection contract for GiveConsumerActivity: a Builder takes an AppComponent and a
 * GiveListView, and the built component injects the activity.
 */
package app.di;

import app.contract.GiveListView;
import com.jalrirex.kxx.mvp.ui.activity.GiveConsumerActivity;
import com.jess.arms.di.component.AppComponent;

public interface GiveConsumerComponent {
    void inject(GiveConsumerActivity activity);

    interface Builder {
        Builder appComponent( AppComponent appComponent);
        Builder module(GiveListView module);

        GiveConsumerComponent build();
    }

}
