/*
 * Contract for injecting FullDecrementActivity; its builder requires an AppComponent and a
 * ClassifyListView, which build then combines into the component.
 */
package app.di;

import app.contract.ClassifyListView;
import com.jalrirex.kxx.mvp.ui.activity.FullDecrementActivity;
import com.jess.arms.di.component.AppComponent;

public interface FullDecrementComponent {
    void inject(FullDecrementActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ClassifyListView module);

        FullDecrementComponent build();
    }
}
