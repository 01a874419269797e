package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.AllFragment;

import app.contract.GiftRecordView;

public interface AllComponent {
    void inject(AllFragment fragment);

    /**
     * Both setters return Builder, so they chain and end in build().
     */
    interface Builder {
        Builder appComponent(q3.a_2 appComponent);

        Builder module(GiftRecordView view);

        AllComponent build();
    }
}
