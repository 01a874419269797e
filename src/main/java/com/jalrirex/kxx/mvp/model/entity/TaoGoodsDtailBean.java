/*
 * Holds one product detail record as a plain mutable bean with seventy-two private fields. Each
 * field has a getter that returns the stored value unchanged and a setter that overwrites it
 * without checks. Nothing is computed or cross-checked, so the prices, coupon values, sales counts
 * and score/percent pairs are only as consistent as whatever filled them in. Most values are
 * Strings, ten are doubles and collectStatus is the only int, so callers must know each field's
 * type before doing arithmetic or comparisons.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * 商品详情
 */
public class TaoGoodsDtailBean {
    /**
     * The activity start and end times are kept as raw Strings. Nothing parses them or checks
     * their order, so a start later than the end is stored as given.
     */
    private String activityEndTime;
    private String activityStartTime;
    private String activityType;
    /**
     * Unlike originalPrice and couponPrice, which are doubles, actualPrice is a String and must be
     * parsed before any comparison. For example, actualPrice "19.9" with originalPrice 29.9 gives
     * Double.parseDouble("19.9") = 19.9 and a difference of 10.0. A null actualPrice makes
     * parseDouble throw NullPointerException, and text such as "abc" throws NumberFormatException.
     */
    private String actualPrice;
    private String awardGold;
    /**
     * brand, brandId and brandName are three independent Strings; setting one never updates the
     * others.
     */
    private String brand;
    private String brandId;
    private String brandName;
    /**
     * cid, subcid and tbcid are separate String fields with no link enforced between them.
     */
    private String cid;
    /**
     * This is the only int field. It reads 0 until setCollectStatus is called, so an unset value
     * cannot be told apart from a stored 0.
     */
    private int collectStatus;
    private String commissionRate;
    private String commissionType;
    /**
     * The coupon group mixes types: couponPrice is a double, while coupon, couponMoney,
     * couponDiscount, couponSave and the coupon times, counts and links are Strings. None of them
     * is derived from another here.
     */
    private String coupon;
    private String couponConditions;
    private String couponDiscount;
    private String couponEndTime;
    private String couponLink;
    private String couponMoney;
    /**
     * Defaults to 0.0 when never set, so a missing coupon price reads the same as a price of zero.
     */
    private double couponPrice;
    /**
     * couponReceiveNum and couponTotalNum are counts held as Strings, so comparing them as text
     * misorders them: "9" sorts after "10". Parse both before comparing them numerically.
     */
    private String couponReceiveNum;
    private String couponSave;
    private String couponStartTime;
    private String couponTotalNum;
    private String createTime;
    private String dailySales;
    private String desc;
    /**
     * descScore, dsrPercent, dsrScore, servicePercent, serviceScore, shipPercent and shipScore are
     * doubles that default to 0.0. No range check is done, so any value, negative or NaN included,
     * is kept.
     */
    private double descScore;
    /**
     * detailPics is a single String rather than a list, and this class does no splitting or
     * parsing of it.
     */
    private String detailPics;
    private String directCommission;
    private String directCommissionLink;
    private String directCommissionType;
    /**
     * discounts is a double held apart from the price fields and is never recomputed when a price
     * changes.
     */
    private double discounts;
    private double dsrPercent;
    private double dsrScore;
    /**
     * dtitle and title are stored separately; setting one leaves the other as it was.
     */
    private String dtitle;
    private String estimateAmount;
    private String freeshipRemoteDistrict;
    private String giftMsg;
    private String goldSellers;
    /**
     * goodsId and id are two separate String identifiers, and nothing here keeps them equal or
     * non-null.
     */
    private String goodsId;
    private String haitao;
    private String hotPush;
    private String hzQuanOver;
    private String id;
    /**
     * imgs and reimgs are each one String, not collections, and are stored exactly as set.
     */
    private String imgs;
    private String itemLink;
    private String mainPic;
    private String marketingMainPic;
    /**
     * monthSales, dailySales and twoHoursSales are Strings, so totals or rankings need parsing
     * first. No relation between the three figures is checked.
     */
    private String monthSales;
    /**
     * Defaults to 0.0 if never set; a caller reading it cannot tell an absent original price from
     * a zero one.
     */
    private double originalPrice;
    private String quanMLink;
    private String reimgs;
    private String sellerId;
    private double servicePercent;
    private double serviceScore;
    /**
     * shareAward, shareAwardMoney and shareAwards are three distinct Strings with no link kept
     * between them.
     */
    private String shareAward;
    private String shareAwardMoney;
    private String shareAwards;
    private double shipPercent;
    private double shipScore;
    private String shopLevel;
    private String shopLogo;
    private String shopName;
    private String shopType;
    private String specialText;
    private String subcid;
    private String tbcid;
    private String teamName;
    private String title;
    private String twoHoursSales;
    private String video;
    private String yunfeixian;

