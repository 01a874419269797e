/*
 * Declares injection into PaySuccessInvockActivity; its Builder receives an AppComponent and an
 * ExemptionOrderView, and build() returns the finished component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.PaySuccessInvockActivity;

import app.contract.ExemptionOrderView;

public interface PaySuccessInvockComponent {
    void inject(PaySuccessInvockActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(ExemptionOrderView view);

        PaySuccessInvockComponent build();
    }
}
