/*
 * Describes a component for AdvertisingActivity, assembled through a Builder that chains the
 * advert view and the shared AppComponent before build.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.AdvertisingActivity;

import app.contract.AdvertView2;
import com.jess.arms.di.component.AppComponent;

public interface AdvertisingComponent {

    void inject(AdvertisingActivity activity);

    interface Builder {
        AdvertisingComponent.Builder module(AdvertView2 view);
        AdvertisingComponent.Builder appComponent(AppComponent appComponent);

        AdvertisingComponent build();
    }
}
