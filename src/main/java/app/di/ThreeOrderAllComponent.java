package app.di;

import com.jalrirex.kxx.mvp.ui.activity.ThreeOrderAllActivity;

import app.contract.OrderStatusView;

public interface ThreeOrderAllComponent {
    void inject(ThreeOrderAllActivity activity);

    /**
     * Both setters return Builder, so they chain and end in build().
     */
    interface Builder {
        Builder appComponent(q3.a_2 appComponent);

        Builder module(OrderStatusView view);

        ThreeOrderAllComponent build();
    }
}
