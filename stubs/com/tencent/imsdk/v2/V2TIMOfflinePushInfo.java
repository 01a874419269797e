package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): offline-push settings of a message;
 * the app sets none.
 */
public class V2TIMOfflinePushInfo {
}
