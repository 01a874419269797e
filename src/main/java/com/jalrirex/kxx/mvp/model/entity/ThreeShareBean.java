/*
 * Carries the values for one share action: title, description, goods name, gift message, coupon
 * and award texts, money, an image URL and a share URL, plus an int type. Every field is
 * independent, with no formatting or validation, so whoever builds the share must fill each one.
 * Unset Strings read null and type reads 0.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * 分享微信
 */
public class ThreeShareBean {
    /**
     * couponDiscount and shareCouponDiscount are stored separately; setting one leaves the other
     * unchanged, so both must be filled if both are used.
     */
    private String couponDiscount;
    private String giftMsg;
    private String goodName;
    private String imgUrl;
    /**
     * money is a String, so sums or comparisons need parsing; for example,
     * Double.parseDouble("5.50") gives 5.5.
     */
    private String money;
    private String shareCouponDiscount;
    private String shareDesc;
    private String shareExtensionAward;
    private String shareTitle;
    private String shareUrl;
    /**
     * Defaults to 0 until set, so an unset type cannot be told from an explicit 0.
     */
    private int type;

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public String getGiftMsg() {
        return giftMsg;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMoney() {
        return money;
    }

    public String getShareCouponDiscount() {
        return shareCouponDiscount;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareExtensionAward() {
        return shareExtensionAward;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getType() {
        return type;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setGiftMsg(String giftMsg) {
        this.giftMsg = giftMsg;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setShareCouponDiscount(String shareCouponDiscount) {
        this.shareCouponDiscount = shareCouponDiscount;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareExtensionAward(String shareExtensionAward) {
        this.shareExtensionAward = shareExtensionAward;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
