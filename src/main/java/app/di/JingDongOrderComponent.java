/*
 * Describes a component for JingDongOrderFragment; each Builder setter returns the Builder, so the
 * status view and AppComponent are chained before build is called.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.JingDongOrderFragment;

import app.contract.JdOrderStatusView;
import com.jess.arms.di.component.AppComponent;

/**
 * 京东的ac
 */
public interface JingDongOrderComponent {
     void inject(JingDongOrderFragment orderFragment);
     interface Builder{
         JingDongOrderComponent.Builder module(JdOrderStatusView view);

         JingDongOrderComponent.Builder appComponent(AppComponent appComponent);
         JingDongOrderComponent build();
     }
}
