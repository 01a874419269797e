/*
 * Declares a component that injects MyTeamActivity, assembled by a Builder given an
 * InviteFriendView and an AppComponent.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.MyTeamActivity;

import app.contract.InviteFriendView;

public interface MyTeamComponent {
  void inject(MyTeamActivity activity);

  interface Builder {
    MyTeamComponent build();

    Builder module(InviteFriendView module);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
  }
}
