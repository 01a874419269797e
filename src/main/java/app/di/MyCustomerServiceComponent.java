/*
 * Declares how a MyCustomerServiceActivity receives dependencies: a Builder takes an AppComponent
 * and a PhoneListView, then build creates the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.MyCustomerServiceActivity;

import app.contract.PhoneListView;
import com.jess.arms.di.component.AppComponent;

public interface MyCustomerServiceComponent  {
    /**
     * Called with the activity once the component has been built.
     */
    void inject(MyCustomerServiceActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(PhoneListView view);
        MyCustomerServiceComponent build();
    }
}
