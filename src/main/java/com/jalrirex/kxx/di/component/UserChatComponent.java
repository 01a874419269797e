package com.jalrirex.kxx.di.component;

import com.jalrirex.kxx.module.contract.ChatView;
import com.jalrirex.kxx.mvp.ui.activity.UserChatActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerUserChatComponent builds: it injects UserChatActivity.
 */
public interface UserChatComponent {
  void inject(UserChatActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(ChatView view);

    UserChatComponent build();
  }
}
