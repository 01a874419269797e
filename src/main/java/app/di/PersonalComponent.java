/*
 * Declares the injection contract for PersonalActivity, whose component is assembled by a Builder
 * from an AppComponent and a UserProfileView.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.PersonalActivity;

import app.contract.UserProfileView;
import com.jess.arms.di.component.AppComponent;

public interface PersonalComponent  {
    void inject(PersonalActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        /**
         * Returns Builder, so it chains with appComponent before build.
         */
        Builder module(UserProfileView view);
        PersonalComponent build();
    }
}
