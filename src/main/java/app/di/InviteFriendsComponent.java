/*
 * Declares a component that takes an InviteFriendsView plus the AppComponent, then injects an
 * InviteFriendsActivity.
 */
package app.di;

import app.contract.InviteFriendsView;
import com.jalrirex.kxx.mvp.ui.activity.InviteFriendsActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerInviteFriendsComponent builds: it injects InviteFriendsActivity.
 */
public interface InviteFriendsComponent {
  void inject(InviteFriendsActivity inviteFriendsActivity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Supplies the InviteFriendsView; call it together with appComponent() before build().
     */
    Builder module(InviteFriendsView module);

    InviteFriendsComponent build();
  }
}
