package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.JdSearchView;
import com.jalrirex.kxx.mvp.ui.activity.JingDongSearchResultActivity;

/**
 * Injects JingDongSearchResultActivity. The Builder gathers the AppComponent and a JdSearchView,
 * and build() then yields this component.
 */
public interface JingDongSearchResultComponent {
    void inject(JingDongSearchResultActivity activity);

    interface Builder {
        /**
         * 将 {@link AppComponent} 依赖进来
         *
         * @param appComponent {@link AppComponent}
         * @return {@link Builder}
         */
        Builder setAppComponent(AppComponent appComponent);

        /**
         * 将 {@link JdSearchView} 依赖进来
         *
         * @param module {@link JdSearchView}
         * @return {@link Builder}
         */
        Builder setModule(JdSearchView module);

        JingDongSearchResultComponent build();
    }
}
