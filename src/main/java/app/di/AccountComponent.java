/*
 * Declares a component that injects AccountActivity, built through a nested Builder fed an
 * AppComponent and an OrderConfirmView.
 */
package app.di;

import app.contract.OrderConfirmView;
import com.jess.arms.di.component.AppComponent;

import com.jalrirex.kxx.mvp.ui.activity.AccountActivity;

public interface AccountComponent {


  void inject(AccountActivity activity);


  interface Builder {

    Builder appComponent(AppComponent appComponent);

    Builder accountModule(OrderConfirmView view);

    AccountComponent build();
  }
}
