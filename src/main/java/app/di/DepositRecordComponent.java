/*
 * Declares the inject method for DepositRecordActivity and a chainable builder that creates the
 * component from an AppComponent plus a WithdrawRecordView.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.DepositRecordActivity;

import com.jess.arms.di.component.AppComponent;
import app.contract.WithdrawRecordView;

public interface DepositRecordComponent {

    void inject(DepositRecordActivity activity);

    interface DepositRecordComponentBuilder {
        DepositRecordComponentBuilder appComponent(AppComponent appComponent);

        DepositRecordComponentBuilder module(WithdrawRecordView module);//将module传过去

        DepositRecordComponent build();
    }
}
