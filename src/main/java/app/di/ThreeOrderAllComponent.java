/*
 * Declares injection into ThreeOrderAllActivity; its Builder takes an AppComponent and an
 * OrderStatusView, after which build() returns the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;

import app.contract.OrderStatusView;

public interface ThreeOrderAllComponent {
    void inject(ThreeOrderAllActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(OrderStatusView view);

        ThreeOrderAllComponent build();
    }
}
