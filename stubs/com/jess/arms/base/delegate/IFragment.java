// Replaces MVPArms's IFragment (not served by any registry here): the hooks BaseFragment calls.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

/**
 * Unlike MVPArms, setData is not abstract here, and there is no provideCache hook.
 */
public interface IFragment {

    /** Builds the screen's component and injects the presenter into the fragment. */
    void setupFragmentComponent(AppComponent appComponent);

    boolean useEventBus();

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    /** Hands the fragment data from outside; fragments that take none keep this empty body. */
    default void setData(Object data) {
    }
}
