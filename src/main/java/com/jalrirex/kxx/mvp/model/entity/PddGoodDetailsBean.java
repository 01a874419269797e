/*
 * Holds the detail of one product offer as plain mutable state: names, image links, shop data,
 * pricing, share and reward figures, a product coupon group and a shop coupon group. Each private
 * field has one public getter and one public setter that read or write it directly, with no
 * checks, conversion or derived values. Nearly every value is kept as a String, prices, rates,
 * counts and dates included, so whoever reads them must parse the text and handle null or
 * malformed values itself. Fields keep Java defaults until set: null for Strings, false for the
 * three booleans and 0 for collectStatus.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every instance
 * starts empty; callers fill it through the setters in any order, since no setter reads or changes
 * another field.
 */
public class PddGoodDetailsBean {

    /**
     * The getters and setters below follow the same order as these fields, so a new field added
     * here should get its getter and setter in the matching place to keep the three lists easy to
     * compare.
     */
    private String goodsName;
    /**
     * catIds is one String, not a list; if it carries several ids, splitting them is left to the
     * reader.
     */
    private String catIds;
    /**
     * id is a String, so it is kept in whatever length or format was set; compare it with equals
     * rather than ==.
     */
    private String id;
    /**
     * Stays false unless setOnlySceneAuth(true) is called, so a false value cannot tell an
     * explicit false from a value that was never set.
     */
    private boolean onlySceneAuth;
    private String goodsImageUrl;
    private String goodsDesc;
    private String mallCps;
    private String shareTitle;
    private String planType;
    private String shareRate;
    private String shareAwardMoney;
    /**
     * brokerage and the share and reward amounts around it are Strings: a value such as "1.50"
     * must be parsed before any arithmetic, and null, empty or non-numeric text will fail that
     * parsing, which this class never attempts itself.
     */
    private String brokerage;
    private String shareAward;
    private String awardGold;
    private String promotionRate;
    private String shareExtensionAward;
    private String predictPromotionRate;
    private String shareCouponDiscount;
    private String goodsThumbnailUrl;
    private String salesTip;
    private String shareGiftMsg;
    private String shareAwards;
    private String giftMsg;
    private String mallName;
    /**
     * optIds and optId further down are stored independently; setting one never changes the other,
     * so a reader must pick the one it relies on.
     */
    private String optIds;

    //优惠券
    private boolean hasCoupon;//是否存在优惠券
    /**
     * Nothing ties these coupon strings to hasCoupon: the flag can be false while coupon holds
     * text, or true while coupon is null, so readers that gate on the flag should still null-check
     * the values.
     */
    private String coupon;//优惠券面额
    /**
     * Both counts are Strings, so comparing them with compareTo orders by text and puts "9" after
     * "10"; parse them to numbers before comparing.
     */
    private String couponRemainQuantity;//剩余量
    private String couponTotalQuantity;//总量
    private String couponMinOrderAmount;//用券限制
    /**
     * The expiry is kept as raw text in whatever format it was set; no parsing into a date happens
     * here.
     */
    private String couponUseDate;//失效期
    private String optId;

    /**
     * Both prices are Strings; with minGroupPrice "9.9" and minNormalPrice "12.9", the difference
     * of 3.0 exists only after the reader parses both, since no field stores it.
     */
    private String minGroupPrice;//拼单价
    private String minNormalPrice;//单买价

    /**
     * collectStatus is the only int field; it starts at 0 and setCollectStatus stores any int, so
     * the class does not limit it to a fixed set of values.
     */
    private int collectStatus;//是否收藏

    private String extraCouponAmount;//活动额外券金额

    private String goodsSign;//商品标识

    private String mallId;

    private String optName;
    private String descTxt;//描述相符
    private String servTxt;//服务态度
    private String lgstTxt;//物流服务

    private String zsDuoId;

    /**
     * unifiedTags is a single String, so any tag list it carries stays in whatever joined form it
     * was set in.
     */
    private String unifiedTags;

    //店铺优惠券
    private boolean hasMallCoupon;
    /**
     * hasMallCoupon has its own setter and is not derived from these fields, so, as with the
     * product coupon, the flag and the values can disagree.
     */
    private String mallCouponDiscountPct;
    private String mallCouponMinOrderAmount;
    private String mallCouponRemainQuantity;
    private String mallCouponTotalQuantity;
    private String mallCouponMaxDiscountAmount;

    /**
     * Detail and gallery image links are each one String rather than a List, so several URLs, if
     * present, arrive joined and must be split by the reader.
     */
    private String goodsDetailUrls;
    private String goodsGalleryUrls;

    //详情补贴
    private String subsidyAmount;

    //现金券
    private String couponDiscount;
    /**
     * couponDiscount and couponMoney are separate fields with no conversion between them; each is
     * returned exactly as it was set.
     */
    private String couponMoney;

