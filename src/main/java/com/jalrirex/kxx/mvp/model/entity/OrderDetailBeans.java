/*
 * Holds the detail view of one order in three levels: OrderDetailBeans carries the top-level
 * amounts, receiver address, state and payment fields plus one nested OrderBean, and that
 * OrderBean carries timestamps, store data and a list of OrderMsgListBean line items. No type
 * computes anything; each field is read and written through its own getter and setter. Each
 * toString chains down the levels, so printing the outer object also prints the order and every
 * line item. Unset objects and lists stay null, and unset ints stay 0.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class OrderDetailBeans {

    /**
     * Every amount in this class, from this one through totalPrices, is kept as a String exactly
     * as set, so nothing here parses, rounds or adds amounts. A caller that calculates with them
     * must parse each one itself and cope with null, which is what any field holds until its
     * setter runs.
     */
    private String amountPayable;
    private String couponAmount;
    private String couponMinPoint;
    private String decrementPrice;
    private String deliveryCompany;
    private String expirationTime;
    private String expressNumber;
    /**
     * now and expirationTime are plain Strings, and nothing here parses or compares them, so any
     * logic that relates the two must parse both values itself.
     */
    private String now;
    /**
     * The nested order record stays null until setOrder is called. getOrder hands back this same
     * reference, so setters called on the returned OrderBean change the data this object prints
     * and returns.
     */
    private OrderBean order;
    private String orderId;
    /**
     * OrderBean also has its own orderMoney and promotionRewards fields. The two pairs are
     * separate, so setting one level never updates the other, and a reader must pick the level it
     * means.
     */
    private String orderMoney;
    /**
     * orderState and payType are primitive ints, so an object whose setters were never called
     * reports 0 for both, and that 0 cannot be told apart from a value that was set to 0.
     */
    private int orderState;
    private int payType;
    private String platformPrice;
    private String promotionRewards;
    private String receiverCity;
    private String receiverDetailAddress;
    private String receiverName;
    private String receiverPhone;
    private String receiverProvince;
    private String receiverRegion;
    private String remark;
    private String stockName;
    private String totalPrices;

    public String getAmountPayable() {
        return amountPayable;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponMinPoint() {
        return couponMinPoint;
    }

    public String getDecrementPrice() {
        return decrementPrice;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public String getNow() {
        return now;
    }

    public OrderBean getOrder() {
        return order;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getPayType() {
        return payType;
    }

    public String getPlatformPrice() {
        return platformPrice;
    }

    public String getPromotionRewards() {
        return promotionRewards;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverRegion() {
        return receiverRegion;
    }

    public String getRemark() {
        return remark;
    }

    public String getStockName() {
        return stockName;
    }

    public String getTotalPrices() {
        return totalPrices;
    }

    /**
     * Setters store the given value as is, with no check for null, empty or numeric format, so any
     * String is accepted.
     */
    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponMinPoint(String couponMinPoint) {
        this.couponMinPoint = couponMinPoint;
    }

    public void setDecrementPrice(String decrementPrice) {
        this.decrementPrice = decrementPrice;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPlatformPrice(String platformPrice) {
        this.platformPrice = platformPrice;
    }

    public void setPromotionRewards(String promotionRewards) {
        this.promotionRewards = promotionRewards;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setReceiverRegion(String receiverRegion) {
        this.receiverRegion = receiverRegion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setTotalPrices(String totalPrices) {
        this.totalPrices = totalPrices;
    }

    @Override
    public String toString() {
        // The output is labelled DataBean and prints only part of the state: decrementPrice,
        // deliveryCompany, expressNumber, orderMoney, payType, platformPrice and remark are left
        // out, so a log line cannot show them. The nested order is printed through
        // OrderBean.toString, or as null when unset. orderState is an int printed inside quotes,
        // so 3 appears as orderState='3'.
        return "DataBean{" +
                "amountPayable='" + amountPayable + '\'' +
                ", couponAmount='" + couponAmount + '\'' +
                ", couponMinPoint='" + couponMinPoint + '\'' +
                ", expirationTime='" + expirationTime + '\'' +
                ", now='" + now + '\'' +
                ", order=" + order +
                ", orderId='" + orderId + '\'' +
                ", orderState='" + orderState + '\'' +
                ", promotionRewards='" + promotionRewards + '\'' +
                ", receiverCity='" + receiverCity + '\'' +
                ", receiverDetailAddress='" + receiverDetailAddress + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", receiverPhone='" + receiverPhone + '\'' +
                ", receiverProvince='" + receiverProvince + '\'' +
                ", receiverRegion='" + receiverRegion + '\'' +
                ", stockName='" + stockName + '\'' +
                ", totalPrices='" + totalPrices + '\'' +
                '}';
    }

    /**
     * One order's store, timing and freight data plus its line items. As a static nested class it
     * holds no reference to an OrderDetailBeans instance.
     */
    public static class OrderBean {

        private String createTime;
        private String deliveryTime;
        private String freightAmount;
        private String merchantPic;
        private String modifyTime;
        private String orderMoney;
        /**
         * Line items of the order; null until setOrderMsgList runs. The getter and setter pass the
         * list reference through without copying, so a list the caller changes after setting it is
         * changed here too.
         */
        private List<OrderMsgListBean> orderMsgList;
        private String orderSn;
        private String paymentTime;
        private String promotionRewards;
        private String receiveTime;
        private String storeName;

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getFreightAmount() {
            return freightAmount;
        }

        public String getMerchantPic() {
            return merchantPic;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public List<OrderMsgListBean> getOrderMsgList() {
            return orderMsgList;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public String getPromotionRewards() {
            return promotionRewards;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
        }

        public void setMerchantPic(String merchantPic) {
            this.merchantPic = merchantPic;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setOrderMsgList(List<OrderMsgListBean> orderMsgList) {
            this.orderMsgList = orderMsgList;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public void setPromotionRewards(String promotionRewards) {
            this.promotionRewards = promotionRewards;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        @Override
        public String toString() {
            // Leaves out deliveryTime, promotionRewards and receiveTime. orderMsgList is printed
            // last through the list's own toString; a standard List such as ArrayList prints each
            // element through OrderMsgListBean.toString, separated by commas inside square
            // brackets. An unset list prints as null.
            return "OrderBean{" +
                    "createTime='" + createTime + '\'' +
                    ", freightAmount='" + freightAmount + '\'' +
                    ", merchantPic='" + merchantPic + '\'' +
                    ", modifyTime='" + modifyTime + '\'' +
                    ", orderMoney='" + orderMoney + '\'' +
                    ", orderSn='" + orderSn + '\'' +
                    ", paymentTime='" + paymentTime + '\'' +
                    ", storeName='" + storeName + '\'' +
                    ", orderMsgList=" + orderMsgList +
                    '}';
        }

        /**
         * A single line item. Every field here, including quantity and prices, is a String, so a
         * quantity of 2 is held as "2" and must be parsed before any arithmetic with
         * productCurrentPrice.
         */
        public static class OrderMsgListBean {

            private String actualAmountPaid;
            private String productAttr;
            private String productCurrentPrice;
            private String productDescription;
            private String productQuantity;
            private String skuPic;
            private String totalProductPrice;

            public String getActualAmountPaid() {
                return actualAmountPaid;
            }

            public String getProductAttr() {
                return productAttr;
            }

            public String getProductCurrentPrice() {
                return productCurrentPrice;
            }

            public String getProductDescription() {
                return productDescription;
            }

            public String getProductQuantity() {
                return productQuantity;
            }

            public String getSkuPic() {
                return skuPic;
            }

            public String getTotalProductPrice() {
                return totalProductPrice;
            }

            public void setActualAmountPaid(String actualAmountPaid) {
                this.actualAmountPaid = actualAmountPaid;
            }

            public void setProductAttr(String productAttr) {
                this.productAttr = productAttr;
            }

            public void setProductCurrentPrice(String productCurrentPrice) {
                this.productCurrentPrice = productCurrentPrice;
            }

            public void setProductDescription(String productDescription) {
                this.productDescription = productDescription;
            }

            public void setProductQuantity(String productQuantity) {
                this.productQuantity = productQuantity;
            }

            public void setSkuPic(String skuPic) {
                this.skuPic = skuPic;
            }

            public void setTotalProductPrice(String totalProductPrice) {
                this.totalProductPrice = totalProductPrice;
            }

            @Override
            public String toString() {
                // Prints only the descriptive fields. actualAmountPaid and totalProductPrice are
                // left out, so logged line items show no paid or total amount.
                return "OrderMsgListBean{" +
                        "productAttr='" + productAttr + '\'' +
                        ", productCurrentPrice='" + productCurrentPrice + '\'' +
                        ", productDescription='" + productDescription + '\'' +
                        ", productQuantity='" + productQuantity + '\'' +
                        ", skuPic='" + skuPic + '\'' +
                        '}';
            }
        }
    }
}
