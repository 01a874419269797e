/*
 * Holds order-confirmation data as strings. The outer class has the order-wide totals and
 * discounts. Each OrderBean in the order list has one entry's store, coupon, freight and discount
 * values. Each VerifyMsgVOListBean in an entry's verifyMsgVOList has one item line. All three are
 * mutable holders filled through setters and read through getters. None of them parses, checks or
 * recomputes amounts, so whoever fills them decides whether the totals match the per-entry values.
 * The outer getPlatformOffers is the only getter that changes what it returns: it turns a missing
 * or bare zero value into a two-decimal zero.
 */
package com.jalrirex.kxx.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * Every amount here is a String, so a caller must parse before adding or comparing. Any field
 * never set stays null, except interfaceType, which reads as 0.
 */
public class OrderSureBeans {

    private String totalPrices;
    private String couponTotal;
    private DataBeans address;
    private String platformId;
    /**
     * OrderBean has a field with the same name. This is a separate order-level copy, and
     * totalExclusiveCouponAmount is yet another field, so setting one never changes the others.
     */
    private String exclusiveCouponAmount;//产品优惠券
    private String totalFreightAmount;
    private String totalProductAmount;
    private String totalExclusiveCouponAmount;//所有店铺
    /**
     * fillDecrement and decrementId also exist on each OrderBean. Nothing here links the two
     * levels, so each must be set on its own.
     */
    private String fillDecrement;//减免
    private String decrementId;//减免
    private String discountMoney;//积分折扣
    /**
     * The raw value is stored as given, null included. Only the getter below normalises it, so
     * code that reads the field directly, such as toString, can still see null or "0".
     */
    private String platformOffers;//平台优惠
    private String couponPrices;
    /**
     * This is a primitive, so a response or caller that never sets it leaves 0 rather than null.
     */
    private int interfaceType;
    /**
     * This can be null if never set. getOrder and setOrder pass the same list reference in and
     * out, so adding to the returned list changes this bean.
     */
    private List<OrderBean> order;

    public int getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(int interfaceType) {
        this.interfaceType = interfaceType;
    }

    public DataBeans getAddress() {
        return address;
    }

    public String getCouponPrices() {
        return couponPrices;
    }

    public void setCouponPrices(String couponPrices) {
        this.couponPrices = couponPrices;
    }

