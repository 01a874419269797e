/*
 * Contract for injecting MainActivity; the nested builder takes an AppComponent and a MainView and
 * then builds the component.
 */
package app.di;

import app.contract.MainView;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;

public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(MainView module);

        MainComponent build();
    }
}
