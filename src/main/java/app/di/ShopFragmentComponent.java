/*
 * Declares injection into ShopFragmentFragment, with a Builder that accepts an AppComponent and a
 * ShopView before build() produces the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.ShopFragmentFragment;

import app.contract.ShopView;

public interface ShopFragmentComponent {
    void inject(ShopFragmentFragment fragment);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(ShopView view);

        ShopFragmentComponent build();
    }

}
