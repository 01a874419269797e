package app.di;

import app.contract.GoodsListView;
import com.jalrirex.kxx.mvp.ui.fragment.TabFragment;

/**
 * The component DaggerTabComponent builds: it injects TabFragment.
 */
public interface TabComponent {
  void inject(TabFragment tabFragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(GoodsListView module);

    TabComponent build();
  }
}
