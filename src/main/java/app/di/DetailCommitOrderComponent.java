/*
 * Describes the order-confirmation component: its Builder chains the order view and the shared
 * AppComponent, and build returns the component that accepts the activity.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.DetailCommitOrderActivity;

import app.contract.OrderConfirmView2;
import com.jess.arms.di.component.AppComponent;

public interface DetailCommitOrderComponent {

    void inject(DetailCommitOrderActivity mOrderActivity);

    interface Builder {

        DetailCommitOrderComponent.Builder module(OrderConfirmView2 view);
        DetailCommitOrderComponent.Builder appComponent(AppComponent appComponent);
        DetailCommitOrderComponent build();
    }
}
