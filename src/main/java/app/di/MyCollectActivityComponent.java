/*
 * Declares a component that takes a ClassifyView plus the AppComponent, then injects a
 * MyCollectActivityActivity.
 */
package app.di;

import app.contract.ClassifyView;
import com.jalrirex.kxx.mvp.ui.activity.MyCollectActivityActivity;

/**
 * The component DaggerMyCollectActivityComponent builds: it injects MyCollectActivityActivity.
 */
public interface MyCollectActivityComponent {
  void inject(MyCollectActivityActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    /**
     * Supplies the ClassifyView; either setter may come first, since both return Builder.
     */
    Builder module(ClassifyView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MyCollectActivityComponent build();
  }
}
