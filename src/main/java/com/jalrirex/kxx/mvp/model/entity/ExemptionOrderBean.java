/*
 * Pairs one OrderBean with a list of UmsMemberBean joiners; both come back as stored, so the
 * caller handles a null order or a null list.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * A free-order draw after payment: the order it is for and the members who have joined it.
 */
public class ExemptionOrderBean {

    private OrderBean order;
    /**
     * May hold any number of members, including none.
     */
    private List<UmsMemberBean> umsMember;

    public OrderBean getOrder() {
        return order;
    }

    public List<UmsMemberBean> getUmsMember() {
        return umsMember;
    }

    /**
     * The order: product, amount, and its created and end times as epoch seconds in text.
     */
    public static class OrderBean {

        private String productName;
        private String orderMoney;
        /**
         * Text, so it must be parsed, e.g. with Long.parseLong, before use; epoch seconds times
         * 1000 give the milliseconds java.util.Date expects, so 60 becomes 60000.
         */
        private String createTime;
        /**
         * After parsing, endTime minus createTime gives the span in seconds, e.g. 3600 − 0 = 3600.
         */
        private String endTime;

        public String getProductName() {
            return productName;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    /**
     * One member who joined: avatar and name.
     */
    public static class UmsMemberBean {

        private String headPic;
        private String userName;

        public String getHeadPic() {
            return headPic;
        }

        public String getUserName() {
            return userName;
        }
    }
}
