/*
 * Wraps a list of RecordsBean rows, one per zone, as read from one page of a reply. The outer
 * object adds nothing but that list, which is null rather than empty when the reply has no records
 * key. Each row keeps every value as a string, the coupon amounts included, so any arithmetic on
 * them needs parsing first and nothing here checks their format.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * One page of the zones of a special area.
 */
public class PrefectureDateBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One zone: its name, the coupon amounts shown for it (as text), its coupon type and
     * couponArea (the store id a tap opens) and its code.
     */
    public static class RecordsBean {
        private String name;
        private String code;
        private String couponType;
        private String couponArea;
        private String useExclusiveCouponAmount;
        private String noExclusiveCouponAmount;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCouponArea() {
            return couponArea;
        }

        public String getUseExclusiveCouponAmount() {
            return useExclusiveCouponAmount;
        }

        public String getNoExclusiveCouponAmount() {
            return noExclusiveCouponAmount;
        }
    }
}
