/*
 * Combines offer-wide texts and a status int with a ListBean page of RecordsBean products. status
 * is a primitive int, so a missing value reads as 0 and cannot be told apart from a real 0. Each
 * product carries its prices and sale figure as strings that need parsing before any arithmetic or
 * ordering.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * A spend-and-save offer: its notice, the cart subtotal, the info line shown with it, a tip that
 * the list shows as a banner when status is 0, and one page of its goods.
 */
public class FullDecrementBean {

    private String notice;
    private String subtotal;
    private String info;
    /**
     * Reads 0 when absent, so the 0 case also covers a status the data left out.
     */
    private int status;
    private String tips;
    private ListBean list;

    public String getNotice() {
        return notice;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getInfo() {
        return info;
    }

    public int getStatus() {
        return status;
    }

    public String getTips() {
        return tips;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * One page of goods.
     */
    public static class ListBean {

        /**
         * Reads 0 when unset, the same as an offer with no goods.
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One product of the offer.
         */
        public static class RecordsBean {

            private String id;
            private String name;
            private String pic;
            /**
             * Parse price and originalPrice before subtracting, e.g. 99.00 − 79.00 = 20.00.
             */
            private String price;
            private String originalPrice;
            /**
             * An int rather than a boolean, so callers compare it with a number; unset reads as 0.
             */
            private int showOriginal;
            /**
             * Kept as text, so parse it before sorting numerically; as strings, "9" sorts after
             * "10".
             */
            private String sale;
            private String giftMsg;
            private String rewardsMsg;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public int getShowOriginal() {
                return showOriginal;
            }

            public String getSale() {
                return sale;
            }

            public String getGiftMsg() {
                return giftMsg;
            }

            public String getRewardsMsg() {
                return rewardsMsg;
            }
        }
    }
}