    public void setAddress(DataBeans address) {
        this.address = address;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getExclusiveCouponAmount() {
        return exclusiveCouponAmount;
    }

    public void setExclusiveCouponAmount(String exclusiveCouponAmount) {
        this.exclusiveCouponAmount = exclusiveCouponAmount;
    }

    public String getTotalFreightAmount() {
        return totalFreightAmount;
    }

    public void setTotalFreightAmount(String totalFreightAmount) {
        this.totalFreightAmount = totalFreightAmount;
    }

    public String getTotalProductAmount() {
        return totalProductAmount;
    }

    public void setTotalProductAmount(String totalProductAmount) {
        this.totalProductAmount = totalProductAmount;
    }

    public String getTotalExclusiveCouponAmount() {
        return totalExclusiveCouponAmount;
    }

    public void setTotalExclusiveCouponAmount(String totalExclusiveCouponAmount) {
        this.totalExclusiveCouponAmount = totalExclusiveCouponAmount;
    }

    public String getFillDecrement() {
        return fillDecrement;
    }

    public void setFillDecrement(String fillDecrement) {
        this.fillDecrement = fillDecrement;
    }

    public String getDecrementId() {
        return decrementId;
    }

    public void setDecrementId(String decrementId) {
        this.decrementId = decrementId;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    /**
     * Returns "0.00" for null, empty or exactly "0", and the stored text otherwise. For example,
     * null becomes "0.00", "0" becomes "0.00", "12.5" stays "12.5" and "0.0" stays "0.0".
     */
    public String getPlatformOffers() {
        //处理特殊情况
        if(TextUtils.isEmpty(platformOffers)){
            return "0.00";
        }
        // This runs after the empty check, which keeps equals from being called on null. Only the
        // exact text "0" matches, so "00" or "0.00" come back unchanged.
        if(platformOffers.equals("0")){
            return "0.00";
        }
        return platformOffers;
    }

    public void setPlatformOffers(String platformOffers) {
        this.platformOffers = platformOffers;
    }

    public String getTotalPrices() {
        return totalPrices;
    }

    public void setTotalPrices(String totalPrices) {
        this.totalPrices = totalPrices;
    }

    public String getCouponTotal() {
        return couponTotal;
    }

    public void setCouponTotal(String couponTotal) {
        this.couponTotal = couponTotal;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    @Override
    public String toString() {
        // Prints only totalPrices and the order list. The list prints each OrderBean through its
        // own toString, while the address, the other totals and interfaceType are left out of the
        // output.
        return "DataBean{" +
                "totalPrices='" + totalPrices + '\'' +
                ", order=" + order +
                '}';
    }

    /**
     * One element of the outer order list. Its getters return the stored values unchanged, so
     * unlike the outer class, none of them substitutes a default.
     */
    public static class OrderBean {

        private String etNote;//备注
        private String couponMinPoint;
        private String couponAmount;
        private String couponId;
        private String merchantPic;
        private String merchantUuid;
        /**
         * Stored as text rather than a boolean, so any test on it is a string comparison and null
         * is possible.
         */
        private String noCoupon;
        private String fillDecrement;//减免

        private String productIds;
        private String promotionRewards;
        private String stockName;
        private String stockUuid;
        private String storeName;
        private String subtotal;
        private String decrementId;//减免
        /**
         * Unlike the outer class, this getter returns the raw value. A per-entry platformOffers
         * can therefore come back null or "0" where the order-level one would read "0.00".
         */
        private String platformOffers;//平台优惠
        private String platformId;
        private String platformHid;
        private String couponHid;
        private String productPrice;
        private String exclusiveCouponAmount;//产品优惠券

        /**
         * Nothing here adds these per-entry freight values into the outer totalFreightAmount.
         * Keeping the two consistent is up to whoever fills them.
         */
        private String freightAmount;//运费

        /**
         * Each element is one item line of this entry. The list is null until setVerifyMsgVOList
         * is called.
         */
        private List<VerifyMsgVOListBean> verifyMsgVOList;

        public String getCouponHid() {
            return couponHid;
        }

        public void setCouponHid(String couponHid) {
            this.couponHid = couponHid;
        }

        public String getFreightAmount() {
            return freightAmount;
        }

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
        }

        public String getCouponMinPoint() {
            return couponMinPoint;
        }

        public void setCouponMinPoint(String couponMinPoint) {
            this.couponMinPoint = couponMinPoint;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getMerchantPic() {
            return merchantPic;
        }

        public void setMerchantPic(String merchantPic) {
            this.merchantPic = merchantPic;
        }

        public String getMerchantUuid() {
            return merchantUuid;
        }

        public void setMerchantUuid(String merchantUuid) {
            this.merchantUuid = merchantUuid;
        }

        public String getNoCoupon() {
            return noCoupon;
        }

        public void setNoCoupon(String noCoupon) {
            this.noCoupon = noCoupon;
        }

        public String getProductIds() {
            return productIds;
        }

        public void setProductIds(String productIds) {
            this.productIds = productIds;
        }

        public String getPromotionRewards() {
            return promotionRewards;
        }

        public void setPromotionRewards(String promotionRewards) {
            this.promotionRewards = promotionRewards;
        }

        public String getStockName() {
            return stockName;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public String getStockUuid() {
            return stockUuid;
        }

        public void setStockUuid(String stockUuid) {
            this.stockUuid = stockUuid;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }


        public String getDecrementId() {
            return decrementId;
        }

        public void setDecrementId(String decrementId) {
            this.decrementId = decrementId;
        }


        /**
         * Reads the field directly with no substitution. A caller that needs "0.00" for a missing
         * value must handle null and "0" itself.
         */
        public String getPlatformOffers() {
            return platformOffers;
        }

        public void setPlatformOffers(String platformOffers) {
            this.platformOffers = platformOffers;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        /**
         * Returns the stored list itself, not a copy. Changes made through it alter this entry.
         */
        public List<VerifyMsgVOListBean> getVerifyMsgVOList() {
            return verifyMsgVOList;
        }

        public String getEtNote() {
            return etNote;
        }

        public void setEtNote(String etNote) {
            this.etNote = etNote;
        }

        public String getPlatformHid() {
            return platformHid;
        }

        public void setPlatformHid(String platformHid) {
            this.platformHid = platformHid;
        }

        public String getFillDecrement() {
            return fillDecrement;
        }

        public void setFillDecrement(String fillDecrement) {
            this.fillDecrement = fillDecrement;
        }

        public void setVerifyMsgVOList(List<VerifyMsgVOListBean> verifyMsgVOList) {
            this.verifyMsgVOList = verifyMsgVOList;
        }

        public String getExclusiveCouponAmount() {
            return exclusiveCouponAmount;
        }

        public void setExclusiveCouponAmount(String exclusiveCouponAmount) {
            this.exclusiveCouponAmount = exclusiveCouponAmount;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        @Override
        public String toString() {
            // Prints all 23 fields of this class, with unset ones shown as null. platformOffers is
            // printed raw, and the nested lines print through VerifyMsgVOListBean.toString.
            return "OrderBean{" +
                    "couponMinPoint='" + couponMinPoint + '\'' +
                    ", couponId='" + couponId + '\'' +
                    ", merchantPic='" + merchantPic + '\'' +
                    ", merchantUuid='" + merchantUuid + '\'' +
                    ", noCoupon='" + noCoupon + '\'' +
                    ", productIds='" + productIds + '\'' +
                    ", promotionRewards='" + promotionRewards + '\'' +
                    ", stockName='" + stockName + '\'' +
                    ", stockUuid='" + stockUuid + '\'' +
                    ", storeName='" + storeName + '\'' +
                    ", subtotal='" + subtotal + '\'' +
                    ", verifyMsgVOList=" + verifyMsgVOList +
                    ", couponAmount='" + couponAmount + '\'' +
                    ", freightAmount='" + freightAmount + '\'' +
                    ", etNote='" + etNote + '\'' +
                    ", decrementId='" + decrementId + '\'' +
                    ", fillDecrement='" + fillDecrement + '\'' +
                    ", platformOffers='" + platformOffers + '\'' +
                    ", platformId='" + platformId + '\'' +
                    ", platformHid='" + platformHid + '\'' +
                    ", couponHid='" + couponHid + '\'' +
                    ", productPrice='" + productPrice + '\'' +
                    ", exclusiveCouponAmount='" + exclusiveCouponAmount + '\'' +
                    '}';
        }

        /**
         * One item line inside an OrderBean. The quantity and price are strings too, so a line
         * total needs both parsed first.
         */
        public static class VerifyMsgVOListBean {

            /**
             * This is text, not an int, so "2" and "02" are different values here and arithmetic
             * needs parsing.
             */
            private String buyNumber;
            private String description;
            private String productId;
            private String skuPic;
            private String skuPrice;
            private String skuAttr;

            public String getBuyNumber() {
                return buyNumber;
            }

            public void setBuyNumber(String buyNumber) {
                this.buyNumber = buyNumber;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getSkuPic() {
                return skuPic;
            }

            public void setSkuPic(String skuPic) {
                this.skuPic = skuPic;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public void setSkuPrice(String skuPrice) {
                this.skuPrice = skuPrice;
            }

            public String getSkuAttr() {
                return skuAttr;
            }

            public void setSkuAttr(String skuAttr) {
                this.skuAttr = skuAttr;
            }

            @Override
            public String toString() {
                // Leaves out productId, so two lines that differ only in product print the same.
                return "VerifyMsgVOListBean{" +
                        "buyNumber='" + buyNumber + '\'' +
                        ", description='" + description + '\'' +
                        ", skuAttr='" + skuAttr + '\'' +
                        ", skuPic='" + skuPic + '\'' +
                        ", skuPrice='" + skuPrice + '\'' +
                        '}';
            }
        }
    }
}
