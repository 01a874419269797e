/*
 * Describes a component for OrderWaitShouFragment, built by chaining an OrderListView and the
 * shared AppComponent on its Builder and then calling build.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.OrderWaitShouFragment;

import app.contract.OrderListView;
import com.jess.arms.di.component.AppComponent;

public interface OrderWaitShouComponent {
    void inject(OrderWaitShouFragment waitShouFragment);

    interface Builder{
        OrderWaitShouComponent.Builder module(OrderListView view);
        OrderWaitShouComponent.Builder appComponent(AppComponent appComponent);
        OrderWaitShouComponent build();
    }
}
