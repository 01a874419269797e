package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): one conversation of the old API, kept
 * locally only; no IM service exists here.
 */
public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }
}
