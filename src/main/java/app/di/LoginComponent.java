/*
 * Declares a component that takes a UserSaveView plus the AppComponent, then injects a
 * LoginActivity.
 */
package app.di;

import app.contract.UserSaveView;
import com.jalrirex.kxx.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerLoginComponent builds: it injects LoginActivity.
 */
public interface LoginComponent {
  void inject(LoginActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Supplies the UserSaveView; chain it with appComponent() before build().
     */
    Builder module(UserSaveView module);

    LoginComponent build();
  }
}
