/*
 * Declares the injection contract for WaitOrderDetailsActivity: a Builder takes an AppComponent
 * and a NewOrderView, and build() yields the component that injects the activity.
 */
package app.di;

import app.contract.NewOrderView;
import com.jalrirex.kxx.mvp.ui.activity.WaitOrderDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface WaitOrderDetailsComponent {
    void inject(WaitOrderDetailsActivity activity);

    interface Builder {
        Builder appComponent( AppComponent appComponent);
        Builder module(NewOrderView module);

        WaitOrderDetailsComponent build();
    }
}