    /**
     * Each getter below returns its field as stored, with no copy or formatting: null for any
     * String never set, 0 or 0.0 for unset numbers. The accessor pairs follow JavaBean naming, so
     * renaming one changes the property name seen by any tool that maps beans by accessor names.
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

    public String getCid() {
        return cid;
    }

    /**
     * Returns 0 for a bean whose collect status was never set.
     */
    public int getCollectStatus() {
        return collectStatus;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public String getCoupon() {
        return coupon;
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

    public String getCouponMoney() {
        return couponMoney;
    }

    /**
     * Returns a double that needs no parsing, unlike getActualPrice. It returns 0.0 when unset.
     */
    public double getCouponPrice() {
        return couponPrice;
    }

    public String getCouponReceiveNum() {
        return couponReceiveNum;
    }

    public String getCouponSave() {
        return couponSave;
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

    /**
     * Like the other score and percent getters, returns 0.0 when never set rather than signalling
     * absence.
     */
    public double getDescScore() {
        return descScore;
    }

    public String getDetailPics() {
        return detailPics;
    }

    public String getDirectCommission() {
        return directCommission;
    }

    public String getDirectCommissionLink() {
        return directCommissionLink;
    }

    public String getDirectCommissionType() {
        return directCommissionType;
    }

    public double getDiscounts() {
        return discounts;
    }

    public double getDsrPercent() {
        return dsrPercent;
    }

    public double getDsrScore() {
        return dsrScore;
    }

    public String getDtitle() {
        return dtitle;
    }

    public String getEstimateAmount() {
        return estimateAmount;
    }

    public String getFreeshipRemoteDistrict() {
        return freeshipRemoteDistrict;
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

    public String getImgs() {
        return imgs;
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

    /**
     * Returns a double usable in arithmetic directly; for a bean never given an original price the
     * result is 0.0.
     */
    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getQuanMLink() {
        return quanMLink;
    }

    public String getReimgs() {
        return reimgs;
    }

    public String getSellerId() {
        return sellerId;
    }

    public double getServicePercent() {
        return servicePercent;
    }

    public double getServiceScore() {
        return serviceScore;
    }

    public String getShareAward() {
        return shareAward;
    }

    public String getShareAwardMoney() {
        return shareAwardMoney;
    }

    public String getShareAwards() {
        return shareAwards;
    }

    public double getShipPercent() {
        return shipPercent;
    }

    public double getShipScore() {
        return shipScore;
    }

    public String getShopLevel() {
        return shopLevel;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopType() {
        return shopType;
    }

    public String getSpecialText() {
        return specialText;
    }

    public String getSubcid() {
        return subcid;
    }

    public String getTbcid() {
        return tbcid;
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

    public String getVideo() {
        return video;
    }

    public String getYunfeixian() {
        return yunfeixian;
    }

    /**
     * Each setter below overwrites only its own field with the argument as given. Null, negative
     * and out-of-range values are all accepted, and no related field is touched.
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

    /**
     * Stores the price text unparsed, so a value that is not a number is only detected when some
     * caller parses it.
     */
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

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Any int is stored; nothing here restricts the value to a particular set.
     */
    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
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

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    /**
     * Stores the double unchanged; NaN or a negative value is accepted and shows up only in later
     * arithmetic.
     */
    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponReceiveNum(String couponReceiveNum) {
        this.couponReceiveNum = couponReceiveNum;
    }

    public void setCouponSave(String couponSave) {
        this.couponSave = couponSave;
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

    public void setDescScore(double descScore) {
        this.descScore = descScore;
    }

    public void setDetailPics(String detailPics) {
        this.detailPics = detailPics;
    }

    public void setDirectCommission(String directCommission) {
        this.directCommission = directCommission;
    }

    public void setDirectCommissionLink(String directCommissionLink) {
        this.directCommissionLink = directCommissionLink;
    }

    public void setDirectCommissionType(String directCommissionType) {
        this.directCommissionType = directCommissionType;
    }

    public void setDiscounts(double discounts) {
        this.discounts = discounts;
    }

    public void setDsrPercent(double dsrPercent) {
        this.dsrPercent = dsrPercent;
    }

    public void setDsrScore(double dsrScore) {
        this.dsrScore = dsrScore;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public void setEstimateAmount(String estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public void setFreeshipRemoteDistrict(String freeshipRemoteDistrict) {
        this.freeshipRemoteDistrict = freeshipRemoteDistrict;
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

    public void setImgs(String imgs) {
        this.imgs = imgs;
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

    /**
     * Stores the double as given; it does not update actualPrice, couponPrice or discounts.
     */
    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setQuanMLink(String quanMLink) {
        this.quanMLink = quanMLink;
    }

    public void setReimgs(String reimgs) {
        this.reimgs = reimgs;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setServicePercent(double servicePercent) {
        this.servicePercent = servicePercent;
    }

    public void setServiceScore(double serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setShareAward(String shareAward) {
        this.shareAward = shareAward;
    }

    public void setShareAwardMoney(String shareAwardMoney) {
        this.shareAwardMoney = shareAwardMoney;
    }

    public void setShareAwards(String shareAwards) {
        this.shareAwards = shareAwards;
    }

    public void setShipPercent(double shipPercent) {
        this.shipPercent = shipPercent;
    }

    public void setShipScore(double shipScore) {
        this.shipScore = shipScore;
    }

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setSpecialText(String specialText) {
        this.specialText = specialText;
    }

    public void setSubcid(String subcid) {
        this.subcid = subcid;
    }

    public void setTbcid(String tbcid) {
        this.tbcid = tbcid;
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

    public void setVideo(String video) {
        this.video = video;
    }

    public void setYunfeixian(String yunfeixian) {
        this.yunfeixian = yunfeixian;
    }
}
