/*
 * Declares a component that takes a ThirdCollecView plus the AppComponent, then injects an
 * SfCollectFragment.
 */
package app.di;

import app.contract.ThirdCollecView;
import com.jalrirex.kxx.mvp.ui.fragment.SfCollectFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerSfCollectComponent builds: it injects SfCollectFragment.
 */
public interface SfCollectComponent {
  void inject(SfCollectFragment fragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface SfCollectComponentBuilder {
    /**
     * The builder type here is SfCollectComponentBuilder, so callers must reference that name
     * rather than Builder.
     */
    SfCollectComponentBuilder appComponent(AppComponent appComponent);

    SfCollectComponentBuilder module(ThirdCollecView module);

    SfCollectComponent build();
  }
}
