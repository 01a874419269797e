/*
 * Declares injection into InputInviteCodeActivity; the builder chains a PostView and the
 * AppComponent, then build() returns the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.InputInviteCodeActivity;

import app.contract.PostView;

public interface InputInviteCodeComponent {
  void inject(InputInviteCodeActivity activity);

  interface Builder {
    InputInviteCodeComponent build();

    Builder module(PostView module);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
  }
}
