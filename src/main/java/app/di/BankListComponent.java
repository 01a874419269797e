/*
 * Declares an injector for one activity, built from the application-wide AppComponent and a view
 * through its nested Builder.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.BankListView;
import com.jalrirex.kxx.mvp.ui.activity.BankListActivity;

public interface BankListComponent {

    void inject(BankListActivity activity);

    interface Builder {
        Builder component(AppComponent component);

        Builder module(BankListView view);

        BankListComponent build();

    }

}
