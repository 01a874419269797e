package app.di;

import app.contract.BlankView2;
import com.jalrirex.kxx.mvp.ui.fragment.PingDuoDuoOrderAllFragment;

/**
 * The component DaggerPingDuoDuoOrderAllComponent builds: it injects PingDuoDuoOrderAllFragment.
 */
public interface PingDuoDuoOrderAllComponent {
  void inject(PingDuoDuoOrderAllFragment pingDuoDuoOrderAllFragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(BlankView2 module);

    PingDuoDuoOrderAllComponent build();
  }
}
