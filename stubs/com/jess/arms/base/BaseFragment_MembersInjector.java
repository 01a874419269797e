// Replaces MVPArms's BaseFragment_MembersInjector (not served by any registry here): what a screen's
// hand-written component calls to put the presenter into the fragment.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static <P extends IPresenter> void inject(BaseFragment<P> instance, P mPresenter) {
        injectMPresenter(instance, mPresenter);
    }
}
