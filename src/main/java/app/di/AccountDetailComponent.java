/*
 * Builder contract for injecting AccountDetailActivity; the builder takes the screen's
 * AccountView, through accountModule, and the AppComponent.
 */
package app.di;

import app.contract.AccountView;
import com.jalrirex.kxx.mvp.ui.activity.AccountDetailActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerAccountDetailComponent builds: it injects AccountDetailActivity.
 */
public interface AccountDetailComponent {
  /**
   * In DaggerAccountDetailComponent this sets the activity's presenter.
   */
  void inject(AccountDetailActivity accountDetailActivity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    /**
     * Takes a view instance, not a Dagger module.
     */
    Builder accountModule(AccountView module);

    Builder appComponent(AppComponent appComponent);

    AccountDetailComponent build();
  }
}
