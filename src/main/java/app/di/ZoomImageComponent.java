/*
 * Declares a component that injects ZoomImageActivity, assembled by a Builder given a plain
 * BaseView and an AppComponent.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.ZoomImageActivity;

import app.contract.BaseView;

public interface ZoomImageComponent {
  void inject(ZoomImageActivity activity);

  interface Builder {
    ZoomImageComponent build();

    Builder module(BaseView module);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
  }
}
