package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.DiscountsFragment;

import app.contract.ProductCartView;

public interface DiscountsComponent {
    void inject(DiscountsFragment fragment);

    /**
     * Both setters return Builder, so they chain and end in build().
     */
    interface Builder {
        Builder appComponent(q3.a_2 appComponent);

        Builder module(ProductCartView view);

        DiscountsComponent build();
    }
}
