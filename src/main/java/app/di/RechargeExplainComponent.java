package app.di;

import app.contract.NoticeView;
import com.jalrirex.kxx.mvp.ui.activity.RechargeExplainActivity;

public interface RechargeExplainComponent {
  void inject(RechargeExplainActivity activity);

  /**
   * Setters return the builder, so component and module calls chain before build.
   */
  interface Builder {
    Builder component(q3.a_2 appComponent);

    Builder module(NoticeView model);

    RechargeExplainComponent build();
  }
}
