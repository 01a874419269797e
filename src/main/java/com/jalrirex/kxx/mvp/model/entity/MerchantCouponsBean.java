/*
 * Read-only coupon fields plus one mutable flag. Screens read the amounts and status to show and
 * filter coupons, and flip select to mark the choice.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * A coupon offered at order confirmation, of a store or of the platform. discountType 0 is a
 * discount (discount, e.g. 9.5) and any other type an amount off (couponAmount). Only status 1 can
 * be chosen; select is the choice made on the phone and is not sent by the server.
 */
public class MerchantCouponsBean {
    private String id;
    private String typeName;
    private int discountType;
    /**
     * A double: 9.5 is exact, but many decimals such as 0.1 are not, so round before showing or
     * comparing money.
     */
    private double discount;
    private double couponAmount;
    /**
     * Start and end times are kept as sent text. The class does no date handling, so parse them
     * before comparing.
     */
    private String couponStartTime;
    private String couponEndTime;
    private String couponNote;
    private int status;
    private String couponNo;
    /**
     * Starts false on every instance. Nothing here clears the other coupons' flags, so a
     * single-choice list must reset them itself.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getDiscountType() {
        return discountType;
    }

    public double getDiscount() {
        return discount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponNote() {
        return couponNote;
    }

    public int getStatus() {
        return status;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
