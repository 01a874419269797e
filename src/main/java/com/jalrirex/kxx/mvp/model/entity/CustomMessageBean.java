/*
 * Holds a message as a type string plus a DataBean payload whose fields are read and written
 * through getters and setters. The payload carries user, product, gift and count strings and a
 * show flag; no method parses, validates or links them. The onlineCountMsg value has two accessor
 * pairs that share one field, so either spelling reads what the other wrote.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class CustomMessageBean {
    /**
     * type and data are independent, and nothing checks which payload fields are filled for a
     * given type.
     */
    private String type;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean {

        private String userId;
        private String nickName;
        /**
         * hitCount is a String, so numeric use needs parsing, and the caller must handle a null or
         * non-numeric value.
         */
        private String hitCount;
        private String onlineCountMsg;
        private String productId;
        private String productName;
        private String productImg;
        private String productPrice;
        /**
         * Unlike the other strings, this one starts non-null, so getProductNumber returns a
         * non-null value unless setProductNumber is given null.
         */
        private String productNumber = "";
        private String giftName;
        private String giftType;
        /**
         * Exposed as the property show through isShow and setShow; defaults to false.
         */
        private boolean isShow;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHitCount() {
            return hitCount;
        }

        public String getOnlineCountMsg() {
            return onlineCountMsg;
        }

        /**
         * Reads the same field as getOnlineCountMsg, differing only in letter case.
         * setOnLineCountMsg and setOnlineCountMsg also write that one field, so whichever runs
         * last wins.
         */
        public String getOnLineCountMsg() {
            return onlineCountMsg;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftType() {
            return giftType;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHitCount(String hitCount) {
            this.hitCount = hitCount;
        }

        public void setOnlineCountMsg(String onlineCountMsg) {
            this.onlineCountMsg = onlineCountMsg;
        }

        public void setOnLineCountMsg(String onlineCountMsg) {
            this.onlineCountMsg = onlineCountMsg;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }
}
