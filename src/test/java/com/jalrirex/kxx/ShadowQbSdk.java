/*
 * A Robolectric shadow that replaces QbSdk.initX5Environment with a body that returns at once on
 * the calling thread and starts no threads.
 */
package com.jalrirex.kxx;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Tests only: the served X5 SDK's start spawns threads that look for its core on the device and
 * call its vendor, and it can deadlock under Robolectric. Here it answers as a device without the
 * X5 core would (the app's web views fall back to the system WebView): the callback hears that the
 * core is not ready.
 */
@Implements(QbSdk.class)
public class ShadowQbSdk {

    @Implementation
    protected static void initX5Environment(Context context, QbSdk.PreInitCallback callback) {
        // A null callback is allowed and simply gets no answer.
        if (callback != null) {
            callback.onViewInitFinished(false);
        }
    }
}
