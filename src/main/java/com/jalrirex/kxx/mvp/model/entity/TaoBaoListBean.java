/*
 * Models a paged list of goods records in three levels. The outer object pairs a page identifier
 * with one page object, the page object carries paging counters and a list of records, and each
 * record is a wide, flat set of attributes. Reading runs down the nesting, from getPage() to
 * getRecords() to each record's getters, and nothing is derived along the way. Every accessor
 * stores or returns exactly what it is given, with no validation or copying and no defaults beyond
 * Java's null and zero.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so page and pageId both start null; code that
 * chains getPage().getRecords() must check each step for null first.
 */
public class TaoBaoListBean {


    /**
     * page is held by reference, so changes made through the object returned by getPage() are also
     * seen through this bean.
     */
    private PageBean page;
    /**
     * pageId is only stored and returned; nothing in the bean reads or parses it.
     */
    private String pageId;

    /**
     * Returns the nested page object, or null if setPage was never called.
     */
    public PageBean getPage() {
        return page;
    }

    public String getPageId() {
        return pageId;
    }

    /**
     * Replaces the whole page object; the previous one is dropped from this bean, not merged with
     * the new one.
     */
    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * Static nested class, so a PageBean can be created with new TaoBaoListBean.PageBean() without
     * an outer instance, and it holds no link back to the object that refers to it.
     */
    public static class PageBean {

        /**
         * current, pages, size and total are independent ints. Nothing here keeps pages consistent
         * with total and size, or keeps current between 1 and pages, so a reader that relies on
         * such a relation must check it.
         */
        private int current;
        private int pages;
        /**
         * records stays null until setRecords is called, which is not the same as an empty list;
         * iterating it without a null check throws NullPointerException.
         */
        private List<RecordsBean> records;
        /**
         * Because searchCount is a boolean, its getter uses the JavaBeans is-prefix form, and the
         * property name remains searchCount.
         */
        private boolean searchCount;
        private int size;
        /**
         * total is an int, so counts above 2147483647 cannot be stored.
         */
        private int total;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this page's records.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Returns size exactly as set; it is not read from records.size(), so the two can differ.
         */
        public int getSize() {
            return size;
        }

