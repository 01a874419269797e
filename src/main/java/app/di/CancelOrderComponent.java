/*
 * Declares how a CancelOrderActivity receives dependencies: a Builder collects an AppComponent and
 * a view, and build returns the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.CancelOrderActivity;

import app.contract.GoodsRecommendView;
import com.jess.arms.di.component.AppComponent;

public interface CancelOrderComponent {
    void inject(CancelOrderActivity cancelOrderActivity);
    interface Builder {
        Builder appComponent(AppComponent appComponent);
        /**
         * Supplies the GoodsRecommendView and returns Builder, so calls chain.
         */
        Builder module(GoodsRecommendView view);
        CancelOrderComponent build();
    }
}
