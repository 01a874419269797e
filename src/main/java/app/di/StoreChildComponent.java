/*
 * Declares how a StoreChildFragment receives dependencies: a Builder collects an AppComponent and
 * a StoreLiveView, and build returns the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.StoreChildFragment;

import app.contract.StoreLiveView;
import com.jess.arms.di.component.AppComponent;

public interface StoreChildComponent {
    /**
     * The target is a fragment here.
     */
    void inject(StoreChildFragment storeChildFragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(StoreLiveView view);
        StoreChildComponent build();
    }
}
