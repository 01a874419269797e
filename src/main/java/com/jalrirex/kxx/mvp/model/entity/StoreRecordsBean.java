/*
 * Holds one product record as a flat set of mutable fields, each reached only through its own
 * getter and setter with nothing in between. Nothing is computed, checked or converted. A setter
 * stores its argument as given and the matching getter returns it unchanged, so calls may come in
 * any order. Prices and text values are strings, while the time, type, sort and sale values are
 * ints.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every String field null
 * and every int field 0 until the matching setter runs.
 */
public  class StoreRecordsBean {

        /**
         * createdTime is an int, so it cannot hold a value above 2147483647; a long value must be
         * cast before setCreatedTime, and that cast keeps only its low 32 bits.
         */
        private int createdTime;
        private String description;
        private String exclusiveCouponAmount;
        private String exclusiveGroup;
        private int exclusiveType;
        private String giftMsg;
        private String id;
        private String liveBroadcast;
        private String merchantUuid;
        private String name;
        /**
         * originalPrice and price are strings, so arithmetic or comparison needs parsing by the
         * caller; a null or non-numeric value makes a parse such as Double.parseDouble throw.
         */
        private String originalPrice;
        private String pcsId;
        private String pic;
        private int prefectureType;
        private String price;
        private String productCategoryId;
        private int productCategorySort;
        private int productType;
        private String rewardsMsg;
        /**
         * sale reads 0 both when it was never set and when it was set to 0, and the bean keeps no
         * flag to tell those cases apart.
         */
        private int sale;
        private String showProductEstimate;

        /**
         * Getters return the stored value directly, so an unset String field comes back as null,
         * not as an empty string.
         */
        public int getCreatedTime() {
            return createdTime;
        }

        public String getDescription() {
            return description;
        }

        public String getExclusiveCouponAmount() {
            return exclusiveCouponAmount;
        }

        public String getExclusiveGroup() {
            return exclusiveGroup;
        }

        public int getExclusiveType() {
            return exclusiveType;
        }

        public String getGiftMsg() {
            return giftMsg;
        }

        public String getId() {
            return id;
        }

        public String getLiveBroadcast() {
            return liveBroadcast;
        }

        public String getMerchantUuid() {
            return merchantUuid;
        }

        public String getName() {
            return name;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPcsId() {
            return pcsId;
        }

        public String getPic() {
            return pic;
        }

        public int getPrefectureType() {
            return prefectureType;
        }

        public String getPrice() {
            return price;
        }

        public String getProductCategoryId() {
            return productCategoryId;
        }

        public int getProductCategorySort() {
            return productCategorySort;
        }

        public int getProductType() {
            return productType;
        }

        public String getRewardsMsg() {
            return rewardsMsg;
        }

        public int getSale() {
            return sale;
        }

        public String getShowProductEstimate() {
            return showProductEstimate;
        }

        /**
         * Setters overwrite without checks: a repeated call keeps only the last value, and null is
         * accepted for every String field.
         */
        public void setCreatedTime(int createdTime) {
            this.createdTime = createdTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExclusiveCouponAmount(String exclusiveCouponAmount) {
            this.exclusiveCouponAmount = exclusiveCouponAmount;
        }

        public void setExclusiveGroup(String exclusiveGroup) {
            this.exclusiveGroup = exclusiveGroup;
        }

        public void setExclusiveType(int exclusiveType) {
            this.exclusiveType = exclusiveType;
        }

        public void setGiftMsg(String giftMsg) {
            this.giftMsg = giftMsg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLiveBroadcast(String liveBroadcast) {
            this.liveBroadcast = liveBroadcast;
        }

        public void setMerchantUuid(String merchantUuid) {
            this.merchantUuid = merchantUuid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPcsId(String pcsId) {
            this.pcsId = pcsId;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrefectureType(int prefectureType) {
            this.prefectureType = prefectureType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductCategoryId(String productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public void setProductCategorySort(int productCategorySort) {
            this.productCategorySort = productCategorySort;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setRewardsMsg(String rewardsMsg) {
            this.rewardsMsg = rewardsMsg;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public void setShowProductEstimate(String showProductEstimate) {
            this.showProductEstimate = showProductEstimate;
        }
    }
