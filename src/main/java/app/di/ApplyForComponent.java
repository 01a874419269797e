/*
 * Contract for injecting ApplyForActivity; its builder takes an AppComponent and an ApplyView
 * before build creates the component.
 */
package app.di;

import app.contract.ApplyView;
import com.jalrirex.kxx.mvp.ui.activity.ApplyForActivity;
import com.jess.arms.di.component.AppComponent;

public interface ApplyForComponent {
    void inject(ApplyForActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ApplyView module);

        ApplyForComponent build();
    }
}
