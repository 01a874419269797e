package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): a result without a value.
 */
public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
