/*
 * Models a paged list of order records together with a message string. The outer object holds
 * messagePrompt and one paging object, and the paging object carries page counters and a list of
 * order records. Reading runs from outer to inner: getPddOrderList(), then getRecords(), then each
 * record's getters. Every accessor stores or returns its value unchanged, with no checks or
 * copies.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * Through the implicit constructor both fields start null, so callers that chain into the paging
 * object must check for null first.
 */
public class TaoBaoOrderBean {


    /**
     * messagePrompt is independent of the paging data; it can be set while pddOrderList stays
     * null.
     */
    private String messagePrompt;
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

    /**
     * Static nested, so it is created without an outer instance. Its paging fields mirror
     * TaoBaoListBean.PageBean, but it is a separate type, so neither can be assigned to the other.
     */
    public static class PddOrderListBean {

        /**
         * current, pages, size and total are stored as given; none is derived from records or from
         * each other.
         */
        private int current;
        private int pages;
        private List<RecordsBean> records;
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
         * Returns the list itself, so changes made through it alter this object's records; it is
         * null until setRecords is called.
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
         * Order record type. It shares the simple name RecordsBean with the goods record nested in
         * TaoBaoListBean, so code that uses both must qualify one of them.
         */
        public static class RecordsBean {

            private String awardGold;
            private String giftMsg;
            private String goodsId;
            private String goodsName;
            private String goodsThumbnailUrl;
            /**
             * id is the only int field here, so it defaults to 0, and an unset record cannot be
             * told apart from one whose id is 0; the goods record's id is a String instead.
             */
            private int id;
            private String label;
            private String mallName;
            private String mallPic;
            /**
             * Amounts, rates and the pay time are strings, so sums or comparisons need parsing by
             * the caller; null or non-numeric text fails to parse.
             */
            private String orderAmount;
            private String orderPayTime;
            private String orderSn;
            /**
             * orderStatus is free text here; the bean defines no set of allowed values.
             */
            private String orderStatus;
            private String promotionAmount;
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

            public String getMallName() {
                return mallName;
            }

            public String getMallPic() {
                return mallPic;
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

            public String getPromotionAmount() {
                return promotionAmount;
            }

            public String getPromotionRate() {
                return promotionRate;
            }

            /**
             * Setters assign the argument directly, so a later call overwrites an earlier one, and
             * null is accepted for every String field.
             */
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

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public void setMallPic(String mallPic) {
                this.mallPic = mallPic;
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

            public void setPromotionAmount(String promotionAmount) {
                this.promotionAmount = promotionAmount;
            }

            public void setPromotionRate(String promotionRate) {
                this.promotionRate = promotionRate;
            }
        }
    }
}
