package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): hands out the message and
 * conversation managers. No IM service exists here.
 */
public class V2TIMManager {

    /** The error code of every call that would need the IM service. */
    static final int ERR_NO_IM_SERVICE = 6014;

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }
}
