/*
 * Holds one recharge option as flat fields: display texts, prices kept as Strings, and a few int
 * values, each with a plain getter and setter. Values pass through unchanged, unset Strings read
 * as null, and ints read as 0.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class RechargBean {

    /**
     * 活动文字
     * */
    private String cashBackInviter;

    /**
     * 折扣
     * */
    private String cashBackRate;

    /**
     * 需要传递的字段
     * */
    private String ids;


    /**
     * 活动提示文字
     * */
    private String invitePromotionContent;

    /**
     * productId is an int while ids is a String. The two are stored independently, and nothing
     * here ties one to the other.
     */
    private int productId;


    /**
     * Defaults to 0, and no bound or sign is enforced by the setter.
     */
    private int purchaseLimitCoupon;

    /**
     * 充值消息
     * */
    private String rechargeConsumeThawContent;

    /**
     * skuGiftStock and skuGiftStockMonth are Strings, so any numeric use requires parsing by the
     * caller.
     */
    private String skuGiftStock;

    private String skuGiftStockMonth;

    /**
     * 购买原价
     * */
    private String skuPrice;

    /**
     * 折后价
     * */
    private String skuPromotionPrice;

    /**
     * sort is a String, so comparing raw values orders them as text. For example, "10" comes
     * before "9" unless the caller parses them first.
     */
    private String sort;

    public String getCashBackInviter() {
        return cashBackInviter;
    }

    /**
     * Returns the rate text exactly as stored, with no percent or decimal form imposed.
     */
    public String getCashBackRate() {
        return cashBackRate;
    }

    public String getIds() {
        return ids;
    }

    public String getInvitePromotionContent() {
        return invitePromotionContent;
    }

    public int getProductId() {
        return productId;
    }

    public int getPurchaseLimitCoupon() {
        return purchaseLimitCoupon;
    }

    public String getRechargeConsumeThawContent() {
        return rechargeConsumeThawContent;
    }

    public String getSkuGiftStock() {
        return skuGiftStock;
    }

    public String getSkuGiftStockMonth() {
        return skuGiftStockMonth;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public String getSkuPromotionPrice() {
        return skuPromotionPrice;
    }

    public String getSort() {
        return sort;
    }

    public void setCashBackInviter(String cashBackInviter) {
        this.cashBackInviter = cashBackInviter;
    }

    public void setCashBackRate(String cashBackRate) {
        this.cashBackRate = cashBackRate;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setInvitePromotionContent(String invitePromotionContent) {
        this.invitePromotionContent = invitePromotionContent;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setPurchaseLimitCoupon(int purchaseLimitCoupon) {
        this.purchaseLimitCoupon = purchaseLimitCoupon;
    }

    public void setRechargeConsumeThawContent(String rechargeConsumeThawContent) {
        this.rechargeConsumeThawContent = rechargeConsumeThawContent;
    }

    public void setSkuGiftStock(String skuGiftStock) {
        this.skuGiftStock = skuGiftStock;
    }

    public void setSkuGiftStockMonth(String skuGiftStockMonth) {
        this.skuGiftStockMonth = skuGiftStockMonth;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setSkuPromotionPrice(String skuPromotionPrice) {
        this.skuPromotionPrice = skuPromotionPrice;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }


}
