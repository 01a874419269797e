/*
 * Holds one page of product search results plus a listId string. The outer bean points to a
 * PageBean that keeps paging counters and a List of RecordsBean, and each record carries a
 * product's name, images, shop data, prices, rates, ratings and coupon fields. It is all plain
 * mutable state with direct getters and setters, no validation and no derived values. Nearly every
 * record value, numeric ones included, is a String that readers must parse themselves.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class PddSearchResultBean {

    /**
     * page is null until setPage runs, so a chain such as getPage().getRecords() needs a null
     * check first.
     */
    private PageBean page;
    /**
     * listId sits beside the page rather than inside it, so a caller that replaces the page keeps
     * the old listId unless it also calls setListId.
     */
    private String listId;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    /**
     * Same shape as the order page bean but a separate class; Java does not let one be used where
     * the other is expected, even though their counter fields match.
     */
    public static class PageBean {

        /**
         * The counters are stored exactly as set with no range check between them; nothing derives
         * pages from total and size or keeps current within pages.
         */
        private int total;
        private int size;
        private int current;
        private boolean searchCount;
        private int pages;
        /**
         * getRecords hands out the stored list itself and setRecords keeps the given reference, so
         * appending another page's records to the returned list grows this page's list in place.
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
         * Field names overlap with PddGoodDetailsBean, for example goodsSign, minGroupPrice and
         * couponDiscount, but nothing here copies or converts between the two, so filling a detail
         * bean from a record needs each value copied by hand.
         */
        public static class RecordsBean {

            private String goodsName;
            private String salesTip;
            private String giftMsg;
            /**
             * searchId is only stored here; it is separate from the outer listId and from
             * goodsSign, and no code links them.
             */
            private String searchId;
            /**
             * brokerage, awardGold and the rates are Strings, so joining "1.2" and "0.8" as text
             * gives "1.20.8"; parse them first to get the sum 2.0.
             */
            private String brokerage;
            private String awardGold;
            private String extraCouponAmount;
            private String mallId;
            private String goodsDesc;
            private String predictPromotionRate;
            private String couponLater;
            /**
             * Coupon counts are Strings: text comparison puts "100" before "20", so parse them
             * before deciding which is larger.
             */
            private String couponRemainQuantity;
            private String promotionRate;
            private String lgstTxt;
            private String descTxt;
            private String servTxt;
            private String goodsSign;
            private String goodsImageUrl;
            private String mallName;
            /**
             * couponDiscount is independent of minGroupPrice and couponLater; no field is
             * recomputed when a price or coupon value changes.
             */
            private String couponDiscount;
            private String optName;
            /**
             * hasCoupon is the record's only boolean; it defaults to false and is not set from
             * couponDiscount or the quantities, so both may need checking.
             */
            private boolean hasCoupon;
            private String minNormalPrice;
            private String goodsThumbnailUrl;
            private String couponTotalQuantity;
            private String shareRate;
            private String minGroupPrice;
            /**
             * couponMinOrderAmount is kept as text; checking whether a price meets it, such as
             * "9.9" against "10", needs both parsed, since text order ranks "9.9" above "10".
             */
            private String couponMinOrderAmount;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSalesTip() {
                return salesTip;
            }

            public void setSalesTip(String salesTip) {
                this.salesTip = salesTip;
            }

            public String getGiftMsg() {
                return giftMsg;
            }

            public void setGiftMsg(String giftMsg) {
                this.giftMsg = giftMsg;
            }

            public String getSearchId() {
                return searchId;
            }

            public void setSearchId(String searchId) {
                this.searchId = searchId;
            }

            public String getBrokerage() {
                return brokerage;
            }

            public void setBrokerage(String brokerage) {
                this.brokerage = brokerage;
            }

            public String getAwardGold() {
                return awardGold;
            }

            public void setAwardGold(String awardGold) {
                this.awardGold = awardGold;
            }

            public String getExtraCouponAmount() {
                return extraCouponAmount;
            }

            public void setExtraCouponAmount(String extraCouponAmount) {
                this.extraCouponAmount = extraCouponAmount;
            }

            public String getMallId() {
                return mallId;
            }

            public void setMallId(String mallId) {
                this.mallId = mallId;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            public String getPredictPromotionRate() {
                return predictPromotionRate;
            }

            public void setPredictPromotionRate(String predictPromotionRate) {
                this.predictPromotionRate = predictPromotionRate;
            }

            public String getCouponLater() {
                return couponLater;
            }

            public void setCouponLater(String couponLater) {
                this.couponLater = couponLater;
            }

            public String getCouponRemainQuantity() {
                return couponRemainQuantity;
            }

            public void setCouponRemainQuantity(String couponRemainQuantity) {
                this.couponRemainQuantity = couponRemainQuantity;
            }

            public String getPromotionRate() {
                return promotionRate;
            }

            public void setPromotionRate(String promotionRate) {
                this.promotionRate = promotionRate;
            }

            public String getLgstTxt() {
                return lgstTxt;
            }

            public void setLgstTxt(String lgstTxt) {
                this.lgstTxt = lgstTxt;
            }

            public String getDescTxt() {
                return descTxt;
            }

            public void setDescTxt(String descTxt) {
                this.descTxt = descTxt;
            }

            public String getServTxt() {
                return servTxt;
            }

            public void setServTxt(String servTxt) {
                this.servTxt = servTxt;
            }

            public String getGoodsSign() {
                return goodsSign;
            }

            public void setGoodsSign(String goodsSign) {
                this.goodsSign = goodsSign;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
            }

            public String getMallName() {
                return mallName;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public String getCouponDiscount() {
                return couponDiscount;
            }

            public void setCouponDiscount(String couponDiscount) {
                this.couponDiscount = couponDiscount;
            }

            public String getOptName() {
                return optName;
            }

            public void setOptName(String optName) {
                this.optName = optName;
            }

            /**
             * The is prefix makes bean-based tools expose this as the property hasCoupon.
             */
            public boolean isHasCoupon() {
                return hasCoupon;
            }

            public void setHasCoupon(boolean hasCoupon) {
                this.hasCoupon = hasCoupon;
            }

            public String getMinNormalPrice() {
                return minNormalPrice;
            }

            public void setMinNormalPrice(String minNormalPrice) {
                this.minNormalPrice = minNormalPrice;
            }

            public String getGoodsThumbnailUrl() {
                return goodsThumbnailUrl;
            }

            public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
                this.goodsThumbnailUrl = goodsThumbnailUrl;
            }

            public String getCouponTotalQuantity() {
                return couponTotalQuantity;
            }

            public void setCouponTotalQuantity(String couponTotalQuantity) {
                this.couponTotalQuantity = couponTotalQuantity;
            }

            public String getShareRate() {
                return shareRate;
            }

            public void setShareRate(String shareRate) {
                this.shareRate = shareRate;
            }

            public String getMinGroupPrice() {
                return minGroupPrice;
            }

            public void setMinGroupPrice(String minGroupPrice) {
                this.minGroupPrice = minGroupPrice;
            }

            public String getCouponMinOrderAmount() {
                return couponMinOrderAmount;
            }

            public void setCouponMinOrderAmount(String couponMinOrderAmount) {
                this.couponMinOrderAmount = couponMinOrderAmount;
            }
        }
    }
}
