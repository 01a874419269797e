package app.di;

import app.contract.ListStub;
import com.jalrirex.kxx.mvp.ui.activity.JingDongAllOrderActivity;

public interface JingDongAllOrderComponent {
  void inject(JingDongAllOrderActivity activity);

  /**
   * Setters return the builder, so component and module calls chain before build.
   */
  interface Builder {
    Builder component(q3.a_2 appComponent);

    Builder module(ListStub model);

    JingDongAllOrderComponent build();
  }
}
