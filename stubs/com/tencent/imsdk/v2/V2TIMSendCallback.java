package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): the result of sending a message, with
 * upload progress.
 */
public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {

    void onProgress(int progress);
}
