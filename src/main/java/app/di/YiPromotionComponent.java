package app.di;

import app.contract.InvitationView;
import com.jalrirex.kxx.mvp.ui.fragment.YiPromotionFragment;

/**
 * The component DaggerYiPromotionComponent builds: it injects YiPromotionFragment.
 */
public interface YiPromotionComponent {
  void inject(YiPromotionFragment yiPromotionFragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(InvitationView module);

    YiPromotionComponent build();
  }
}
