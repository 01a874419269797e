package app.di;

import app.contract.AboutUsModule;
import com.jalrirex.kxx.mvp.ui.activity.AboutUsActivity;

public interface AboutUsComponent {
  void inject(AboutUsActivity activity);

  /**
   * Setters return the builder, so component and module calls chain before build.
   */
  interface Builder {
    Builder component(q3.a_2 appComponent);

    Builder module(AboutUsModule model);

    AboutUsComponent build();
  }
}
