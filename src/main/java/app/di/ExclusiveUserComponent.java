package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.ExclusiveLiveView;
import com.jalrirex.kxx.mvp.ui.activity.ExclusiveUserActivity;

/**
 * Injects ExclusiveUserActivity. The Builder takes the AppComponent and an ExclusiveLiveView, and
 * both are supplied before build().
 */
public interface ExclusiveUserComponent {
    void inject(ExclusiveUserActivity activity);

    interface Builder {
        /**
         * 将 {@link AppComponent} 依赖进来
         *
         * @param appComponent {@link AppComponent}
         * @return {@link Builder}
         */
        Builder setAppComponent(AppComponent appComponent);

        /**
         * 将 {@link ExclusiveLiveView} 依赖进来
         *
         * @param module {@link ExclusiveLiveView}
         * @return {@link Builder}
         */
        Builder setModule(ExclusiveLiveView module);

        ExclusiveUserComponent build();
    }
}
