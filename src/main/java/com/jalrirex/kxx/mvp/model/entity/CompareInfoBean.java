/*
 * Groups one coupon amount with a list of per-platform CompareList entries, each holding its
 * current amount and its earlier prices as strings; GoodsDetailBean.ProductBean holds one of these
 * as compareInfo.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * Price comparison of a product across platforms, and how much the best one saves.
 */
public class CompareInfoBean {

    private String couponAmount;
    private List<CompareList> compareList;

    public String getCouponAmount() {
        return couponAmount;
    }

    public List<CompareList> getCompareList() {
        return compareList;
    }

    /**
     * One platform (type 1 JD, 2 Taobao, ...): its price and its price history as decimal strings.
     */
    public static class CompareList {

        private int type;
        private String amount;
        /**
         * The values are text, so each needs parsing, e.g. new BigDecimal("12.50"), before it can
         * be compared with amount or with another entry.
         */
        private List<String> list;

        public int getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public List<String> getList() {
            return list;
        }
    }
}
