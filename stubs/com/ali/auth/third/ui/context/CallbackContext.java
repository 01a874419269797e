package com.ali.auth.third.ui.context;

import android.content.Intent;

/**
 * Stand-in for the Alibaba account-auth SDK used by Baichuan (not served; not rebuilt): takes the
 * activity results meant for its login screen. The stand-in opens no login screen, so no result
 * is its own and none is consumed.
 */
public class CallbackContext {

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
