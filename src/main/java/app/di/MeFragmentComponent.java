/*
 * A builder takes an AppComponent and a UserInfoView; the built component's inject supplies
 * dependencies to MeFragment.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.UserInfoView;
import com.jalrirex.kxx.mvp.ui.fragment.MeFragment;

public interface MeFragmentComponent {


    void inject(MeFragment fragment);




    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(UserInfoView view);
        MeFragmentComponent build();
    }
}
