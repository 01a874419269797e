package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.JdContract;
import com.jalrirex.kxx.mvp.ui.activity.PddGoodDetailsActivityActivity;

/**
 * Injects PddGoodDetailsActivityActivity. The Builder takes the AppComponent and a
 * JdContract.PddGoodDetailsModule, then build() returns the component.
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
         * 将 {@link JdContract.PddGoodDetailsModule} 依赖进来
         *
         * @param module {@link JdContract.PddGoodDetailsModule}
         * @return {@link Builder}
         */
        Builder setModule(JdContract.PddGoodDetailsModule module);

        PddGoodDetailsComponent build();
    }
}
