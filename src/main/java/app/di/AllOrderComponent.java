package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.BaseEmptyView;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;

/**
 * Injects AllOrderActivity. The Builder receives the AppComponent and a BaseEmptyView, and build()
 * produces the component.
 */
public interface AllOrderComponent {
    void inject(AllOrderActivity activity);

    interface Builder {
        /**
         * 将 {@link AppComponent} 依赖进来
         *
         * @param appComponent {@link AppComponent}
         * @return {@link Builder}
         */
        Builder setAppComponent(AppComponent appComponent);

        /**
         * 将 {@link BaseEmptyView} 依赖进来
         *
         * @param module {@link BaseEmptyView}
         * @return {@link Builder}
         */
        Builder setModule(BaseEmptyView module);

        AllOrderComponent build();
    }
}
