/*
 * Declares a component that takes a NewTaoBaoOrderAllFragmentView plus the AppComponent, then
 * injects a NewTaoBaoOrderAllFragmentFragment.
 */
package app.di;

import contract.NewTaoBaoOrderAllFragmentView;
import com.jalrirex.kxx.mvp.ui.fragment.NewTaoBaoOrderAllFragmentFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerNewTaoBaoOrderAllFragmentComponent builds: it injects NewTaoBaoOrderAllFragmentFragment.
 */
public interface NewTaoBaoOrderAllFragmentComponent {
  void inject(NewTaoBaoOrderAllFragmentFragment newTaoBaoOrderAllFragmentFragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * The view type here is imported from the contract package, not app.contract as in the sibling
     * files.
     */
    Builder module(NewTaoBaoOrderAllFragmentView module);

    NewTaoBaoOrderAllFragmentComponent build();
  }
}
