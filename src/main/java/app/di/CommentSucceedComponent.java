package app.di;

import app.contract.RecommendView3;
import com.jalrirex.kxx.mvp.ui.activity.CommentSucceedActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerCommentSucceedComponent builds: it injects CommentSucceedActivity.
 */
public interface CommentSucceedComponent {
  void inject(CommentSucceedActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(RecommendView3 commentSucceedModule);

    CommentSucceedComponent build();
  }
}
