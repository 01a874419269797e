/*
 * A builder takes an AppComponent and a VipEquitiesView; the built component's inject supplies
 * dependencies to VipEquitiesActivity.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.VipEquitiesView;
import com.jalrirex.kxx.mvp.ui.activity.VipEquitiesActivity;

public interface VipEquitiesComponent {

    void inject(VipEquitiesActivity activity);

    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(VipEquitiesView view);
        VipEquitiesComponent build();
    }

}
