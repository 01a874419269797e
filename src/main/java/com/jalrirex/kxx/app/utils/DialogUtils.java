/*
 * Static pass-throughs to LoadingDialogUtils that show the loading dialog over an activity and
 * dismiss it.
 */
package com.jalrirex.kxx.app.utils;

import android.app.Activity;

import app.share.LoadingDialogUtils;

/**
 * The app's single loading dialog, kept by LoadingDialogUtils.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void showLoading(Activity activity) {
        LoadingDialogUtils.showLoadingDialog(activity);
    }

    public static void dismissLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }
}
