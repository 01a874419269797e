/*
 * Declares the injector for PromotionAwardActivity: a Builder takes an AppComponent and a
 * PromotionAwardView, build() returns the component, and inject() fills the activity.
 */
package app.di;

import contract.PromotionAwardView;
import com.jalrirex.kxx.mvp.ui.activity.PromotionAwardActivity;

public interface PromotionAwardComponent {
    void inject(PromotionAwardActivity promotionAwardActivity);

    interface Builder {
        PromotionAwardComponent build();

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(PromotionAwardView view);
    }
}