        /**
         * Likewise returns only the stored count and never recounts records.
         */
        public int getTotal() {
            return total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        /**
         * Accepts any int, including 0 or negative values, because no range check is made.
         */
        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here; passing null clears the records.
         */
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
         * Record type for the goods list. It shares the simple name RecordsBean with the order
         * record nested in TaoBaoOrderBean, so code that imports both must qualify one of them.
         */
        public static class RecordsBean {

            /**
             * Every field except smallImages is a String, including times, prices, rates, counts
             * and scores, so callers must parse before doing arithmetic or ordering; as text, "10"
             * sorts before "9".
             */
            private String activityEndTime;
            private String activityStartTime;
            private String activityType;
            /**
             * actualPrice, originalPrice and couponPrice are separate strings with no relation
             * enforced between them; the bean never derives one price from another.
             */
            private String actualPrice;
            private String awardGold;
            private String brand;
            private String brandId;
            private String brandName;
            private String brandWenan;
            private String cid;
            /**
             * commissionRate and commissionType are kept exactly as given; the bean does no rate
             * arithmetic, so any percentage scaling belongs to the caller.
             */
            private String commissionRate;
            private String commissionType;
            private String couponConditions;
            private String couponDiscount;
            /**
             * Coupon and activity start and end times are stored as text in whatever form they
             * were set, and nothing checks that a start comes before its end.
             */
            private String couponEndTime;
            private String couponLink;
            private String couponPrice;
            private String couponReceiveNum;
            private String couponStartTime;
            private String couponTotalNum;
            private String createTime;
            /**
             * Sales counts such as dailySales, monthSales and twoHoursSales are strings too; a
             * null or empty value fails Integer.parseInt, so a caller that sums them must handle
             * those cases.
             */
            private String dailySales;
            private String desc;
            private String descScore;
            private String discounts;
            private String dsrPercent;
            private String dsrScore;
            /**
             * title and dtitle are independent strings; neither falls back to the other when it is
             * null.
             */
            private String dtitle;
            private String estimateAmount;
            private String giftMsg;
            private String goldSellers;
            private String goodsId;
            private String haitao;
            private String hotPush;
            private String hzQuanOver;
            /**
             * id and goodsId are two distinct fields, and setting one does not change the other.
             */
            private String id;
            private String itemLink;
            /**
             * mainPic and marketingMainPic are separate strings; nothing here chooses between
             * them, so any fallback when one is null lives in the caller.
             */
            private String mainPic;
            private String marketingMainPic;
            private String monthSales;
            private String originalPrice;
            private String quanMLink;
            private String sellerId;
            /**
             * Shop scores and percentages such as servicePercent, serviceScore, shipScore and
             * dsrScore are plain strings, and no range is enforced on them.
             */
            private String servicePercent;
            private String serviceScore;
            private String shipPercent;
            private String shipScore;
            private String shopLevel;
            private String shopName;
            private String shopType;
            /**
             * smallImages is the only list field; it is null until set and is kept by reference,
             * just like the page's records list.
             */
            private List<String> smallImages;
            private String subcid;
            private String tbcid;
            private String tchaoshi;
            private String teamName;
            private String title;
            private String twoHoursSales;
            private String yunfeixian;

            /**
             * Each getter returns its field unchanged, so an unset field yields null rather than
             * an empty string.
             */
            public String getActivityEndTime() {
                return activityEndTime;
            }

            public String getActivityStartTime() {
                return activityStartTime;
            }

            public String getActivityType() {
                return activityType;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public String getAwardGold() {
                return awardGold;
            }

            public String getBrand() {
                return brand;
            }

            public String getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getBrandWenan() {
                return brandWenan;
            }

            public String getCid() {
                return cid;
            }

            public String getCommissionRate() {
                return commissionRate;
            }

            public String getCommissionType() {
                return commissionType;
            }

            public String getCouponConditions() {
                return couponConditions;
            }

            public String getCouponDiscount() {
                return couponDiscount;
            }

            public String getCouponEndTime() {
                return couponEndTime;
            }

            public String getCouponLink() {
                return couponLink;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public String getCouponReceiveNum() {
                return couponReceiveNum;
            }

            public String getCouponStartTime() {
                return couponStartTime;
            }

            public String getCouponTotalNum() {
                return couponTotalNum;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDailySales() {
                return dailySales;
            }

            public String getDesc() {
                return desc;
            }

            public String getDescScore() {
                return descScore;
            }

            public String getDiscounts() {
                return discounts;
            }

            public String getDsrPercent() {
                return dsrPercent;
            }

            public String getDsrScore() {
                return dsrScore;
            }

            public String getDtitle() {
                return dtitle;
            }

            public String getEstimateAmount() {
                return estimateAmount;
            }

            public String getGiftMsg() {
                return giftMsg;
            }

            public String getGoldSellers() {
                return goldSellers;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getHaitao() {
                return haitao;
            }

            public String getHotPush() {
                return hotPush;
            }

            public String getHzQuanOver() {
                return hzQuanOver;
            }

            public String getId() {
                return id;
            }

            public String getItemLink() {
                return itemLink;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getMarketingMainPic() {
                return marketingMainPic;
            }

            public String getMonthSales() {
                return monthSales;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getQuanMLink() {
                return quanMLink;
            }

            public String getSellerId() {
                return sellerId;
            }

            public String getServicePercent() {
                return servicePercent;
            }

            public String getServiceScore() {
                return serviceScore;
            }

            public String getShipPercent() {
                return shipPercent;
            }

            public String getShipScore() {
                return shipScore;
            }

            public String getShopLevel() {
                return shopLevel;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopType() {
                return shopType;
            }

            public String getSubcid() {
                return subcid;
            }

            public String getTbcid() {
                return tbcid;
            }

            public String getTchaoshi() {
                return tchaoshi;
            }

            public String getTeamName() {
                return teamName;
            }

            public String getTitle() {
                return title;
            }

            public String getTwoHoursSales() {
                return twoHoursSales;
            }

            public String getYunfeixian() {
                return yunfeixian;
            }

            /**
             * Returns the same list object that was set, so changes made to its elements through
             * it affect this record.
             */
            public List<String> getSmallImages() {
                return smallImages;
            }

            /**
             * Setters assign without trimming, checking or copying; calling one twice keeps only
             * the last value.
             */
            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public void setActivityStartTime(String activityStartTime) {
                this.activityStartTime = activityStartTime;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public void setActualPrice(String actualPrice) {
                this.actualPrice = actualPrice;
            }

            public void setAwardGold(String awardGold) {
                this.awardGold = awardGold;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setBrandWenan(String brandWenan) {
                this.brandWenan = brandWenan;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setCommissionRate(String commissionRate) {
                this.commissionRate = commissionRate;
            }

            public void setCommissionType(String commissionType) {
                this.commissionType = commissionType;
            }

            public void setCouponConditions(String couponConditions) {
                this.couponConditions = couponConditions;
            }

            public void setCouponDiscount(String couponDiscount) {
                this.couponDiscount = couponDiscount;
            }

            public void setCouponEndTime(String couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public void setCouponLink(String couponLink) {
                this.couponLink = couponLink;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public void setCouponReceiveNum(String couponReceiveNum) {
                this.couponReceiveNum = couponReceiveNum;
            }

            public void setCouponStartTime(String couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            public void setCouponTotalNum(String couponTotalNum) {
                this.couponTotalNum = couponTotalNum;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDailySales(String dailySales) {
                this.dailySales = dailySales;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDescScore(String descScore) {
                this.descScore = descScore;
            }

            public void setDiscounts(String discounts) {
                this.discounts = discounts;
            }

            public void setDsrPercent(String dsrPercent) {
                this.dsrPercent = dsrPercent;
            }

            public void setDsrScore(String dsrScore) {
                this.dsrScore = dsrScore;
            }

            public void setDtitle(String dtitle) {
                this.dtitle = dtitle;
            }

            public void setEstimateAmount(String estimateAmount) {
                this.estimateAmount = estimateAmount;
            }

            public void setGiftMsg(String giftMsg) {
                this.giftMsg = giftMsg;
            }

            public void setGoldSellers(String goldSellers) {
                this.goldSellers = goldSellers;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setHaitao(String haitao) {
                this.haitao = haitao;
            }

            public void setHotPush(String hotPush) {
                this.hotPush = hotPush;
            }

            public void setHzQuanOver(String hzQuanOver) {
                this.hzQuanOver = hzQuanOver;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setItemLink(String itemLink) {
                this.itemLink = itemLink;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public void setMarketingMainPic(String marketingMainPic) {
                this.marketingMainPic = marketingMainPic;
            }

            public void setMonthSales(String monthSales) {
                this.monthSales = monthSales;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setQuanMLink(String quanMLink) {
                this.quanMLink = quanMLink;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public void setServicePercent(String servicePercent) {
                this.servicePercent = servicePercent;
            }

            public void setServiceScore(String serviceScore) {
                this.serviceScore = serviceScore;
            }

            public void setShipPercent(String shipPercent) {
                this.shipPercent = shipPercent;
            }

            public void setShipScore(String shipScore) {
                this.shipScore = shipScore;
            }

            public void setShopLevel(String shopLevel) {
                this.shopLevel = shopLevel;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopType(String shopType) {
                this.shopType = shopType;
            }

            /**
             * Stores the given list reference as it is; null is accepted and makes getSmallImages
             * return null.
             */
            public void setSmallImages(List<String> smallImages) {
                this.smallImages = smallImages;
            }

            public void setSubcid(String subcid) {
                this.subcid = subcid;
            }

            public void setTbcid(String tbcid) {
                this.tbcid = tbcid;
            }

            public void setTchaoshi(String tchaoshi) {
                this.tchaoshi = tchaoshi;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTwoHoursSales(String twoHoursSales) {
                this.twoHoursSales = twoHoursSales;
            }

            public void setYunfeixian(String yunfeixian) {
                this.yunfeixian = yunfeixian;
            }
        }
    }
}
