// Replaces MVPArms's IView (not served by any registry here): the view side of a screen.
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /** Shows the message in a snackbar on the current activity. */
    default void showMessage(String message) {
        // MVPArms declares showMessage without a body.
        ArmsUtils.snackbarText(message);
    }

    default void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
