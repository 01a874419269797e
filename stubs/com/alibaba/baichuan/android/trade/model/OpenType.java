package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Alibaba Baichuan trade SDK (not served; not rebuilt): how a trade page opens.
 */
public enum OpenType {
    /**
     * Only Auto exists here; the real enum also has Native.
     */
    Auto
}
