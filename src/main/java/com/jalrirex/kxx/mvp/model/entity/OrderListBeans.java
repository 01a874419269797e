/*
 * Models a paged order list for display. OrderListBeans pairs one page of orders (OthersOrderBean
 * with its page counters and RecordsBean list) with a separate list of RecordsBean entries under
 * waitPayOrder. Each RecordsBean is one row and can carry a nested list of OrderListBean products.
 * RecordsBean also implements MultiItemEntity, whose getItemType returns the types field; a
 * multi-type list adapter uses that value to choose the row layout. Nothing here validates or
 * derives values, and unset objects or lists are null.
 */
package com.jalrirex.kxx.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OrderListBeans {

    /**
     * Holds the page object; null until setOthersOrder runs, and the getter returns that same
     * instance.
     */
    private OthersOrderBean othersOrder;
    /**
     * This field is public as well as having accessors, so code can replace or read the list
     * directly; both paths touch the same field. Its entries share the RecordsBean type used in
     * othersOrder.records, so one row type serves both lists.
     */
    public List<OthersOrderBean.RecordsBean> waitPayOrder;

    public OthersOrderBean getOthersOrder() {
        return othersOrder;
    }

    public List<OthersOrderBean.RecordsBean> getWaitPayOrder() {
        return waitPayOrder;
    }

    public void setOthersOrder(OthersOrderBean othersOrder) {
        this.othersOrder = othersOrder;
    }

    public void setWaitPayOrder(List<OthersOrderBean.RecordsBean> waitPayOrder) {
        this.waitPayOrder = waitPayOrder;
    }

    /**
     * One product inside an order row; it is used here as the element type of
     * RecordsBean.orderList. Its productQuantity is a String while RecordsBean.productQuantity is
     * an int, so moving a quantity between the two needs a conversion.
     */
    public static class OrderListBean {

        private String productAttr;
        private String productCurrentPrice;
        private String productDescription;
        private String productId;
        private String productQuantity;
        private String skuPic;
        /**
         * This type field has no link to RecordsBean.types or getItemType, so changing it does not
         * change how a row is classified.
         */
        private int type;

        public String getProductAttr() {
            return productAttr;
        }

        public String getProductCurrentPrice() {
            return productCurrentPrice;
        }

        public String getProductDescription() {
            return productDescription;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductQuantity() {
            return productQuantity;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public int getType() {
            return type;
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

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductQuantity(String productQuantity) {
            this.productQuantity = productQuantity;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Page wrapper around records. current, pages, size and total are independent ints with no
     * checks, and each is 0 when unset. Nothing keeps them consistent: for example, total 45 with
     * size 10 would need pages 5, but this class stores whatever pages value it is given.
     */
    public static class OthersOrderBean {

        private int current;
        private int pages;
        private List<RecordsBean> records;
        /**
         * searchCount is read through the is-prefixed getter isSearchCount, as is usual for a
         * boolean property. It defaults to false.
         */
        private boolean searchCount;
        private int size;
        private int total;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One row of the order list, used both in page records and in waitPayOrder.
         */
        public static class RecordsBean implements MultiItemEntity {
            private String examineMessage;
            private int examineState;

            /**
             * freightAmount is an int here, while OrderDetailBeans.OrderBean keeps freightAmount
             * as a String, so values moved between the two classes need a conversion.
             */
            private int freightAmount;
            private int interfaceType;
            private String merchantPic;
            private String merchantUuid;
            private String orderId;
            private String orderMoney;
            private int orderProductId;
            private String orderProductMoney;
            private String orderSn;
            /**
             * orderState and orderType are Strings here, unlike the int orderState of
             * OrderDetailBeans, so comparing state across the two needs a conversion, such as "3"
             * against 3.
             */
            private String orderState;
            private String orderType;
            private String productAttr;
            private String productCurrentPrice;
            private String productDescription;
            /**
             * productId and productQuantity are ints here but Strings in OrderListBean.
             */
            private int productId;
            private int productQuantity;
            private String promotionRewards;
            private int refundState;
            private String skuPic;
            private String storeName;
            private int storeType;
            private int sumProduct;
            private int type;
            /**
             * This list is public like waitPayOrder, so it can be set directly or through
             * setOrderList. It stays null until one of them runs.
             */
            public List<OrderListBean> orderList;
            /**
             * It is types, not type, that getItemType reports.
             */
            private int types;

            public String getExamineMessage() {
                return examineMessage;
            }

            public int getExamineState() {
                return examineState;
            }

            public int getFreightAmount() {
                return freightAmount;
            }

            public int getInterfaceType() {
                return interfaceType;
            }

            /**
             * Returns types, so a row's item type comes only from setTypes. For example, after
             * setType(1) and setTypes(2) this returns 2, and a row with neither set returns 0.
             */
            @Override
            public int getItemType() {
                return types;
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

            public List<OrderListBean> getOrderList() {
                return orderList;
            }

            public String getOrderMoney() {
                return orderMoney;
            }

            public int getOrderProductId() {
                return orderProductId;
            }

            public String getOrderProductMoney() {
                return orderProductMoney;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public String getOrderState() {
                return orderState;
            }

            public String getOrderType() {
                return orderType;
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

            public int getProductId() {
                return productId;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public String getPromotionRewards() {
                return promotionRewards;
            }

            public int getRefundState() {
                return refundState;
            }

            public String getSkuPic() {
                return skuPic;
            }

            public String getStoreName() {
                return storeName;
            }

            public int getStoreType() {
                return storeType;
            }

            public int getSumProduct() {
                return sumProduct;
            }

            /**
             * Reports the separate type field, which plays no part in getItemType.
             */
            public int getType() {
                return type;
            }

            public int getTypes() {
                return types;
            }

            public void setExamineMessage(String examineMessage) {
                this.examineMessage = examineMessage;
            }

            public void setExamineState(int examineState) {
                this.examineState = examineState;
            }

            public void setFreightAmount(int freightAmount) {
                this.freightAmount = freightAmount;
            }

            public void setInterfaceType(int interfaceType) {
                this.interfaceType = interfaceType;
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

            public void setOrderList(List<OrderListBean> orderList) {
                this.orderList = orderList;
            }

            public void setOrderMoney(String orderMoney) {
                this.orderMoney = orderMoney;
            }

            public void setOrderProductId(int orderProductId) {
                this.orderProductId = orderProductId;
            }

            public void setOrderProductMoney(String orderProductMoney) {
                this.orderProductMoney = orderProductMoney;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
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

            public void setProductQuantity(int productQuantity) {
                this.productQuantity = productQuantity;
            }

            public void setPromotionRewards(String promotionRewards) {
                this.promotionRewards = promotionRewards;
            }

            public void setRefundState(int refundState) {
                this.refundState = refundState;
            }

            public void setSkuPic(String skuPic) {
                this.skuPic = skuPic;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setStoreType(int storeType) {
                this.storeType = storeType;
            }

            public void setSumProduct(int sumProduct) {
                this.sumProduct = sumProduct;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTypes(int types) {
                this.types = types;
            }
        }

    }
}
