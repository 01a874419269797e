/*
 * Holds a paged search response as three nested levels: the outer object wraps one PageBean, which
 * carries the paging counters and a list of RecordsBean entries, each a flat set of text values
 * for one result. No method computes, validates or converts anything, and every getter returns
 * exactly what the matching setter last stored. Unset fields stay at Java defaults of null, 0 or
 * false. Reading a record goes getPage, then getRecords, then an index, and either of the first
 * two steps can yield null when nothing was set.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class JingDongSearchResultBean {

    /**
     * The only state of the outer object; it is null until setPage is called, so a caller reaching
     * for records has to check it first.
     */
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    /**
     * Stores the reference passed in without copying it, so a later change to that PageBean is
     * visible through getPage.
     */
    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Paging wrapper whose counters describe the page and whose records list holds the results on
     * it. Nothing ties the counters to each other or to records.size(), so a page with size 10 can
     * hold any number of records as set.
     */
    public static class PageBean {

        /**
         * Defaults to false when never set; the class itself never reads it.
         */
        private boolean searchCount;
        /**
         * These counters are plain ints that default to 0. Pages is not derived from total and
         * size, so setting total to 45 leaves pages at whatever it held before.
         */
        private int size;
        private int total;
        private int pages;
        /**
         * Read back exactly as set; this class does not fix whether numbering starts at 0 or 1.
         */
        private int current;
        /**
         * Null until setRecords is called. Iterating getRecords() without a check throws
         * NullPointerException on an unset page, while an empty list simply yields no entries.
         */
        private List<RecordsBean> records;

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        /**
         * Returns the stored list itself, so adding or removing through it changes this page's
         * records.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Keeps the caller's list reference rather than a copy.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One search result, held entirely as String fields, including those whose names suggest
         * numbers, times or lists. The class parses none of them, so arithmetic, date handling or
         * splitting happens in the caller, and a null or non-numeric value surfaces there as a
         * parse failure.
         */
        public static class RecordsBean {

            /**
             * The rank grades and scores in this record are kept as text exactly as supplied;
             * nothing checks their range or format.
             */
            private String afsFactorScoreRankGrade;
            private String afterServiceScore;
            private String awardGold;
            private String brandCode;
            private String brandName;
            private String brokerage;
            /**
             * The cid1, cid2 and cid3 ids and their Name fields have independent setters. Changing
             * an id never updates its paired name, so the two disagree if only one is set.
             */
            private String cid1;
            private String cid1Name;
            private String cid2;
            private String cid2Name;
            private String cid3;
            private String cid3Name;
            private String commentFactorScoreRankGrade;
            /**
             * Although named like a list, commentList is a single String, as are couponList,
             * imageUrlList and videoList below; a reader has to split any multiple entries inside
             * them.
             */
            private String commentList;
            private String comments;
            /**
             * The commission and coupon amounts are String rather than a numeric type, so no
             * rounding or scale rule applies to them here.
             */
            private String commission;
            /**
             * The start and end times are separate strings, with no check that the start precedes
             * the end.
             */
            private String commissionEndTime;
            private String commissionShare;
            /**
             * Held as one String like the rest; the class does not interpret its content.
             */
            private String commissionSharevVO;
            private String commissionStartTime;
            private String couponCommission;
            private String couponDiscount;
            private String couponList;
            private String document;
            private String giftMsg;
            private String goodCommentsShare;
            private String imageUrlList;
            /**
             * Kept as text, so a count such as "1200" needs parsing before any sum.
             * Integer.parseInt throws NumberFormatException on null or blank input.
             */
            private String inOrderCount30Days;
            /**
             * A flag held as String rather than boolean, so its getter is getIsLock and a
             * true/false test means comparing its text.
             */
            private String isLock;
            private String logisticsFactorScoreRankGrade;
            private String logisticsLvyueScore;
            /**
             * The three lowest-price fields are set independently; lowestPriceType is not checked
             * against which price is filled.
             */
            private String lowestCouponPrice;
            private String lowestPrice;
            private String lowestPriceType;
            private String materialUrl;
            private String owner;
            private String plusCommissionShare;
            /**
             * Compared as text, "12.5" sorts before "9.9" because '1' precedes '9', so ordering by
             * price needs conversion to a number such as BigDecimal first.
             */
            private String price;
            private String scoreRankRate;
            private String shopId;
            private String shopLabel;
            private String shopLevel;
            private String shopName;
            /**
             * skuId and spuid are both text ids with no link enforced between them. spuid keeps
             * its lowercase form, so its accessors are getSpuid and setSpuid.
             */
            private String skuId;
            private String skuName;
            private String spuid;
            private String userEvaluateScore;
            private String videoList;
            private String whiteImage;

            /**
             * Each accessor below reads or writes one field directly, with no trimming, null check
             * or conversion, so an empty string set here comes back as an empty string rather than
             * null.
             */
            public String getAfsFactorScoreRankGrade() {
                return afsFactorScoreRankGrade;
            }

            public void setAfsFactorScoreRankGrade(String afsFactorScoreRankGrade) {
                this.afsFactorScoreRankGrade = afsFactorScoreRankGrade;
            }

            public String getAfterServiceScore() {
                return afterServiceScore;
            }

            public void setAfterServiceScore(String afterServiceScore) {
                this.afterServiceScore = afterServiceScore;
            }

            public String getAwardGold() {
                return awardGold;
            }

            public void setAwardGold(String awardGold) {
                this.awardGold = awardGold;
            }

            public String getBrandCode() {
                return brandCode;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getBrokerage() {
                return brokerage;
            }

            public void setBrokerage(String brokerage) {
                this.brokerage = brokerage;
            }

            public String getCid1() {
                return cid1;
            }

            public void setCid1(String cid1) {
                this.cid1 = cid1;
            }

            public String getCid1Name() {
                return cid1Name;
            }

            public void setCid1Name(String cid1Name) {
                this.cid1Name = cid1Name;
            }

            public String getCid2() {
                return cid2;
            }

            public void setCid2(String cid2) {
                this.cid2 = cid2;
            }

            public String getCid2Name() {
                return cid2Name;
            }

            public void setCid2Name(String cid2Name) {
                this.cid2Name = cid2Name;
            }

            public String getCid3() {
                return cid3;
            }

            public void setCid3(String cid3) {
                this.cid3 = cid3;
            }

            public String getCid3Name() {
                return cid3Name;
            }

            public void setCid3Name(String cid3Name) {
                this.cid3Name = cid3Name;
            }

            public String getCommentFactorScoreRankGrade() {
                return commentFactorScoreRankGrade;
            }

            public void setCommentFactorScoreRankGrade(String commentFactorScoreRankGrade) {
                this.commentFactorScoreRankGrade = commentFactorScoreRankGrade;
            }

            public String getCommentList() {
                return commentList;
            }

            public void setCommentList(String commentList) {
                this.commentList = commentList;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getCommissionEndTime() {
                return commissionEndTime;
            }

            public void setCommissionEndTime(String commissionEndTime) {
                this.commissionEndTime = commissionEndTime;
            }

            public String getCommissionShare() {
                return commissionShare;
            }

            public void setCommissionShare(String commissionShare) {
                this.commissionShare = commissionShare;
            }

            public String getCommissionSharevVO() {
                return commissionSharevVO;
            }

            public void setCommissionSharevVO(String commissionSharevVO) {
                this.commissionSharevVO = commissionSharevVO;
            }

            public String getCommissionStartTime() {
                return commissionStartTime;
            }

            public void setCommissionStartTime(String commissionStartTime) {
                this.commissionStartTime = commissionStartTime;
            }

            public String getCouponCommission() {
                return couponCommission;
            }

            public void setCouponCommission(String couponCommission) {
                this.couponCommission = couponCommission;
            }

            public String getCouponDiscount() {
                return couponDiscount;
            }

            public void setCouponDiscount(String couponDiscount) {
                this.couponDiscount = couponDiscount;
            }

            public String getCouponList() {
                return couponList;
            }

            public void setCouponList(String couponList) {
                this.couponList = couponList;
            }

            public String getDocument() {
                return document;
            }

            public void setDocument(String document) {
                this.document = document;
            }

            public String getGiftMsg() {
                return giftMsg;
            }

            public void setGiftMsg(String giftMsg) {
                this.giftMsg = giftMsg;
            }

            public String getGoodCommentsShare() {
                return goodCommentsShare;
            }

            public void setGoodCommentsShare(String goodCommentsShare) {
                this.goodCommentsShare = goodCommentsShare;
            }

            public String getImageUrlList() {
                return imageUrlList;
            }

            public void setImageUrlList(String imageUrlList) {
                this.imageUrlList = imageUrlList;
            }

            public String getInOrderCount30Days() {
                return inOrderCount30Days;
            }

            public void setInOrderCount30Days(String inOrderCount30Days) {
                this.inOrderCount30Days = inOrderCount30Days;
            }

            public String getIsLock() {
                return isLock;
            }

            public void setIsLock(String isLock) {
                this.isLock = isLock;
            }

            public String getLogisticsFactorScoreRankGrade() {
                return logisticsFactorScoreRankGrade;
            }

            public void setLogisticsFactorScoreRankGrade(String logisticsFactorScoreRankGrade) {
                this.logisticsFactorScoreRankGrade = logisticsFactorScoreRankGrade;
            }

            public String getLogisticsLvyueScore() {
                return logisticsLvyueScore;
            }

            public void setLogisticsLvyueScore(String logisticsLvyueScore) {
                this.logisticsLvyueScore = logisticsLvyueScore;
            }

            public String getLowestCouponPrice() {
                return lowestCouponPrice;
            }

            public void setLowestCouponPrice(String lowestCouponPrice) {
                this.lowestCouponPrice = lowestCouponPrice;
            }

            public String getLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(String lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public String getLowestPriceType() {
                return lowestPriceType;
            }

            public void setLowestPriceType(String lowestPriceType) {
                this.lowestPriceType = lowestPriceType;
            }

            public String getMaterialUrl() {
                return materialUrl;
            }

            public void setMaterialUrl(String materialUrl) {
                this.materialUrl = materialUrl;
            }

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getPlusCommissionShare() {
                return plusCommissionShare;
            }

            public void setPlusCommissionShare(String plusCommissionShare) {
                this.plusCommissionShare = plusCommissionShare;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getScoreRankRate() {
                return scoreRankRate;
            }

            public void setScoreRankRate(String scoreRankRate) {
                this.scoreRankRate = scoreRankRate;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopLabel() {
                return shopLabel;
            }

            public void setShopLabel(String shopLabel) {
                this.shopLabel = shopLabel;
            }

            public String getShopLevel() {
                return shopLevel;
            }

            public void setShopLevel(String shopLevel) {
                this.shopLevel = shopLevel;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getSpuid() {
                return spuid;
            }

            public void setSpuid(String spuid) {
                this.spuid = spuid;
            }

            public String getUserEvaluateScore() {
                return userEvaluateScore;
            }

            public void setUserEvaluateScore(String userEvaluateScore) {
                this.userEvaluateScore = userEvaluateScore;
            }

            public String getVideoList() {
                return videoList;
            }

            public void setVideoList(String videoList) {
                this.videoList = videoList;
            }

            /**
             * Like imageUrlList, this is a single String, and the class does not check that it is
             * a well-formed address.
             */
            public String getWhiteImage() {
                return whiteImage;
            }

            public void setWhiteImage(String whiteImage) {
                this.whiteImage = whiteImage;
            }
        }
    }
}
