/*
 * Holds one push registration id in a process-wide instance and writes it to settings when asked;
 * setRegId must come before applyRegId for the id to be saved.
 */
package com.jalrirex.kxx.app.service.thirdpush;

import android.text.TextUtils;

import app.share.SpUtils;

/**
 * Keeps the Xiaomi push registration id the receiver reports and applies it. The IM stand-in takes
 * no push token, so applying it means saving it in the app's settings under "mi_push_reg_id".
 */
public final class PushHelper {

    private static final PushHelper INSTANCE = new PushHelper();

    /**
     * Kept only in memory, so it is lost when the process ends unless applyRegId has saved it.
     */
    private String regId;

    private PushHelper() {
    }

    public static PushHelper getInstance() {
        return INSTANCE;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    /**
     * Saves the id last set; a null or empty one leaves the saved id as it was.
     */
    public void applyRegId() {
        if (!TextUtils.isEmpty(regId)) {
            SpUtils.getDefault().putString("mi_push_reg_id", regId);
        }
    }
}
