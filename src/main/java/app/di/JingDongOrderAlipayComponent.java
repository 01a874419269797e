package app.di;

import app.contract.JingDongOrderView;
import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderAlipayFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component JingDongOrderAlipayComponentImpl builds: it injects JingDongOrderAlipayFragment.
 */
public interface JingDongOrderAlipayComponent {
  void inject(JingDongOrderAlipayFragment fragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder setModule(JingDongOrderView module);

    Builder setAppComponent(AppComponent appComponent);

    JingDongOrderAlipayComponent build();

    /**
     * The name the screen calls; same as setAppComponent.
     */
    default Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * The name the screen calls; same as setModule.
     */
    default Builder fragment(JingDongOrderView view) {
      return setModule(view);
    }
  }
}
