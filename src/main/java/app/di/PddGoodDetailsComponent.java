package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.JdContract;
import com.jalrirex.kxx.mvp.ui.activity.PddGoodDetailsActivityActivity;

/**
 * Injects PddGoodDetailsActivityActivity. The Builder takes the AppComponent and a
 * JdContract.PddGoodDetailsView, then build() returns the component.
 */
public interface PddGoodDetailsComponent {
    void inject(PddGoodDetailsActivityActivity activity);

    interface Builder {
        /**
         * 将 {@link AppComponent} 依赖进来
         *
         * @param appComponent {@link AppComponent}
         * @return {@link Builder}
         */
        Builder setAppComponent(AppComponent appComponent);

        /**
         * 将 {@link JdContract.PddGoodDetailsView} 依赖进来
         *
         * @param module {@link JdContract.PddGoodDetailsView}
         * @return {@link Builder}
         */
        Builder setModule(JdContract.PddGoodDetailsView module);

        PddGoodDetailsComponent build();
    }
}
