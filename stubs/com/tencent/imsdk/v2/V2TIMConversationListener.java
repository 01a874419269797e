package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): the listener for conversation
 * changes. No IM service exists here, so no change is ever reported.
 */
public abstract class V2TIMConversationListener {
}
