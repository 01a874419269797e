/*
 * Declares injection into JingDongOrderauditFragment; the nested Builder accepts an AppComponent
 * and an OrderDetailView3, then build() returns the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderauditFragment;

import app.contract.OrderDetailView3;

public interface JingDongOrderauditComponent {
    void inject(JingDongOrderauditFragment fragment);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(OrderDetailView3 view);

        JingDongOrderauditComponent build();
    }
}
