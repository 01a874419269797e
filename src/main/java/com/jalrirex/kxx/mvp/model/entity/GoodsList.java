/*
 * Models the cart reply as a tree: the top level holds cart-wide coupon and price values, a list
 * of store groups, and a recommendation block typed from GoodsDetailBean. Each store group holds
 * its item rows. Data flows one way, from the filled fields out through getters. Only the two
 * check flags and the store coupon id have setters, so those are the values screens change, while
 * the rest stays as received. The lists returned are the fields themselves, not copies, so changes
 * made through them change this object.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * The shopping cart: the items grouped by store, the coupons and spend-and-save offer that apply to
 * the checked items, their total, and goods recommended below the cart.
 */
public class GoodsList {

    /**
     * Null until filled, since the class never assigns it. Check for null and for an empty list
     * before treating the cart as having stores.
     */
    private List<CartItemMsgVOListBean> cartItemMsgVOList;
    private int couponNumber;
    private String couponHistoryId;
    private String platformId;
    private String decrementId;
    private String info;
    /**
     * The total is text, so parse it before arithmetic or comparison. As strings, "9.00" sorts
     * after "10.00".
     */
    private String resTotalPrices;
    /**
     * A nested type of GoodsDetailBean, so the recommendation shape is shared with that class. It
     * stays null when the block is absent.
     */
    private GoodsDetailBean.DetailsRecommend detailsRecommend;

    public List<CartItemMsgVOListBean> getCartItemMsgVOList() {
        return cartItemMsgVOList;
    }

    public int getCouponNumber() {
        return couponNumber;
    }

    public String getCouponHistoryId() {
        return couponHistoryId;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getDecrementId() {
        return decrementId;
    }

    public String getInfo() {
        return info;
    }

    public String getResTotalPrices() {
        return resTotalPrices;
    }

    public GoodsDetailBean.DetailsRecommend getDetailsRecommend() {
        return detailsRecommend;
    }

    /**
     * One store's items in the cart. parentCheck (the whole store checked) is screen state, not
     * sent by the server.
     */
    public static class CartItemMsgVOListBean {

        private String merchantUuid;
        private String storeName;
        private String merchantPic;
        private int couponId;
        private List<Object> couponList;
        private List<CartItemVOListBean> cartItemVOList;
        /**
         * Starts false on every new group. Nothing here links it to the children's childCheck, so
         * whoever toggles one must update the other to keep the store and its items consistent.
         */
        private boolean parentCheck;

        public String getMerchantUuid() {
            return merchantUuid;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getMerchantPic() {
            return merchantPic;
        }

        public int getCouponId() {
            return couponId;
        }

        /**
         * Lets a screen record the coupon chosen for this store on the object itself. It reads 0,
         * the int default, until something sets it.
         */
        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public List<Object> getCouponList() {
            return couponList;
        }

        public List<CartItemVOListBean> getCartItemVOList() {
            return cartItemVOList;
        }

        public boolean isParentCheck() {
            return parentCheck;
        }

        public void setParentCheck(boolean parentCheck) {
            this.parentCheck = parentCheck;
        }

        /**
         * One cart item; isTick 1 means the server has it checked. childCheck (the item checked) is
         * screen state, not sent by the server.
         */
        public static class CartItemVOListBean {

            private String id;
            private String productId;
            private String description;
            private String skuPic;
            private String skuPrice;
            private String skuAttrValueNames;
            /**
             * The quantity is text like the price, so parse it before adding or multiplying it
             * with skuPrice.
             */
            private String number;
            private int type;
            /**
             * Reads 0 when the field is absent. childCheck is separate and starts false, so a
             * screen that shows the server's checks must copy this value into childCheck itself.
             */
            private int isTick;
            private String info;
            private boolean childCheck;

            public String getId() {
                return id;
            }

            public String getProductId() {
                return productId;
            }

            public String getDescription() {
                return description;
            }

            public String getSkuPic() {
                return skuPic;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public String getSkuAttrValueNames() {
                return skuAttrValueNames;
            }

            public String getNumber() {
                return number;
            }

            public int getType() {
                return type;
            }

            public int getIsTick() {
                return isTick;
            }

            public String getInfo() {
                return info;
            }

            public boolean isChildCheck() {
                return childCheck;
            }

            public void setChildCheck(boolean childCheck) {
                this.childCheck = childCheck;
            }
        }
    }
}
