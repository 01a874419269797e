/*
 * Declares a component that takes an AccountView2 plus the AppComponent, then injects a
 * PropertyFragment.
 */
package app.di;

import app.contract.AccountView2;
import com.jalrirex.kxx.mvp.ui.fragment.PropertyFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerPropertyComponent builds: it injects PropertyFragment.
 */
public interface PropertyComponent {
  void inject(PropertyFragment propertyFragment);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Supplies the AccountView2; call it together with appComponent() before build().
     */
    Builder module(AccountView2 module);

    PropertyComponent build();
  }
}
