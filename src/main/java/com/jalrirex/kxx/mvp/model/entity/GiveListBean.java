/*
 * Wraps one page of RecordsBean coupons, each with a name, a zone, a type code, a picture, two
 * amounts held as text and the receiving member's id.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * One page of the coupons a member can give away.
 */
public class GiveListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One coupon: its zone, type, picture, the amount that may still be sent and the amount sent to
     * the member toMemberUuid.
     */
    public static class RecordsBean {

        private String couponName;
        private String couponArea;
        /**
         * An int code, so a missing type cannot be told from type 0.
         */
        private int couponType;
        private String pic;
        /**
         * Both amounts are text, so a remainder needs parsing, e.g. "5" less "2" leaves 3; a null
         * in either throws there.
         */
        private String canSendAmount;
        private String sendAmount;
        private String toMemberUuid;

        public String getCouponName() {
            return couponName;
        }

        public String getCouponArea() {
            return couponArea;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getPic() {
            return pic;
        }

        public String getCanSendAmount() {
            return canSendAmount;
        }

        public String getSendAmount() {
            return sendAmount;
        }

        public String getToMemberUuid() {
            return toMemberUuid;
        }
    }
}
