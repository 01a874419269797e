/*
 * Contract for injecting SpecialAreaActivity; its builder takes an AppComponent and a
 * SpecialAreaView, then build returns the component.
 */
package app.di;

import app.contract.SpecialAreaView;
import com.jalrirex.kxx.mvp.ui.activity.SpecialAreaActivity;
import com.jess.arms.di.component.AppComponent;

public interface SpecialAreaComponent {
    void inject(SpecialAreaActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(SpecialAreaView module);

        SpecialAreaComponent build();
    }
}
