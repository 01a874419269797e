/*
 * Declares the injector for TaoBaoGoodListFragment, built from an AppComponent and a
 * TaoBaoGoodListView through the Builder, then applied with inject().
 */
package app.di;

import contract.TaoBaoGoodListView;
import com.jalrirex.kxx.mvp.ui.fragment.TaoBaoGoodListFragment;

public interface TaoBaoGoodListComponent {
  void inject(TaoBaoGoodListFragment fragment);

  interface Builder {
    TaoBaoGoodListComponent build();

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(TaoBaoGoodListView view);
  }
}
