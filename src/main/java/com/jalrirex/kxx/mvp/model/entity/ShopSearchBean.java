/*
 * Models a search result with two independent parts. list is one set of product records with
 * counters. shopList is a list of groups, each tagged by an int type and carrying its own counters
 * and records. The two parts share no fields or state: a caller walks getList().getRecords() for
 * the first, and, for each ShopListBean, its getList().getRecords() for the second. The two record
 * classes overlap but differ, since RecordsBeanX lacks exclusiveCouponAmount, liveBroadcast and
 * showProductEstimate. No method computes, validates or copies anything, so absent parts come back
 * as null.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class ShopSearchBean {

    /**
     * Null until setList is called, so callers reading getList().getRecords() need a null check at
     * each step.
     */
    private ListBean list;

    /**
     * The setter stores the given reference without copying it, so later changes to the passed
     * list are visible through getShopList(). The field is null when never set, not an empty list.
     */
    private List<ShopListBean> shopList;

    public ListBean getList() {
        return list;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * Static nested class, distinct from ProductCollecListBean.ListBean despite the same simple
     * name. It holds counters plus records, with records declared after the counter accessors.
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
         * Defaults to false and is read through isSearchCount().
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
         * Inside this class, RecordsBean names the nested type below, not the top-level
         * RecordsBean of this package. So this list holds the 20-field records defined here.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * The record with the fullest field set in this file: it has exclusiveCouponAmount,
         * liveBroadcast and showProductEstimate, which the shopList records lack.
         */
        public static class RecordsBean {

            /**
             * createdTime is an int here, whereas RecordBean.RecordsBean keeps its createdTime as
             * a String, so the two cannot be assigned to each other without conversion.
             */
            private int createdTime;
            private String description;
            /**
             * exclusiveCouponAmount is text, and no amount parsing happens here.
             */
            private String exclusiveCouponAmount;
            private String exclusiveGroup;
            /**
             * exclusiveType, prefectureType and productType are ints with no range checks, and
             * their values carry no meaning inside this class.
             */
            private int exclusiveType;
            private String giftMsg;
            private String id;
            private String liveBroadcast;
            private String merchantUuid;
            private String name;
            private String originalPrice;
            private String pcsId;
            private String pic;
            private int prefectureType;
            /**
             * price and originalPrice are both Strings, so comparing them as numbers requires
             * parsing by the caller. A null or non-numeric value is not caught here.
             */
            private String price;
            private String productCategoryId;
            private int productType;
            private String rewardsMsg;
            /**
             * sale is an int here, unlike the String sale of the top-level RecordsBean, and
             * defaults to 0.
             */
            private int sale;

            /**
             * Within ShopSearchBean, showProductEstimate appears only in this record class.
             */
            private String showProductEstimate;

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
    }

    /**
     * One group in shopList: an int type tag beside a ListBeanX of records. The class holds type
     * only as a number, and nothing here branches on it.
     */
    public static class ShopListBean {

        /**
         * Null until setList is called, so readers must check it before calling getRecords().
         */
        private ListBeanX list;
        /**
         * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int type;

        public ListBeanX getList() {
            return list;
        }

        public int getType() {
            return type;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Has the same counters and flag as ListBean, but its records are declared among the
         * fields and typed as RecordsBeanX. The two classes are therefore not interchangeable even
         * though their counters match.
         */
        public static class ListBeanX {

            private int current;
            private int pages;
            private boolean searchCount;
            private int size;
            private int total;
            /**
             * The setter keeps the given list reference without copying it, and the field is null
             * until set.
             */
            private List<RecordsBeanX> records;

            public int getCurrent() {
                return current;
            }

            public int getPages() {
                return pages;
            }

            public boolean isSearchCount() {
                return searchCount;
            }

            public int getSize() {
                return size;
            }

            public int getTotal() {
                return total;
            }

            public List<RecordsBeanX> getRecords() {
                return records;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public void setPages(int pages) {
                this.pages = pages;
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

            public void setRecords(List<RecordsBeanX> records) {
                this.records = records;
            }

            /**
             * A record with 17 fields: the ListBean.RecordsBean set minus exclusiveCouponAmount,
             * liveBroadcast and showProductEstimate. Code that moves data from one record type to
             * the other must drop or default those three.
             */
            public static class RecordsBeanX {

                /**
                 * createdTime is an int, matching ListBean.RecordsBean, so those two values can be
                 * copied across directly.
                 */
                private int createdTime;
                private String description;
                private String exclusiveGroup;
                /**
                 * exclusiveType and exclusiveGroup are stored independently, and no rule here
                 * links one to the other.
                 */
                private int exclusiveType;
                private String giftMsg;
                private String id;
                private String merchantUuid;
                private String name;
                private String originalPrice;
                private String pcsId;
                private String pic;
                private int prefectureType;
                /**
                 * price, originalPrice and the other text fields are returned exactly as stored,
                 * with no formatting or parsing.
                 */
                private String price;
                private String productCategoryId;
                private int productType;
                private String rewardsMsg;
                /**
                 * sale defaults to 0 when never set.
                 */
                private int sale;

                public int getCreatedTime() {
                    return createdTime;
                }

                public String getDescription() {
                    return description;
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

                public void setCreatedTime(int createdTime) {
                    this.createdTime = createdTime;
                }

                public void setDescription(String description) {
                    this.description = description;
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

                /**
                 * Stores the value without bounds, so a negative count is accepted as is.
                 */
                public void setSale(int sale) {
                    this.sale = sale;
                }
            }
        }
    }
}
