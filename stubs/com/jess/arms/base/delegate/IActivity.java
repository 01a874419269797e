// Replaces MVPArms's IActivity (not served by any registry here): the hooks BaseActivity calls.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

/**
 * Unlike MVPArms's IActivity, there is no provideCache or useFragment hook.
 */
public interface IActivity {

    /** Builds the screen's component and injects the presenter into the activity. */
    void setupActivityComponent(AppComponent appComponent);

    boolean useEventBus();

    /** Returns the layout to set as content view, or 0 to set none. */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}
