/*
 * Declares a component that takes a RecommendView2 plus the app-wide AppComponent, then injects a
 * DealSucceedAcyivityActivity.
 */
package app.di;

import app.contract.RecommendView2;
import com.jalrirex.kxx.mvp.ui.activity.DealSucceedAcyivityActivity;

/**
 * The component DaggerDealSucceedComponent builds: it injects DealSucceedAcyivityActivity.
 */
public interface DealSucceedComponent {
  void inject(DealSucceedAcyivityActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    /**
     * Supplies the RecommendView2 that the component passes on to the activity's dependencies.
     */
    Builder dealSucceedModule(RecommendView2 view);

    DealSucceedComponent build();
  }
}
