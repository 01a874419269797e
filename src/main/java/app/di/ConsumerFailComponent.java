/*
 * Builder contract for injecting ConsumerFailActivity from an AppComponent and a ConsumerFailView.
 */
package app.di;

import app.contract.ConsumerFailView;
import com.jalrirex.kxx.mvp.ui.activity.ConsumerFailActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerConsumerFailComponent builds: it injects ConsumerFailActivity.
 */
public interface ConsumerFailComponent {
  void inject(ConsumerFailActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Takes the view instance, whose type declares showRecommend.
     */
    Builder module(ConsumerFailView module);

    ConsumerFailComponent build();
  }
}
