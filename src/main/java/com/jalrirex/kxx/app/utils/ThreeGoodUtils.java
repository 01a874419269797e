/*
 * Tells whether an app package is installed by asking the PackageManager for its package info.
 * Each public check passes one fixed package name to the shared isInstalled helper, so adding an
 * app means adding a constant and a one-line check.
 */
package com.jalrirex.kxx.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the shopping and chat apps that third-party goods open in are installed.
 */
public final class ThreeGoodUtils {

    private static final String PACKAGE_PDD = "com.xunmeng.pinduoduo";
    private static final String PACKAGE_WEIXIN = "com.tencent.mm";
    private static final String PACKAGE_JD = "com.jingdong.app.mall";

    private ThreeGoodUtils() {
    }

    public static boolean chaeckHasPdd(Context context) {
        return isInstalled(context, PACKAGE_PDD);
    }

    public static boolean chaeckHasWeixin(Context context) {
        return isInstalled(context, PACKAGE_WEIXIN);
    }

    public static boolean chaeckHasJD(Context context) {
        return isInstalled(context, PACKAGE_JD);
    }

    /**
     * Returns true when getPackageInfo finds the package. Returns false when it throws
     * NameNotFoundException. Flags 0 asks for no extra details, because only the lookup's success
     * matters.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
