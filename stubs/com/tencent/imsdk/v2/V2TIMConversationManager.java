package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): the one-to-one conversations this
 * device sent messages in ({@link V2TIMMessageManager}), newest first, delivered on the main
 * looper; nextSeq is an index into that list. The listener is only kept.
 */
public class V2TIMConversationManager {

    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private V2TIMConversationListener listener;
    private final List<V2TIMConversation> conversations = new ArrayList<>();

    private V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    public void getConversationList(final long nextSeq,
                                    final int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (callback == null) {
            return;
        }
        // Pages the in-memory list, whereas the IM SDK loads conversations from its server after
        // login.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<V2TIMConversation> page = new ArrayList<>();
                synchronized (conversations) {
                    for (int i = (int) nextSeq; i < conversations.size() && page.size() < count; i++) {
                        page.add(conversations.get(i));
                    }
                }
                callback.onSuccess(new V2TIMConversationResult(nextSeq + page.size(), page));
            }
        });
    }

    /** Moves userID's conversation to the front, making it on its first message. */
    void keep(String userID, V2TIMMessage message) {
        synchronized (conversations) {
            V2TIMConversation conversation = null;
            for (V2TIMConversation c : conversations) {
                if (userID.equals(c.getUserID())) {
                    conversation = c;
                }
            }
            if (conversation == null) {
                // Uses the user ID as show name and no face URL, where the IM SDK takes both from
                // the user's profile.
                conversation = new V2TIMConversation("c2c_" + userID, V2TIMConversation.V2TIM_C2C, userID, userID, null);
            }
            conversations.remove(conversation);
            conversations.add(0, conversation);
        }
    }
}
