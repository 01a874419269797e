/*
 * Nested data holders: a SpecialAreasChildsBean holds one SubjectExclusiveBean item plus a
 * SubjectExclusiveListBean that pairs counters with a list of RecordsBean items. RecordsBean
 * carries every SubjectExclusiveBean field plus showOriginal and sort, but the two classes share
 * no supertype, so code handling both must read or copy them separately. Every type is a plain
 * mutable container: setters store the given value as is and getters return the same reference,
 * with no validation or defaults beyond Java's null, 0 and false.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * Top-level container; either child may be null when never set, so readers should check both
 * before use.
 */
public class SpecialAreasChildsBean {

    /**
     * Null until set, so callers cannot assume a single item is present.
     */
    private SubjectExclusiveBean subjectExclusive;
    /**
     * Counters and the list of RecordsBean items, held together as one value.
     */
    private SubjectExclusiveListBean subjectExclusiveList;

    public SubjectExclusiveBean getSubjectExclusive() {
        return subjectExclusive;
    }

    public SubjectExclusiveListBean getSubjectExclusiveList() {
        return subjectExclusiveList;
    }

    public void setSubjectExclusive(SubjectExclusiveBean subjectExclusive) {
        this.subjectExclusive = subjectExclusive;
    }

    public void setSubjectExclusiveList(SubjectExclusiveListBean subjectExclusiveList) {
        this.subjectExclusiveList = subjectExclusiveList;
    }

    /**
     * Static nested class, so it can be created without an outer SpecialAreasChildsBean instance.
     */
    public static class SubjectExclusiveBean {

        /**
         * Held as int, so it can only carry values from -2147483648 to 2147483647; a larger number
         * will not fit here.
         */
        private int createdTime;
        private String description;
        /**
         * The amount and price fields in this class (exclusiveCouponAmount, originalPrice, price)
         * are strings, so any arithmetic or comparison needs parsing by the caller, which must
         * also handle null or text that is not a number.
         */
        private String exclusiveCouponAmount;
        private String exclusiveGroup;
        /**
         * exclusiveType, prefectureType and productType are bare ints with no named constants
         * here, so their meaning rests on the code that reads them; unset they read as 0.
         */
        private int exclusiveType;
        private String giftMsg;
        /**
         * The identifiers in this class (id, merchantUuid, pcsId, productCategoryId) are strings,
         * so compare them with equals rather than ==.
         */
        private String id;
        private String keywords;
        private String liveBroadcast;
        private String merchantUuid;
        private String name;
        private String originalPrice;
        private String pcsId;
        private String pic;
        private int prefectureType;
        private String price;
        private String productCategoryId;
        private int productType;
        private String rewardsMsg;
        /**
         * Kept as int; an unset value reads as 0, the same as an explicit 0.
         */
        private int sale;
        /**
         * This is a String, not a boolean; any true or false reading depends on how callers parse
         * the text.
         */
        private String showProductEstimate;

        /**
         * Getters return the stored values directly; for strings this is the same reference that
         * was set.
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

        public String getKeywords() {
            return keywords;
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
         * Setters overwrite the field without checks, so passing null clears a String field.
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

        public void setKeywords(String keywords) {
            this.keywords = keywords;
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

    /**
     * Pairs the counters current, pages, size and total with the records list; nothing here keeps
     * them consistent, so records.size() need not equal size, and total need not match anything in
     * the list.
     */
    public static class SubjectExclusiveListBean {

        private int current;
        private int pages;
        /**
         * Read through isSearchCount(), following the JavaBeans is-prefix for booleans.
         */
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * May be null when never set; callers iterating it should guard against that and against
         * an empty list.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are visible through this
         * object.
         */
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

        /**
         * Keeps the caller's list reference, so later changes to that list show up here too.
         */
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
         * One entry of records; its full nested name is SubjectExclusiveListBean.RecordsBean.
         */
        public static class RecordsBean {

            /**
             * Held as int, with the same range limit as in SubjectExclusiveBean.
             */
            private int createdTime;
            private String description;
            /**
             * Amount and price fields are strings here too; parse them before doing math.
             */
            private String exclusiveCouponAmount;
            private String exclusiveGroup;
            private int exclusiveType;
            private String giftMsg;
            private String id;
            private String keywords;
            private String liveBroadcast;
            private String merchantUuid;
            private String name;
            private String originalPrice;
            private String pcsId;
            private String pic;
            private int prefectureType;
            private String price;
            private String productCategoryId;
            private int productType;
            private String rewardsMsg;
            private int sale;
            /**
             * An int with no named constants here, defaulting to 0; SubjectExclusiveBean has no
             * counterpart field.
             */
            private int showOriginal;
            private String showProductEstimate;
            /**
             * Nothing in this class orders records by this value, so any sorting by it is left to
             * the caller.
             */
            private int sort;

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

            public String getKeywords() {
                return keywords;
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

            public int getProductType() {
                return productType;
            }

            public String getRewardsMsg() {
                return rewardsMsg;
            }

            public int getSale() {
                return sale;
            }

            public int getShowOriginal() {
                return showOriginal;
            }

            public String getShowProductEstimate() {
                return showProductEstimate;
            }

            public int getSort() {
                return sort;
            }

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

            public void setKeywords(String keywords) {
                this.keywords = keywords;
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

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public void setRewardsMsg(String rewardsMsg) {
                this.rewardsMsg = rewardsMsg;
            }

            public void setSale(int sale) {
                this.sale = sale;
            }

            /**
             * SubjectExclusiveBean has no counterpart to copy this value into.
             */
            public void setShowOriginal(int showOriginal) {
                this.showOriginal = showOriginal;
            }

            public void setShowProductEstimate(String showProductEstimate) {
                this.showProductEstimate = showProductEstimate;
            }

            /**
             * Stores the value as given; the records list is not re-sorted when it changes.
             */
            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
