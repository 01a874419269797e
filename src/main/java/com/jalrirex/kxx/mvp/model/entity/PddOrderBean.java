/*
 * Wraps one page of order records together with a message string. The outer bean holds a
 * PddOrderListBean and messagePrompt; the page bean holds paging counters and a List of
 * RecordsBean, each carrying one order's goods, shop, amount, status and pay time. All three
 * classes are plain mutable state with direct getters and setters and no checks. Readers walk from
 * outer bean to page to records and must expect null at each step until it has been set.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class PddOrderBean {

    /**
     * Null until setPddOrderList is called, so getPddOrderList().getRecords() throws
     * NullPointerException on a bean whose page was never set.
     */
    private PddOrderListBean pddOrderList;
    private String messagePrompt;

    public PddOrderListBean getPddOrderList() {
        return pddOrderList;
    }

    public void setPddOrderList(PddOrderListBean pddOrderList) {
        this.pddOrderList = pddOrderList;
    }

    public String getMessagePrompt() {
        return messagePrompt;
    }

    public void setMessagePrompt(String messagePrompt) {
        this.messagePrompt = messagePrompt;
    }

    /**
     * The paging counters are stored independently: no code derives pages from total and size, so
     * total 45 with size 10 gives pages 5 only if setPages(5) is called.
     */
    public static class PddOrderListBean {

        private int total;
        private int size;
        private int current;
        /**
         * searchCount is a plain flag; setting it has no effect on any other field here.
         */
        private boolean searchCount;
        private int pages;
        /**
         * getRecords returns this same list object and setRecords keeps the caller's reference, so
         * adding to or clearing the list through either side changes what this page holds.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Most order values, including orderAmount, orderPayTime and orderStatus, are Strings that
         * the reader must parse; only id is an int.
         */
        public static class RecordsBean {

            private String goodsSign;
            private String goodsId;
            private String orderAmount;
            private String awardGold;
            private String giftMsg;
            private String goodsName;
            private String label;
            private String mallPic;
            private String mallName;
            /**
             * id is an int that defaults to 0, while goodsId is a String; the two are unrelated
             * fields, and a 0 here cannot be told apart from an id that was never set.
             */
            private int id;
            private String orderPayTime;
            private String orderSn;
            private String orderStatus;
            private String goodsThumbnailUrl;

            public String getGoodsSign() {
                return goodsSign;
            }

            public void setGoodsSign(String goodsSign) {
                this.goodsSign = goodsSign;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getAwardGold() {
                return awardGold;
            }

            public void setAwardGold(String awardGold) {
                this.awardGold = awardGold;
            }

            public String getGiftMsg() {
                return giftMsg;
            }

            public void setGiftMsg(String giftMsg) {
                this.giftMsg = giftMsg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getMallPic() {
                return mallPic;
            }

            public void setMallPic(String mallPic) {
                this.mallPic = mallPic;
            }

            public String getMallName() {
                return mallName;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrderPayTime() {
                return orderPayTime;
            }

            public void setOrderPayTime(String orderPayTime) {
                this.orderPayTime = orderPayTime;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getGoodsThumbnailUrl() {
                return goodsThumbnailUrl;
            }

            public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
                this.goodsThumbnailUrl = goodsThumbnailUrl;
            }
        }
    }
}
