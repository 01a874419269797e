/*
 * Describes the settings screen component; its Builder takes a PlainActionView and the
 * AppComponent, each returning the Builder, before build.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.SettingActivity;

import app.contract.PlainActionView;
import com.jess.arms.di.component.AppComponent;

public interface SettingComponent {

    void inject(SettingActivity settingActivity);

    interface Builder{
        SettingComponent.Builder module(PlainActionView view);
        SettingComponent.Builder appComponent(AppComponent appComponent);
        SettingComponent build();
    }
}
