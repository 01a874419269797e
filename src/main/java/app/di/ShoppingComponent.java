package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.GoodsListView2;
import com.jalrirex.kxx.mvp.ui.fragment.ShoppingFragment;

/**
 * Injects ShoppingFragment. The Builder receives the AppComponent and a GoodsListView2, and
 * build() produces the component.
 */
public interface ShoppingComponent {
    void inject(ShoppingFragment fragment);

    interface Builder {
        /**
         * 将 {@link AppComponent} 依赖进来
         *
         * @param appComponent {@link AppComponent}
         * @return {@link Builder}
         */
        Builder setAppComponent(AppComponent appComponent);

        /**
         * 将 {@link GoodsListView2} 依赖进来
         *
         * @param module {@link GoodsListView2}
         * @return {@link Builder}
         */
        Builder setModule(GoodsListView2 module);

        ShoppingComponent build();
    }
}