    /**
     * couponLater and couponSave are not computed from the price and coupon fields, so nothing
     * keeps them consistent with minGroupPrice or coupon when those change.
     */
    private String couponLater;
    private String couponSave;//优惠券节省

    private String mallImgUrl;

    /**
     * Each getter returns its field directly, so a String field reads back null until its setter
     * has run.
     */
    public String getGoodsName() {
        return this.goodsName;
    }

    public String getCatIds() {
        return this.catIds;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Boolean getters use the is prefix, so bean-based tools see these properties as
     * onlySceneAuth, hasCoupon and hasMallCoupon.
     */
    public boolean isOnlySceneAuth() {
        return this.onlySceneAuth;
    }

    public String getGoodsImageUrl() {
        return this.goodsImageUrl;
    }

    public String getGoodsDesc() {
        return this.goodsDesc;
    }

    public String getMallCps() {
        return this.mallCps;
    }

    public String getShareTitle() {
        return this.shareTitle;
    }

    public String getPlanType() {
        return this.planType;
    }

    public String getShareRate() {
        return this.shareRate;
    }

    public String getShareAwardMoney() {
        return this.shareAwardMoney;
    }

    public String getBrokerage() {
        return this.brokerage;
    }

    public String getShareAward() {
        return this.shareAward;
    }

    public String getAwardGold() {
        return this.awardGold;
    }

    public String getPromotionRate() {
        return this.promotionRate;
    }

    public String getShareExtensionAward() {
        return this.shareExtensionAward;
    }

    public String getPredictPromotionRate() {
        return this.predictPromotionRate;
    }

    public String getShareCouponDiscount() {
        return this.shareCouponDiscount;
    }

    public String getGoodsThumbnailUrl() {
        return this.goodsThumbnailUrl;
    }

    public String getSalesTip() {
        return this.salesTip;
    }

    public String getShareGiftMsg() {
        return this.shareGiftMsg;
    }

    public String getShareAwards() {
        return this.shareAwards;
    }

    public String getGiftMsg() {
        return this.giftMsg;
    }

    public String getMallName() {
        return this.mallName;
    }

    public String getOptIds() {
        return this.optIds;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCouponRemainQuantity() {
        return couponRemainQuantity;
    }

    public String getCouponTotalQuantity() {
        return couponTotalQuantity;
    }

    public String getCouponMinOrderAmount() {
        return couponMinOrderAmount;
    }

    public String getCouponUseDate() {
        return couponUseDate;
    }

    public String getOptId() {
        return optId;
    }

    public String getMinGroupPrice() {
        return minGroupPrice;
    }

    public String getMinNormalPrice() {
        return minNormalPrice;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public String getExtraCouponAmount() {
        return extraCouponAmount;
    }

    public String getGoodsSign() {
        return goodsSign;
    }

    public String getMallId() {
        return mallId;
    }

    public String getOptName() {
        return optName;
    }

    public String getDescTxt() {
        return descTxt;
    }

    public String getServTxt() {
        return servTxt;
    }

    public String getLgstTxt() {
        return lgstTxt;
    }

    public String getZsDuoId() {
        return zsDuoId;
    }

    public String getUnifiedTags() {
        return unifiedTags;
    }

    public boolean isHasMallCoupon() {
        return hasMallCoupon;
    }

    public String getMallCouponDiscountPct() {
        return mallCouponDiscountPct;
    }

    public String getMallCouponMinOrderAmount() {
        return mallCouponMinOrderAmount;
    }

    public String getMallCouponRemainQuantity() {
        return mallCouponRemainQuantity;
    }

    public String getMallCouponTotalQuantity() {
        return mallCouponTotalQuantity;
    }

    public String getMallCouponMaxDiscountAmount() {
        return mallCouponMaxDiscountAmount;
    }

    public String getGoodsDetailUrls() {
        return goodsDetailUrls;
    }

    public String getGoodsGalleryUrls() {
        return goodsGalleryUrls;
    }

    public String getSubsidyAmount() {
        return subsidyAmount;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponLater() {
        return couponLater;
    }

    public String getCouponSave() {
        return couponSave;
    }

    public String getMallImgUrl() {
        return mallImgUrl;
    }

    /**
     * Setters assign without validation or trimming; passing null clears a String field, and a
     * later call simply overwrites the earlier value.
     */
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setCatIds(String catIds) {
        this.catIds = catIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOnlySceneAuth(boolean onlySceneAuth) {
        this.onlySceneAuth = onlySceneAuth;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setMallCps(String mallCps) {
        this.mallCps = mallCps;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setShareRate(String shareRate) {
        this.shareRate = shareRate;
    }

    public void setShareAwardMoney(String shareAwardMoney) {
        this.shareAwardMoney = shareAwardMoney;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public void setShareAward(String shareAward) {
        this.shareAward = shareAward;
    }

    public void setAwardGold(String awardGold) {
        this.awardGold = awardGold;
    }

    public void setPromotionRate(String promotionRate) {
        this.promotionRate = promotionRate;
    }

    public void setShareExtensionAward(String shareExtensionAward) {
        this.shareExtensionAward = shareExtensionAward;
    }

    public void setPredictPromotionRate(String predictPromotionRate) {
        this.predictPromotionRate = predictPromotionRate;
    }

    public void setShareCouponDiscount(String shareCouponDiscount) {
        this.shareCouponDiscount = shareCouponDiscount;
    }

    public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
        this.goodsThumbnailUrl = goodsThumbnailUrl;
    }

    public void setSalesTip(String salesTip) {
        this.salesTip = salesTip;
    }

    public void setShareGiftMsg(String shareGiftMsg) {
        this.shareGiftMsg = shareGiftMsg;
    }

    public void setShareAwards(String shareAwards) {
        this.shareAwards = shareAwards;
    }

    public void setGiftMsg(String giftMsg) {
        this.giftMsg = giftMsg;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public void setOptIds(String optIds) {
        this.optIds = optIds;
    }

    /**
     * setHasCoupon changes only the flag; it neither clears nor fills the coupon amount, counts or
     * dates.
     */
    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCouponRemainQuantity(String couponRemainQuantity) {
        this.couponRemainQuantity = couponRemainQuantity;
    }

    public void setCouponTotalQuantity(String couponTotalQuantity) {
        this.couponTotalQuantity = couponTotalQuantity;
    }

    public void setCouponMinOrderAmount(String couponMinOrderAmount) {
        this.couponMinOrderAmount = couponMinOrderAmount;
    }

    public void setCouponUseDate(String couponUseDate) {
        this.couponUseDate = couponUseDate;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public void setMinGroupPrice(String minGroupPrice) {
        this.minGroupPrice = minGroupPrice;
    }

    public void setMinNormalPrice(String minNormalPrice) {
        this.minNormalPrice = minNormalPrice;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setExtraCouponAmount(String extraCouponAmount) {
        this.extraCouponAmount = extraCouponAmount;
    }

    public void setGoodsSign(String goodsSign) {
        this.goodsSign = goodsSign;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public void setDescTxt(String descTxt) {
        this.descTxt = descTxt;
    }

    public void setServTxt(String servTxt) {
        this.servTxt = servTxt;
    }

    public void setLgstTxt(String lgstTxt) {
        this.lgstTxt = lgstTxt;
    }

    public void setZsDuoId(String zsDuoId) {
        this.zsDuoId = zsDuoId;
    }

    public void setUnifiedTags(String unifiedTags) {
        this.unifiedTags = unifiedTags;
    }

    /**
     * setHasMallCoupon likewise touches only the flag and leaves the shop coupon values as they
     * were.
     */
    public void setHasMallCoupon(boolean hasMallCoupon) {
        this.hasMallCoupon = hasMallCoupon;
    }

    public void setMallCouponDiscountPct(String mallCouponDiscountPct) {
        this.mallCouponDiscountPct = mallCouponDiscountPct;
    }

    public void setMallCouponMinOrderAmount(String mallCouponMinOrderAmount) {
        this.mallCouponMinOrderAmount = mallCouponMinOrderAmount;
    }

    public void setMallCouponRemainQuantity(String mallCouponRemainQuantity) {
        this.mallCouponRemainQuantity = mallCouponRemainQuantity;
    }

    public void setMallCouponTotalQuantity(String mallCouponTotalQuantity) {
        this.mallCouponTotalQuantity = mallCouponTotalQuantity;
    }

    public void setMallCouponMaxDiscountAmount(String mallCouponMaxDiscountAmount) {
        this.mallCouponMaxDiscountAmount = mallCouponMaxDiscountAmount;
    }

    public void setGoodsDetailUrls(String goodsDetailUrls) {
        this.goodsDetailUrls = goodsDetailUrls;
    }

    public void setGoodsGalleryUrls(String goodsGalleryUrls) {
        this.goodsGalleryUrls = goodsGalleryUrls;
    }

    public void setSubsidyAmount(String subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponLater(String couponLater) {
        this.couponLater = couponLater;
    }

    public void setCouponSave(String couponSave) {
        this.couponSave = couponSave;
    }

    /**
     * Last setter in the class; a new field needs its own getter and setter written out by hand,
     * following the same pattern as the others.
     */
    public void setMallImgUrl(String mallImgUrl) {
        this.mallImgUrl = mallImgUrl;
    }
}
