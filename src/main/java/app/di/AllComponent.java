/*
 * Declares injection into AllFragment; its Builder takes an AppComponent and a GiftRecordView,
 * then build() returns the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.AllFragment;

import app.contract.GiftRecordView;

public interface AllComponent {
    void inject(AllFragment fragment);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(GiftRecordView view);

        AllComponent build();
    }
}
