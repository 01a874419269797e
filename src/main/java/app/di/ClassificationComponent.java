/*
 * Injects dependencies into a ClassificationFragment; instances come from the nested Builder,
 * given a GoodsSearchView and AppComponent before build.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.ClassificationFragment;

import app.contract.GoodsSearchView;

public interface ClassificationComponent {
  void inject(ClassificationFragment fragment);

  interface Builder {
    ClassificationComponent build();

    Builder module(GoodsSearchView module);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
  }
}
