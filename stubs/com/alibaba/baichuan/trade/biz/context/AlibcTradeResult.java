package com.alibaba.baichuan.trade.biz.context;

/**
 * Stand-in for the Alibaba Baichuan trade SDK (not served; not rebuilt): a finished trade. The
 * stand-in completes no trade, so none is ever made.
 */
public class AlibcTradeResult {
}
