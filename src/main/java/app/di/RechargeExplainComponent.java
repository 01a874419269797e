/*
 * Declares injection into RechargeExplainActivity; its builder chains the AppComponent and a
 * NoticeView, then build() returns the component.
 */
package app.di;

import app.contract.NoticeView;
import com.jalrirex.kxx.mvp.ui.activity.RechargeExplainActivity;

public interface RechargeExplainComponent {
  void inject(RechargeExplainActivity activity);

  interface Builder {
    Builder component(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(NoticeView model);

    RechargeExplainComponent build();
  }
}
