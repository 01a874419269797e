/*
 * A read-only coupon record. Callers branch on discountType to pick whether discount or
 * couponAmount is shown, and on couponType to decide where the coupon can be used.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * A coupon the user holds. discountType 0 is a discount (discount), other types an amount off
 * (couponAmount). couponType says where it can be used: 0 anywhere, 1, 4 and 5 on the full-decrement
 * page, 2 and 3 in the categories named by categoryId (comma separated for 3).
 */
public class MyCouponsBean {
    private String id;
    private String couponName;
    private String couponPic;
    private int couponType;
    /**
     * Text, not a list. When it holds several ids, split it on ",": for example "12,15" gives 12
     * and 15. Compare the parts as strings or parse them first.
     */
    private String categoryId;
    private int discountType;
    /**
     * A double, so not every decimal is exact; round it when printing.
     */
    private double discount;
    private double couponAmount;
    private String couponStartTime;
    private String couponEndTime;
    private String couponNote;

    public String getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponPic() {
        return couponPic;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getCategoryId() {
        return categoryId;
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
}
