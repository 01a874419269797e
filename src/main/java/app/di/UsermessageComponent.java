/*
 * Contract for injecting UsermessageActivity; its builder takes an AppComponent and a
 * UsermessageView, then build returns the component.
 */
package app.di;

import app.contract.UsermessageView;
import com.jalrirex.kxx.mvp.ui.activity.UsermessageActivity;
import com.jess.arms.di.component.AppComponent;

public interface UsermessageComponent {
    void inject(UsermessageActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(UsermessageView module);

        UsermessageComponent build();
    }
}
