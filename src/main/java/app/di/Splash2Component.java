/*
 * Declares an injector for one activity; its Builder takes an AppComponent through appComponent()
 * and a view through module().
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.AdvertView;
import com.jalrirex.kxx.mvp.ui.activity.Splash2Activity;

public interface Splash2Component {

    void inject(Splash2Activity activity);

    interface Builder {
        Builder appComponent(AppComponent component);

        Builder module(AdvertView view);

        Splash2Component build();

    }

}
