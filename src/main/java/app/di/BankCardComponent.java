/*
 * A builder takes an AppComponent and a BankCardView; the built component's inject supplies
 * dependencies to BankCardActivity.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.BankCardView;
import com.jalrirex.kxx.mvp.ui.activity.BankCardActivity;

public interface BankCardComponent {

    void inject(BankCardActivity activity);

    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(BankCardView view);
        BankCardComponent build();
    }


}
