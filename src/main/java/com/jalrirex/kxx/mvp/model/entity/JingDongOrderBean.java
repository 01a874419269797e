/*
 * Models a paged order response. The outer bean holds a prompt message and one PddOrderListBean
 * page. The page carries paging numbers (current, pages, size, total, searchCount) and a list of
 * RecordsBean order rows. Data is reached outer to page to records, and there is no logic beyond
 * getters and setters. Nested objects and lists are null until their setters run, so callers walk
 * the chain with null checks.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class JingDongOrderBean {

    private String messagePrompt;
    /**
     * The page object is held by reference, and getPddOrderList returns that same instance, so
     * changes made through it affect this bean.
     */
    private PddOrderListBean pddOrderList;


    public String getMessagePrompt() {
        return messagePrompt;
    }

    public PddOrderListBean getPddOrderList() {
        return pddOrderList;
    }

    public void setMessagePrompt(String messagePrompt) {
        this.messagePrompt = messagePrompt;
    }

    public void setPddOrderList(PddOrderListBean pddOrderList) {
        this.pddOrderList = pddOrderList;
    }

    public static class PddOrderListBean {

        /**
         * current, pages, size and total have separate setters, and nothing recomputes pages; with
         * total 45 and size 20, a caller expecting ceil(45 / 20) = 3 pages relies on the value it
         * is given.
         */
        private int current;
        private int pages;
        /**
         * records is not checked against size, so iterate over the list's actual length and guard
         * against null.
         */
        private List<RecordsBean> records;
        /**
         * searchCount is a boolean, so its getter is isSearchCount rather than getSearchCount.
         */
        private boolean searchCount;
        private int size;
        private int total;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * page.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One order row. Amounts, rates and times are Strings that need parsing before totals or
         * sorting, and id is the only int field.
         */
        public static class RecordsBean {

            private String awardGold;
            private String giftMsg;
            private String goodsId;
            private String goodsName;
            private String goodsThumbnailUrl;
            private int id;
            private String label;
            private String orderAmount;
            /**
             * orderPayTime is an unparsed String, and no format is enforced.
             */
            private String orderPayTime;
            /**
             * orderSn and goodsId are Strings, so ids keep leading zeros and are not limited to
             * int range.
             */
            private String orderSn;
            private String orderStatus;
            /**
             * productPrice is reached only through getPrice and setPrice; the accessor names do
             * not follow the field name.
             */
            private String productPrice;
            private String promotionAmount;
            /**
             * promotionAmount and promotionRate are independent Strings, and nothing here derives
             * either one from orderAmount or from the other.
             */
            private String promotionRate;

            public String getAwardGold() {
                return awardGold;
            }

            public String getGiftMsg() {
                return giftMsg;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsThumbnailUrl() {
                return goodsThumbnailUrl;
            }

            public int getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public String getOrderPayTime() {
                return orderPayTime;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getPrice() {
                return productPrice;
            }

            public String getPromotionAmount() {
                return promotionAmount;
            }

            public String getPromotionRate() {
                return promotionRate;
            }

            public void setAwardGold(String awardGold) {
                this.awardGold = awardGold;
            }

            public void setGiftMsg(String giftMsg) {
                this.giftMsg = giftMsg;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
                this.goodsThumbnailUrl = goodsThumbnailUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setOrderPayTime(String orderPayTime) {
                this.orderPayTime = orderPayTime;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            /**
             * The parameter named productPrice is stored in the productPrice field, and setPrice
             * is the only setter for it.
             */
            public void setPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public void setPromotionAmount(String promotionAmount) {
                this.promotionAmount = promotionAmount;
            }

            public void setPromotionRate(String promotionRate) {
                this.promotionRate = promotionRate;
            }
        }
    }
}
