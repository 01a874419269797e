/*
 * Declares the injector for InviteFriendActivity: its Builder needs an AppComponent and an
 * InviteFriendView before build() returns a component for inject().
 */
package app.di;

import app.contract.InviteFriendView;
import com.jalrirex.kxx.mvp.ui.activity.InviteFriendActivity;

public interface InviteFriendComponent {
  void inject(InviteFriendActivity inviteFriendActivity);

    interface Builder {
        InviteFriendComponent build();

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(InviteFriendView view);
    }
}
