// Replaces MVPArms's IPresenter (not served by any registry here).
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
