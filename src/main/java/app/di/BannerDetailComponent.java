/*
 * Declares the injection contract for BannerDetailActivity: a Builder takes an AppComponent and a
 * BannerDetailView, build() returns the component, and inject() fills the activity.
 */
package app.di;

import app.contract.BannerDetailView;
import com.jalrirex.kxx.mvp.ui.activity.BannerDetailActivity;
import com.jess.arms.di.component.AppComponent;

public interface BannerDetailComponent {
    void inject(BannerDetailActivity activity);

    interface Builder {
        Builder appComponent( AppComponent appComponent);
        Builder module(BannerDetailView module);

        BannerDetailComponent build();
    }
}
