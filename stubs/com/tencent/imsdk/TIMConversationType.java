package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): the kinds of conversation of the old
 * API.
 */
public enum TIMConversationType {
    C2C
}
