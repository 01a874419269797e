/*
 * Holds a banner picture address and one ListBean page whose records carry price and originalPrice
 * as strings. Unlike ExclusiveCommodityBean.ListBean, this page has no page count, only total, so
 * when paging, the total and the records already received are all there is to compare against.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * The free-postage zone: its banner picture and one page of its goods.
 */
public class ExemptPostageBean {

    private String bannerUrl;
    private ListBean list;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * One page of goods.
     */
    public static class ListBean {

        /**
         * Reads 0 when unset, the same as a zone with no goods.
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
         * One product of the zone.
         */
        public static class RecordsBean {

            private String id;
            private String name;
            private String pic;
            private String price;
            /**
             * Text like price, so a saving must be parsed first, e.g. "30.00" minus "25.00" gives
             * 5.00.
             */
            private String originalPrice;
            private String giftMsg;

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

            public String getGiftMsg() {
                return giftMsg;
            }
        }
    }
}
