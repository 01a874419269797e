/*
 * Declares injection into AboutUsActivity, with a builder taking the AppComponent and an
 * AboutUsView before build().
 */
package app.di;

import app.contract.AboutUsView;
import com.jalrirex.kxx.mvp.ui.activity.AboutUsActivity;

public interface AboutUsComponent {
  void inject(AboutUsActivity activity);

  interface Builder {
    Builder component(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(AboutUsView model);

    AboutUsComponent build();
  }
}
