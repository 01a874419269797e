/*
 * Holds one page of collected goods and the page count. Every row tags its shop with an int type
 * and keeps the price as text, with no parsing. showCk is the only mutable field; since it is set
 * on the phone only, it starts false on every row read from a reply, so ticks from the edit mode
 * do not survive a reload.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * One page of collected goods of the other shops (Taobao, JD, Pinduoduo).
 */
public class ThirdCollecListBean {
    private int pages;
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One collected goods item. type is the shop: 0, 1 or 2. id is the collect record, goodsId the
     * goods. showCk is the tick of the edit mode, set on the phone only.
     */
    public static class RecordsBean {
        private String id;
        private String goodsId;
        /**
         * A plain int, so a missing key reads as 0, the same as the first shop value rather than
         * an unknown one.
         */
        private int type;
        private String goodName;
        private String goodPrice;
        private String goodImage;
        private boolean showCk;

        public String getId() {
            return id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public int getType() {
            return type;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getGoodPrice() {
            return goodPrice;
        }

        public String getGoodImage() {
            return goodImage;
        }

        public boolean isShowCk() {
            return showCk;
        }

        public void setShowCk(boolean showCk) {
            this.showCk = showCk;
        }
    }
}
