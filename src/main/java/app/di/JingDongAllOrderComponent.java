package app.di;

import app.contract.ListStub;
import com.jalrirex.kxx.mvp.ui.activity.JingDongAllOrderActivity;

public interface JingDongAllOrderComponent {
  void inject(JingDongAllOrderActivity activity);

  /**
   * Setters return the builder, so component and module calls chain before build.
   */
  interface Builder {
    Builder component(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(ListStub model);

    JingDongAllOrderComponent build();
  }
}
