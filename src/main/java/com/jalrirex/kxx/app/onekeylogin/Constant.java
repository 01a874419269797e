package com.jalrirex.kxx.app.onekeylogin;

/**
 * Settings of the one-tap (carrier number) login.
 */
public final class Constant {

    private Constant() {
    }

    /**
     * The look of the one-tap login page. OneKeyLoginActivity picks one by ordinal (6, CUSTOM_XML),
     * so the order matters.
     */
    public enum UI_TYPE {
        FULL_PORT,
        FULL_LAND,
        DIALOG_PORT,
        DIALOG_LAND,
        DIALOG_BOTTOM,
        CUSTOM_VIEW,
        CUSTOM_XML
    }
}
