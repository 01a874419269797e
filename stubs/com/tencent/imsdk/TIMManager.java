package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): the old API's manager. No IM service
 * exists here; a conversation is only a local object.
 */
public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }
}
