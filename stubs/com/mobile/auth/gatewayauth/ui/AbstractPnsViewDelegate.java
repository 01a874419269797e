package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/**
 * Stand-in for the carrier one-tap number-auth SDK (not served; not rebuilt): wires the views of a
 * custom auth-page layout. The stand-in shows no auth page, so onViewCreated is never called and
 * there is no view to look up.
 */
public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
