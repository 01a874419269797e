package com.jalrirex.kxx.app.manager;

import com.tencent.imsdk.v2.V2TIMConversationListener;

/**
 * The one conversation listener the conversation list registers with the IM service. The IM
 * stand-in reports no conversation changes, so it has nothing to override.
 */
public final class ConversationListenerProvider {

    private static final V2TIMConversationListener INSTANCE = new V2TIMConversationListener() {
    };

    private ConversationListenerProvider() {
    }

    public static V2TIMConversationListener getInstance() {
        return INSTANCE;
    }
}
