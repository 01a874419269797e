/*
 * Holds a set of link, price, coupon and commission values for one item, all as strings, each with
 * a plain getter and setter. Nothing is computed or validated, so values come back exactly as they
 * were set, and calls may come in any order.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * 淘宝口令
 * */

public class TaoBaoTbSign {


    /**
     * actualPrice and originalPrice are both strings with no relation enforced between them; any
     * discount must be parsed and computed by the caller.
     */
    private String actualPrice;
    private String couponClickUrl;
    private String couponEndTime;
    private String couponInfo;
    /**
     * couponRemainCount and couponTotalCount are strings, so checking that remaining is at most
     * total needs parsing; compared as text, "9" comes after "10".
     */
    private String couponRemainCount;
    private String couponStartTime;
    private String couponTotalCount;
    private String itemId;
    /**
     * The URL fields itemUrl, kuaiZhanUrl, shortUrl and couponClickUrl are kept as raw strings,
     * with no format check.
     */
    private String itemUrl;
    private String kuaiZhanUrl;
    private String longTpwd;
    /**
     * maxCommissionRate and minCommissionRate are stored independently, and nothing ensures that
     * min is not above max.
     */
    private String maxCommissionRate;
    private String minCommissionRate;
    private String originalPrice;
    private String shopLinks;
    private String shortUrl;
    /**
     * tpwd and longTpwd are separate fields; setting one leaves the other unchanged.
     */
    private String tpwd;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponInfo() {
        return couponInfo;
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

    public String getItemId() {
        return itemId;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getKuaiZhanUrl() {
        return kuaiZhanUrl;
    }

    public String getLongTpwd() {
        return longTpwd;
    }

    public String getMaxCommissionRate() {
        return maxCommissionRate;
    }

    public String getMinCommissionRate() {
        return minCommissionRate;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getShopLinks() {
        return shopLinks;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getTpwd() {
        return tpwd;
    }

    /**
     * Setters store the argument as given, null included, and a repeated call keeps only the last
     * value.
     */
    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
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

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public void setKuaiZhanUrl(String kuaiZhanUrl) {
        this.kuaiZhanUrl = kuaiZhanUrl;
    }

    public void setLongTpwd(String longTpwd) {
        this.longTpwd = longTpwd;
    }

    public void setMaxCommissionRate(String maxCommissionRate) {
        this.maxCommissionRate = maxCommissionRate;
    }

    public void setMinCommissionRate(String minCommissionRate) {
        this.minCommissionRate = minCommissionRate;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setShopLinks(String shopLinks) {
        this.shopLinks = shopLinks;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setTpwd(String tpwd) {
        this.tpwd = tpwd;
    }
}
