/*
 * Declares a component that takes a MemberView plus the AppComponent, then injects a
 * GoodShopCartActivity.
 */
package app.di;

import app.contract.MemberView;
import com.jalrirex.kxx.mvp.ui.activity.GoodShopCartActivity;

/**
 * The component DaggerGoodShopCartComponent builds: it injects GoodShopCartActivity.
 */
public interface GoodShopCartComponent {
  void inject(GoodShopCartActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    /**
     * Supplies the MemberView; either setter may be called first, since both return Builder.
     */
    Builder module(MemberView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    GoodShopCartComponent build();
  }
}
