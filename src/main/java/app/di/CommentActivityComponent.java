package app.di;

import app.contract.PersonaView;
import com.jalrirex.kxx.mvp.ui.activity.CommentActivityActivity;

/**
 * The component DaggerCommentActivityComponent builds: it injects CommentActivityActivity.
 */
public interface CommentActivityComponent {
  void inject(CommentActivityActivity commentActivityActivity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(PersonaView module);

    CommentActivityComponent build();
  }
}
