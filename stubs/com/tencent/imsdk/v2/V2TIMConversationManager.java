package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): no IM service exists here, so the
 * conversation list is empty (delivered on the main looper, cursor unchanged) and the listener is
 * only kept.
 */
public class V2TIMConversationManager {

    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private V2TIMConversationListener listener;

    private V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    public void getConversationList(final long nextSeq, int count,
                                    final V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(new V2TIMConversationResult(nextSeq, new ArrayList<V2TIMConversation>()));
            }
        });
    }
}
