package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.PayView;
import com.jalrirex.kxx.mvp.ui.activity.UserLevelActivity;

/**
 * Injects UserLevelActivity. The Builder takes the AppComponent and a PayView, and build() returns
 * the component.
 */
public interface UserLevelComponent {
    void inject(UserLevelActivity activity);

    interface Builder {
        /**
         * 将 {@link AppComponent} 依赖进来
         *
         * @param appComponent {@link AppComponent}
         * @return {@link Builder}
         */
        Builder setAppComponent(AppComponent appComponent);

        /**
         * 将 {@link PayView} 依赖进来
         *
         * @param module {@link PayView}
         * @return {@link Builder}
         */
        Builder setModule(PayView module);

        UserLevelComponent build();
    }
}
