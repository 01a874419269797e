/*
 * Declares injection into DiscountsFragment; its Builder takes an AppComponent and a
 * ProductCartView before build() creates the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.DiscountsFragment;

import app.contract.ProductCartView;

public interface DiscountsComponent {
    void inject(DiscountsFragment fragment);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(ProductCartView view);

        DiscountsComponent build();
    }
}
