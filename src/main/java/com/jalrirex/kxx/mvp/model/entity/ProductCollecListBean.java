/*
 * Models a wrapped collection result. The outer object holds one ListBean, which carries counters
 * and a list of RecordsBean entries, each describing one product along with its collectId. Data is
 * reached top-down through getters: getList(), then getRecords(), then each record's fields. No
 * method computes or checks anything, so a missing list or records value reaches the caller as
 * null. The counters are never compared with the list length.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class ProductCollecListBean {

    /**
     * Null until setList is called, so callers reading getList().getRecords() must check each step
     * for null.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Static nested class, so instances are created without an outer ProductCollecListBean. Its
     * name is local to this file and refers to a different type from ShopSearchBean.ListBean.
     */
    public static class ListBean {
        private int current;
        private int pages;
        private int size;
        /**
         * current, pages, size and total are plain ints that default to 0, and none is checked
         * against records.size().
         */
        private int total;
        /**
         * Read through isSearchCount(), the boolean getter form, and defaults to false.
         */
        private boolean searchCount;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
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

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        /**
         * Declared after the counter accessors but behaves like any other field. The setter keeps
         * the given list reference without copying it, so later changes to that list show through
         * getRecords().
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Inside this file the name RecordsBean resolves to this nested class, shadowing the
         * top-level RecordsBean in the same package. So List<RecordsBean> above holds these
         * records, not the top-level type.
         */
        public static class RecordsBean {
            /**
             * collectId is an int and reads 0 when never set, so a real 0 cannot be told apart
             * from an absent value.
             */
            private int collectId;
            private String description;
            private String giftMsg;
            private String giftStock;
            private String id;
            private String incomeRate;
            private String merchantUuid;
            private String name;
            private String originalPrice;
            private String pcsId;
            private String pic;
            /**
             * prefectureType and productType are plain ints with no range check, and their values
             * carry no meaning inside this class.
             */
            private int prefectureType;
            private String price;
            private String productCategoryId;
            private int productType;
            /**
             * promotionPrice sits beside price and originalPrice, and all three are held as
             * Strings with no parsing.
             */
            private String promotionPrice;
            private String rewardsMsg;
            private int sale;
            /**
             * isShowCk is the only field in this class whose accessors do not mirror the field
             * name: the getter is isShowCk() and the setter is setShowCk(boolean). It defaults to
             * false.
             */
            private boolean isShowCk;

            public int getCollectId() {
                return collectId;
            }

            public String getDescription() {
                return description;
            }

            public String getGiftMsg() {
                return giftMsg;
            }

            public String getGiftStock() {
                return giftStock;
            }

            public String getId() {
                return id;
            }

            public String getIncomeRate() {
                return incomeRate;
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

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public String getRewardsMsg() {
                return rewardsMsg;
            }

            public int getSale() {
                return sale;
            }

            public boolean isShowCk() {
                return isShowCk;
            }

            public void setCollectId(int collectId) {
                this.collectId = collectId;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setGiftMsg(String giftMsg) {
                this.giftMsg = giftMsg;
            }

            public void setGiftStock(String giftStock) {
                this.giftStock = giftStock;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIncomeRate(String incomeRate) {
                this.incomeRate = incomeRate;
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

            public void setPromotionPrice(String promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public void setRewardsMsg(String rewardsMsg) {
                this.rewardsMsg = rewardsMsg;
            }

            public void setSale(int sale) {
                this.sale = sale;
            }

            /**
             * Assigns through the bare field name. If the parameter were renamed to isShowCk, this
             * line would assign the parameter to itself and the field would stay unchanged.
             */
            public void setShowCk(boolean showCk) {
                isShowCk = showCk;
            }
        }
    }

}
