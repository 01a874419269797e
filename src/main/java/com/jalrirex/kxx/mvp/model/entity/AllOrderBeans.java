/*
 * Describes one order as seen in an order list: merchant and store details, order id, amount and
 * state. It also holds one product line with its price, attributes, quantity, image, freight,
 * promotion reward and an int type code. All fields except type are strings with plain accessors
 * and no checks. A static nested OrderListBean holds a product line on its own, shaped like the
 * outer product fields but with an int productId. The outer class neither holds nor builds any
 * OrderListBean.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * The field table above covers only the product-line fields and type; the merchant and order
 * fields declared first are not listed there.
 */
public class AllOrderBeans {

    /**
     * orderProductId : 主键
     * productCurrentPrice : 当前价格
     * productAttr : 商品属性
     * productDescription : 商品描述
     * productQuantity : 商品数量
     * skuPic : 规格图片路径
     * freightAmount : 运费
     * promotionRewards : 推广奖励
     * type : 类型 1--预购订单  2--普通定制订单  3--精华定制订单
     */

    private String merchantPic;
    private String merchantUuid;
    private String orderId;
    /**
     * Amounts such as orderMoney, productCurrentPrice and freightAmount are text, so totals need
     * each value parsed, and nothing here adds freight to the price.
     */
    private String orderMoney;
    /**
     * A string, while type below is an int, so state checks compare text and type checks compare
     * numbers.
     */
    private String orderState;
    private String storeName;
    private String orderProductId;
    private String productCurrentPrice;
    private String productAttr;
    private String productDescription;
    /**
     * A string, so multiplying price by quantity needs both values parsed; for example, "2" and
     * "9.90" must become 2 and 9.90 before giving 19.80.
     */
    private String productQuantity;
    private String skuPic;
    private String freightAmount;
    private String promotionRewards;
    /**
     * Reads 0 when unset, which is none of the values listed in the table above.
     */
    private int type;

    public String getFreightAmount() {
        return freightAmount;
    }

    public String getMerchantPic() {
        return merchantPic;
    }

    public String getMerchantUuid() {
        return merchantUuid;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getOrderProductId() {
        return orderProductId;
    }

    public String getOrderState() {
        return orderState;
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

    public String getPromotionRewards() {
        return promotionRewards;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getType() {
        return type;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setMerchantPic(String merchantPic) {
        this.merchantPic = merchantPic;
    }

    public void setMerchantUuid(String merchantUuid) {
        this.merchantUuid = merchantUuid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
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

    public void setPromotionRewards(String promotionRewards) {
        this.promotionRewards = promotionRewards;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Labels itself DataBean and prints only the six merchant and order fields, so the
     * product-line fields and type never show in its output.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "merchantPic='" + merchantPic + '\'' +
                ", merchantUuid='" + merchantUuid + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderMoney='" + orderMoney + '\'' +
                ", orderState='" + orderState + '\'' +
                ", storeName='" + storeName + '\'' +
                '}';
    }

    /**
     * Static, so it can be created without an AllOrderBeans instance. Its productId is an int,
     * while the outer class identifies its product line by the string orderProductId.
     */
    public static class OrderListBean {

        private String productAttr;
        private String productCurrentPrice;
        private String productDescription;
        private int productId;
        private String productQuantity;
        private String skuPic;

        public String getProductAttr() {
            return productAttr;
        }

        public String getProductCurrentPrice() {
            return productCurrentPrice;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductQuantity() {
            return productQuantity;
        }

        public String getSkuPic() {
            return skuPic;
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

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductQuantity(String productQuantity) {
            this.productQuantity = productQuantity;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        /**
         * Prints every field except productId.
         */
        @Override
        public String toString() {
            return "OrderListBean{" +
                    "productAttr='" + productAttr + '\'' +
                    ", productCurrentPrice='" + productCurrentPrice + '\'' +
                    ", productDescription='" + productDescription + '\'' +
                    ", productQuantity='" + productQuantity + '\'' +
                    ", skuPic='" + skuPic + '\'' +
                    '}';
        }
    }
}
