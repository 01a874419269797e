/*
 * Carries one product detail record in fifty-four fields: prices, category ids and names,
 * commission and coupon data, shop and SKU identifiers, share texts, flags and two image lists. No
 * field is computed or validated; each getter returns the stored value and each setter replaces
 * it. Apart from the two List<String> fields, collectStatus is the only field that is not a
 * String. Prices, counts, times and yes/no flags therefore all need parsing by the caller before
 * arithmetic, date handling or flag tests.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class JingDongGoodDetailsBean {

    /**
     * Prices are Strings, and comparing "9.9" with "19.9" as text puts them in the wrong order, so
     * parse to a number before comparing or summing.
     */
    private String actualPrice;
    /**
     * awardGold, brokerage and commission are independent Strings, and none of them is derived
     * from the price fields here.
     */
    private String awardGold;
    private String brokerage;
    /**
     * Each of cid1 to cid3 has a matching name field, but each value has its own setter, so an id
     * and its name can disagree if only one setter is called.
     */
    private String cid1;
    private String cid1Name;
    private String cid2;
    private String cid2Name;
    private String cid3;
    private String cid3Name;
    /**
     * collectStatus reads 0 until set, so 0 cannot be told apart from a value that was never
     * received.
     */
    private int collectStatus;
    private String comments;
    private String commission;
    /**
     * The commission start and end times are raw Strings, and nothing checks that the start comes
     * before the end.
     */
    private String commissionEndTime;
    private String commissionShare;
    private String commissionStartTime;
    /**
     * The coupon fields from here through couponUserEndTime are all Strings with separate setters,
     * so a remaining count is never checked against the total count or the received count.
     */
    private String coupon;
    private String couponAmount;
    private String couponConditions;
    private String couponDiscount;
    private String couponEndTime;
    private String couponLink;
    private String couponMoney;
    /**
     * Counts stored as Strings concatenate with +, so "5" + "3" gives "53"; convert them before
     * adding.
     */
    private String couponReceiveCount;
    private String couponRemainCount;
    private String couponStartTime;
    private String couponTotalCount;
    private String couponType;
    /**
     * couponUseStartTime pairs with couponUserEndTime, whose name differs by one letter, and its
     * getter and setter use that same spelling, so callers must match it exactly.
     */
    private String couponUseStartTime;
    private String couponUserEndTime;
    /**
     * detailImages and smallImages are null until set, and their getters hand back the stored list
     * itself, so adding to a returned list changes this bean.
     */
    private List<String> detailImages;
    private String extensionContent;
    private String giftMsg;
    private String goodsCommentShare;
    /**
     * The is-prefixed flags are Strings, not booleans, so tests compare text, and nothing here
     * limits the accepted values.
     */
    private String isFlagship;
    private String isFreeFreightRisk;
    private String isFreeShipping;
    private String isOwner;
    private String isSeckill;
    private String materialUrl;
    /**
     * originPrice and originalPrice are two separate fields with separate accessors, so a value
     * set through one is not visible through the other.
     */
    private String originPrice;
    private String originalPrice;
    private String picMain;
    private String productIntro;
    /**
     * The share-prefixed fields hold text separate from their plain counterparts; for example,
     * shareGiftMsg is independent of giftMsg, and shareCouponDiscount of couponDiscount.
     */
    private String shareAward;
    private String shareAwardMoney;
    private String shareCouponDiscount;
    private String shareExtensionAward;
    private String shareGiftMsg;
    private String shareTitle;
    /**
     * shopId and skuId are Strings, so ids with leading zeros or values beyond int range keep
     * their exact form.
     */
    private String shopId;
    private String shopName;
    private String skuId;
    private String skuName;
    private List<String> smallImages;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getAwardGold() {
        return awardGold;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public String getCid1() {
        return cid1;
    }

    public String getCid1Name() {
        return cid1Name;
    }

    public String getCid2() {
        return cid2;
    }

    public String getCid2Name() {
        return cid2Name;
    }

    public String getCid3() {
        return cid3;
    }

    public String getCid3Name() {
        return cid3Name;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public String getComments() {
        return comments;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommissionEndTime() {
        return commissionEndTime;
    }

    public String getCommissionShare() {
        return commissionShare;
    }

    public String getCommissionStartTime() {
        return commissionStartTime;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCouponAmount() {
        return couponAmount;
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

    public String getCouponReceiveCount() {
        return couponReceiveCount;
    }

    public String getCouponRemainCount() {
        return couponRemainCount;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponTotalCount() {
        return couponTotalCount;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponUseStartTime() {
        return couponUseStartTime;
    }

    public String getCouponUserEndTime() {
        return couponUserEndTime;
    }

    /**
     * Returns the stored list reference, not a copy, and returns null if setDetailImages was never
     * called.
     */
    public List<String> getDetailImages() {
        return detailImages;
    }

    public String getExtensionContent() {
        return extensionContent;
    }

    public String getGiftMsg() {
        return giftMsg;
    }

    public String getGoodsCommentShare() {
        return goodsCommentShare;
    }

    /**
     * Flag accessors are named getIsX and setIsX because the fields are Strings; there is no
     * boolean-style isX form.
     */
    public String getIsFlagship() {
        return isFlagship;
    }

    public String getIsFreeFreightRisk() {
        return isFreeFreightRisk;
    }

    public String getIsFreeShipping() {
        return isFreeShipping;
    }

    public String getIsOwner() {
        return isOwner;
    }

    public String getIsSeckill() {
        return isSeckill;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPicMain() {
        return picMain;
    }

    public String getProductIntro() {
        return productIntro;
    }

    public String getShareAward() {
        return shareAward;
    }

    public String getShareAwardMoney() {
        return shareAwardMoney;
    }

    public String getShareCouponDiscount() {
        return shareCouponDiscount;
    }

    public String getShareExtensionAward() {
        return shareExtensionAward;
    }

    public String getShareGiftMsg() {
        return shareGiftMsg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    /**
     * Like getDetailImages, returns the live list or null.
     */
    public List<String> getSmallImages() {
        return smallImages;
    }

    /**
     * Stores the string as given without checking its number format, so an unparseable price fails
     * only when a caller parses it.
     */
    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setAwardGold(String awardGold) {
        this.awardGold = awardGold;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public void setCid1(String cid1) {
        this.cid1 = cid1;
    }

    public void setCid1Name(String cid1Name) {
        this.cid1Name = cid1Name;
    }

    public void setCid2(String cid2) {
        this.cid2 = cid2;
    }

    public void setCid2Name(String cid2Name) {
        this.cid2Name = cid2Name;
    }

    public void setCid3(String cid3) {
        this.cid3 = cid3;
    }

    public void setCid3Name(String cid3Name) {
        this.cid3Name = cid3Name;
    }

    /**
     * Accepts any int, with no range check on collectStatus.
     */
    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCommissionEndTime(String commissionEndTime) {
        this.commissionEndTime = commissionEndTime;
    }

    public void setCommissionShare(String commissionShare) {
        this.commissionShare = commissionShare;
    }

    public void setCommissionStartTime(String commissionStartTime) {
        this.commissionStartTime = commissionStartTime;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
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

    public void setCouponReceiveCount(String couponReceiveCount) {
        this.couponReceiveCount = couponReceiveCount;
    }

    public void setCouponRemainCount(String couponRemainCount) {
        this.couponRemainCount = couponRemainCount;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponTotalCount(String couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponUseStartTime(String couponUseStartTime) {
        this.couponUseStartTime = couponUseStartTime;
    }

    public void setCouponUserEndTime(String couponUserEndTime) {
        this.couponUserEndTime = couponUserEndTime;
    }

    /**
     * Stores the caller's list directly, so later changes the caller makes to that list show
     * through getDetailImages.
     */
    public void setDetailImages(List<String> detailImages) {
        this.detailImages = detailImages;
    }

    public void setExtensionContent(String extensionContent) {
        this.extensionContent = extensionContent;
    }

    public void setGiftMsg(String giftMsg) {
        this.giftMsg = giftMsg;
    }

    public void setGoodsCommentShare(String goodsCommentShare) {
        this.goodsCommentShare = goodsCommentShare;
    }

    public void setIsFlagship(String isFlagship) {
        this.isFlagship = isFlagship;
    }

    public void setIsFreeFreightRisk(String isFreeFreightRisk) {
        this.isFreeFreightRisk = isFreeFreightRisk;
    }

    public void setIsFreeShipping(String isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    public void setIsOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public void setIsSeckill(String isSeckill) {
        this.isSeckill = isSeckill;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Writes only originalPrice, so setOriginPrice must be called separately when both fields
     * should hold a value.
     */
    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPicMain(String picMain) {
        this.picMain = picMain;
    }

    public void setProductIntro(String productIntro) {
        this.productIntro = productIntro;
    }

    public void setShareAward(String shareAward) {
        this.shareAward = shareAward;
    }

    public void setShareAwardMoney(String shareAwardMoney) {
        this.shareAwardMoney = shareAwardMoney;
    }

    public void setShareCouponDiscount(String shareCouponDiscount) {
        this.shareCouponDiscount = shareCouponDiscount;
    }

    public void setShareExtensionAward(String shareExtensionAward) {
        this.shareExtensionAward = shareExtensionAward;
    }

    public void setShareGiftMsg(String shareGiftMsg) {
        this.shareGiftMsg = shareGiftMsg;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Like setDetailImages, keeps the caller's list object rather than a copy.
     */
    public void setSmallImages(List<String> smallImages) {
        this.smallImages = smallImages;
    }
}
