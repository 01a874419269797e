/*
 * Declares a component that takes a CouponListView plus the AppComponent, then injects a
 * MyCouponsActivity.
 */
package app.di;

import app.contract.CouponListView;
import com.jalrirex.kxx.mvp.ui.activity.MyCouponsActivity;

/**
 * The component DaggerMyCouponsComponent builds: it injects MyCouponsActivity.
 */
public interface MyCouponsComponent {
  void inject(MyCouponsActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    /**
     * Supplies the CouponListView; call it before build().
     */
    Builder module(CouponListView module);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MyCouponsComponent build();
  }
}
