/*
 * Holds a banner image address and a list of coupons, each coupon a CouponListBean with its own
 * getters and setters. Values pass through the setters and getters unchanged, with no checks or
 * conversion. Both top-level fields are null until set.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class CouponCenterBean {

    private String bannerUrl;
    private List<CouponListBean> couponList;

    public String getBannerUrl() {
        return bannerUrl;
    }

    /**
     * Returns the stored list, not a copy, so edits made through it change this bean.
     */
    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public static class CouponListBean {

        private String categoryId;
        /**
         * couponAmount is a double while discount is a String, so the two need different handling.
         * The double can carry binary rounding (0.1 + 0.2 gives 0.30000000000000004), and discount
         * must be parsed before any arithmetic.
         */
        private double couponAmount;
        private String couponEndNote;
        /**
         * couponEndTime and couponEndNote are independent strings; nothing here keeps the note in
         * step with the time.
         */
        private String couponEndTime;
        private String couponName;
        private String couponNote;
        /**
         * couponType and discountType are plain ints with no range check, so the setters accept
         * any int, including negatives, and the getters return it unchanged.
         */
        private int couponType;
        private String discount;
        private int discountType;
        /**
         * id defaults to 0 on a new instance, so 0 cannot be told apart from an unset id.
         */
        private int id;
        private String typeName;

        public String getCategoryId() {
            return categoryId;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public String getCouponEndNote() {
            return couponEndNote;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponNote() {
            return couponNote;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getDiscount() {
            return discount;
        }

        public int getDiscountType() {
            return discountType;
        }

        public int getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponEndNote(String couponEndNote) {
            this.couponEndNote = couponEndNote;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponNote(String couponNote) {
            this.couponNote = couponNote;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
