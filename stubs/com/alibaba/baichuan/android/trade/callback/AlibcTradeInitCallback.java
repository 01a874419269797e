package com.alibaba.baichuan.android.trade.callback;

/**
 * Stand-in for the Alibaba Baichuan trade SDK (not served; not rebuilt): the result of its init.
 */
public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
