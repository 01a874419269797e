package com.alibaba.baichuan.trade.biz.applink.adapter;

/**
 * Stand-in for the Alibaba Baichuan trade SDK (not served; not rebuilt): what to do when the
 * Taobao app cannot be opened.
 */
public enum AlibcFailModeType {
    /**
     * Only the download mode exists here; the real enum also has other modes, such as jumping to
     * an H5 page.
     */
    AlibcNativeFailModeJumpDOWNLOAD
}
