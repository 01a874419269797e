/*
 * Contract for injecting PddOrderAllFragment; its builder collects an AppComponent and a
 * PddOrderAllView before build returns the component.
 */
package app.di;

import app.contract.PddOrderAllView;
import com.jalrirex.kxx.mvp.ui.fragment.PddOrderAllFragment;
import com.jess.arms.di.component.AppComponent;

public interface PddOrderAllComponent {
    void inject(PddOrderAllFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(PddOrderAllView module);

        PddOrderAllComponent build();
    }
}
