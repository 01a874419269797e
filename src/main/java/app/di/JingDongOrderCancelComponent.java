/*
 * Declares one inject method for the fragment type it imports, plus a builder whose setters return
 * the builder so an AppComponent and a JdOrderView chain before build().
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderCancelFragment;

import com.jess.arms.di.component.AppComponent;
import app.contract.JdOrderView;

public interface JingDongOrderCancelComponent {
    void inject(JingDongOrderCancelFragment fragment);

    interface JingDongOrderCancelComponentBuilder {
        JingDongOrderCancelComponentBuilder appComponent(AppComponent appComponent);

        JingDongOrderCancelComponentBuilder module(JdOrderView module);//将module传过去

        JingDongOrderCancelComponent build();
    }
}
