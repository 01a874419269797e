/*
 * Declares the injection contract for YetGoodsFragment, built from an AppComponent and a
 * GiftPageView through a chained Builder.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.YetGoodsFragment;

import app.contract.GiftPageView;
import com.jess.arms.di.component.AppComponent;

public interface YetGoodsComponent {
    void inject(YetGoodsFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Supplies the GiftPageView and returns Builder for chaining.
         */
        Builder module(GiftPageView view);

        YetGoodsComponent build();
    }
}
