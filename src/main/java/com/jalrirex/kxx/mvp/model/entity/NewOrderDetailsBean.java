/*
 * A read-only order record with nested store orders, each holding goods lines. Screens read down
 * from the order to merchantOrderList and then to each productList. Money and times arrive as
 * text, so callers parse them, while ints carry the state codes. Lists are returned as the fields
 * themselves, not copies.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * Details of one order, with its store orders. Money is text (parse before comparing).
 * expirationTime and systemTime are milliseconds as text, for the pay countdown. payType 0 is
 * unpaid, 1, 2 and 3 the pay channels; examineState is the refund review (0 under review,
 * 1 done, 2 refused, 3 refunding). interfaceType picks the pay flow (1 asks for the channels first).
 */
public class NewOrderDetailsBean {
    /**
     * Reads 0 when absent, so only an explicit 1 selects the flow that asks for channels first.
     */
    private int interfaceType;
    private String orderSn;
    private String orderProductId;
    private String createTime;
    private String paymentTime;
    private String deliveryTime;
    private String receiveTime;
    /**
     * The remaining pay time is Long.parseLong(expirationTime) minus Long.parseLong(systemTime).
     * For example, "5400000" minus "4500000" leaves 900000 ms, fifteen minutes. Both values come
     * from the same source, so the result does not depend on the phone's clock. A null or
     * non-numeric value makes parseLong throw, so check before parsing.
     */
    private String expirationTime;
    private String systemTime;
    /**
     * A missing field reads as 0, the same as unpaid.
     */
    private int payType;
    private String receiveName;
    private String receivePhone;
    private String receiveAddress;
    private String expressNumber;
    private String expressCompany;
    /**
     * Money as text, so compare with BigDecimal or parsed numbers. As strings, "9.00" sorts after
     * "10.00". The freight, decrement, platform, coupon and discount amounts are separate values,
     * and nothing here checks that they add up to this total.
     */
    private String totalOrderMoney;
    private String freightAmount;
    private String decrementAmount;
    private String platformAmount;
    private String totalCouponAmount;
    private String discountMoney;
    private String invitePromotionContent;
    private String rechargeConsumeThawContent;
    /**
     * A missing field reads as 0, which coincides with the under-review code.
     */
    private int examineState;
    private String examineMassage;
    private String applyRefundTime;
    private String refundReason;
    /**
     * Null when absent, so check it before iterating the store orders.
     */
    private List<MerchantOrderListBean> merchantOrderList;

    public int getInterfaceType() {
        return interfaceType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderProductId() {
        return orderProductId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public int getPayType() {
        return payType;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getTotalOrderMoney() {
        return totalOrderMoney;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public String getDecrementAmount() {
        return decrementAmount;
    }

    public String getPlatformAmount() {
        return platformAmount;
    }

    public String getTotalCouponAmount() {
        return totalCouponAmount;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public String getInvitePromotionContent() {
        return invitePromotionContent;
    }

    public String getRechargeConsumeThawContent() {
        return rechargeConsumeThawContent;
    }

    public int getExamineState() {
        return examineState;
    }

    public String getExamineMassage() {
        return examineMassage;
    }

    public String getApplyRefundTime() {
        return applyRefundTime;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public List<MerchantOrderListBean> getMerchantOrderList() {
        return merchantOrderList;
    }

    /**
     * The part of the order from one store. orderType "3" is an order whose goods do not open
     * a goods page. skuPic, productDescription and productAttr describe the goods shown on the
     * success screen after receipt.
     */
    public static class MerchantOrderListBean {
        private String merchantUuid;
        private String storeName;
        private String storePic;
        /**
         * Text, so test it with "3".equals(orderType). That form also returns false on null
         * instead of throwing, while == compares references and can miss an equal string.
         */
        private String orderType;
        private String remark;
        private String totalProductMoney;
        /**
         * The count is an int while money stays text, so parse before multiplying: "12.50" and 3
         * give 37.50.
         */
        private int totalProductCount;
        private String freightAmount;
        private String discountAmount;
        private String promotionRewards;
        private String giftStock;
        /**
         * These store-level goods fields sit beside productList as separate values. Nothing here
         * keeps them equal to any line's fields.
         */
        private String skuPic;
        private String productDescription;
        private String productAttr;
        private List<ProductListBean> productList;

        public String getMerchantUuid() {
            return merchantUuid;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStorePic() {
            return storePic;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getRemark() {
            return remark;
        }

        public String getTotalProductMoney() {
            return totalProductMoney;
        }

        public int getTotalProductCount() {
            return totalProductCount;
        }

        public String getFreightAmount() {
            return freightAmount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getPromotionRewards() {
            return promotionRewards;
        }

        public String getGiftStock() {
            return giftStock;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public String getProductAttr() {
            return productAttr;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * One goods line of a store order.
         */
        public static class ProductListBean {
            private String productId;
            private String productDescription;
            private String productAttr;
            private String skuPic;
            /**
             * The line total is the parsed productCurrentPrice times this quantity: "19.90" times
             * 2 gives 39.80. Use BigDecimal to avoid binary rounding.
             */
            private int productQuantity;
            private String productCurrentPrice;

            public String getProductId() {
                return productId;
            }

            public String getProductDescription() {
                return productDescription;
            }

            public String getProductAttr() {
                return productAttr;
            }

            public String getSkuPic() {
                return skuPic;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public String getProductCurrentPrice() {
                return productCurrentPrice;
            }
        }
    }
}
