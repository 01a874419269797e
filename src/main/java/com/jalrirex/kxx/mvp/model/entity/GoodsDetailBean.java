/*
 * Holds one product-detail reply as a tree of plain objects. The top level carries the product,
 * its selectable attributes, the default address, coupons, promotions and a recommendation page,
 * and ProductBean nests the store, evaluations, carousel, coupon info, detail pictures, group buy
 * and SKUs. Every getter hands back the field as stored, so lists come back as the same objects
 * and anything never filled is null, 0 or false. Only two setters exist, the product's collect
 * flag and an attribute value's select flag; nothing else here writes a field.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * A product's detail page: the product, its attributes to pick from, the member's default address,
 * coupons, promotions and recommended goods.
 */
public class GoodsDetailBean {

    /**
     * Every nested read, such as getProduct().getSkuVOList(), passes through this object, so a
     * reply without a product makes those chains throw NullPointerException before reaching the
     * list.
     */
    private ProductBean product;
    /**
     * One entry per attribute, in the order received; each entry carries all of that attribute's
     * values and their pick flags.
     */
    private List<ValueVOListBean> valueVOList;
    private UmsMemberAddressBean umsMemberAddress;
    private List<SmsCouponListBean> smsCouponList;
    private List<PromotionActivityListBean> promotionActivityList;
    /**
     * The recommendation page shown under the detail; its records list may be null on its own even
     * when this object is present.
     */
    private DetailsRecommend detailsRecommend;

    public ProductBean getProduct() {
        return product;
    }

    /**
     * Returns the stored list itself, not a copy, so a setSelect made on an element through it
     * stays in this bean for as long as the bean is kept.
     */
    public List<ValueVOListBean> getValueVOList() {
        return valueVOList;
    }

    public UmsMemberAddressBean getUmsMemberAddress() {
        return umsMemberAddress;
    }

    public List<SmsCouponListBean> getSmsCouponList() {
        return smsCouponList;
    }

    public List<PromotionActivityListBean> getPromotionActivityList() {
        return promotionActivityList;
    }

    public DetailsRecommend getDetailsRecommend() {
        return detailsRecommend;
    }

    /**
     * The product itself.
     */
    public static class ProductBean {

        private int id;
        /**
         * Prices stay text exactly as received, e.g. "59.00"; sums or comparisons need parsing
         * first, such as new BigDecimal("59.00"), and a missing price is null, not zero. The same
         * holds for originalPrice, promotionPrice, priceRange and exclusiveCouponAmount.
         */
        private String price;
        private String description;
        /**
         * publishStatus, productType, showOriginal, isDecrement, noReason and hoursDelivery are
         * ints whose values are not interpreted anywhere in this class, so their meaning is not
         * decided here.
         */
        private int publishStatus;
        private int productType;
        private String pic;
        /**
         * albumPics, carouselInfo and detailsPics are three separate picture lists; nothing here
         * ties an entry in one to an entry in another.
         */
        private List<String> albumPics;
        /**
         * Entries can mix pictures and videos, so read each entry's type rather than assuming one
         * kind for the whole list.
         */
        private List<CarouselInfo> carouselInfo;
        private String originalPrice;
        private String promotionPrice;
        private String priceRange;
        private int showOriginal;
        private String exclusiveCouponAmount;
        private String showProductEstimate;
        private String giftMsg;
        private String rewardsMsg;
        private int isDecrement;
        private int noReason;
        private int hoursDelivery;
        /**
         * currentTime arrives in the same reply as endTime, so a time left can be taken as endTime
         * minus currentTime without the device clock: an endTime of 1760 and a currentTime of 1700
         * leave 60 in the reply's unit.
         */
        private long currentTime;
        private long endTime;
        private String liveBroadcast;
        private boolean deviceNos;
        private boolean factoryStatus;
        /**
         * Whether the member has collected the product; the page flips it when the member taps
         * collect.
         */
        private boolean isCollectStatus;
        private String detailMobileHtml;
        private String detailsVideo;
        private String detailsVideoHead;
        private List<DetailsPicsBean> detailsPics;
        /**
         * Each SKU carries its own stock, prices and picture, all as text; the product-level price
         * fields are separate values and are not recomputed from these.
         */
        private List<SkuVOListBean> skuVOList;
        private CouponInfo couponInfo;
        private CompareInfoBean compareInfo;
        private MerchantInfo merchantInfo;
        private ProductPartak productPartak;
        private EvaluationInfo evaluationInfo;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public int getProductType() {
            return productType;
        }

        public String getPic() {
            return pic;
        }

        public List<String> getAlbumPics() {
            return albumPics;
        }

        public List<CarouselInfo> getCarouselInfo() {
            return carouselInfo;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public int getShowOriginal() {
            return showOriginal;
        }

        public String getExclusiveCouponAmount() {
            return exclusiveCouponAmount;
        }

        public String getShowProductEstimate() {
            return showProductEstimate;
        }

        public String getGiftMsg() {
            return giftMsg;
        }

        public String getRewardsMsg() {
            return rewardsMsg;
        }

        public int getIsDecrement() {
            return isDecrement;
        }

        public int getNoReason() {
            return noReason;
        }

        public int getHoursDelivery() {
            return hoursDelivery;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getLiveBroadcast() {
            return liveBroadcast;
        }

        public boolean isDeviceNos() {
            return deviceNos;
        }

        public boolean isFactoryStatus() {
            return factoryStatus;
        }

        public String getDetailMobileHtml() {
            return detailMobileHtml;
        }

        public String getDetailsVideo() {
            return detailsVideo;
        }

        public String getDetailsVideoHead() {
            return detailsVideoHead;
        }

        public List<DetailsPicsBean> getDetailsPics() {
            return detailsPics;
        }

        public List<SkuVOListBean> getSkuVOList() {
            return skuVOList;
        }

        public CouponInfo getCouponInfo() {
            return couponInfo;
        }

        public CompareInfoBean getCompareInfo() {
            return compareInfo;
        }

        public MerchantInfo getMerchantInfo() {
            return merchantInfo;
        }

        public ProductPartak getProductPartak() {
            return productPartak;
        }

        public EvaluationInfo getEvaluationInfo() {
            return evaluationInfo;
        }

        /**
         * The reader and the writer of isCollectStatus have differently shaped names,
         * getisCollectStatus and setCollectStatus, so a rename or a search has to cover both.
         */
        public boolean getisCollectStatus() {
            return isCollectStatus;
        }

        /**
         * Changes only this object's copy of the flag; nothing in this class sends the new value
         * anywhere.
         */
        public void setCollectStatus(boolean isCollectStatus) {
            this.isCollectStatus = isCollectStatus;
        }

        /**
         * The store selling the product.
         */
        public static class MerchantInfo {

            private String merchantUuid;
            private String storeName;
            private String merchantPic;
            private int followers;
            private List<String> tagList;

            public String getMerchantUuid() {
                return merchantUuid;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getMerchantPic() {
                return merchantPic;
            }

            public int getFollowers() {
                return followers;
            }

            public List<String> getTagList() {
                return tagList;
            }
        }

        /**
         * The product's reviews: their number and the first ones.
         */
        public static class EvaluationInfo {

            /**
             * count is the total, sent separately from evaluationList, so it can exceed the list's
             * size; a label showing the total should read count, not evaluationList.size().
             */
            private int count;
            private List<EvaluationList> evaluationList;

            public int getCount() {
                return count;
            }

            public List<EvaluationList> getEvaluationList() {
                return evaluationList;
            }
        }

        /**
         * One carousel entry: a picture, or a video (type 2) with its cover; decrementPic overlays
         * a spend-and-save badge.
         */
        public static class CarouselInfo {

            private int type;
            private String url;
            private String coverImage;
            private String decrementPic;

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getDecrementPic() {
                return decrementPic;
            }
        }

        /**
         * The coupons, rewards and spend-and-save steps that apply to the product, and its tags.
         */
        public static class CouponInfo {

            private String couponId;
            private String platformId;
            private String couponAmount;
            private String promotionRewards;
            private String purchaseLimits;
            private List<String> productTag;
            /**
             * Each step carries only a type string and its info text; nothing here parses the
             * condition or the amount saved out of them.
             */
            private List<DecrementListBean> decrementList;

            public String getCouponId() {
                return couponId;
            }

            public String getPlatformId() {
                return platformId;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            public String getPromotionRewards() {
                return promotionRewards;
            }

            public String getPurchaseLimits() {
                return purchaseLimits;
            }

            public List<String> getProductTag() {
                return productTag;
            }

            public List<DecrementListBean> getDecrementList() {
                return decrementList;
            }

            /**
             * One spend-and-save step: its condition and what it saves.
             */
            public static class DecrementListBean {

                private String type;
                private String info;

                public String getType() {
                    return type;
                }

                public String getInfo() {
                    return info;
                }
            }
        }

        /**
         * One detail picture and its size, so the list can keep its aspect ratio.
         */
        public static class DetailsPicsBean {

            private String url;
            /**
             * Width and height are doubles, so a row's height can be scaled as shownWidth * height
             * / width: a 750 by 1500 picture shown 375 wide becomes 750 tall. A width of 0 gives
             * Infinity or NaN rather than an exception.
             */
            private double width;
            private double height;

            public String getUrl() {
                return url;
            }

            public double getWidth() {
                return width;
            }

            public double getHeight() {
                return height;
            }
        }

        /**
         * The product's group buy: how many have joined and the teams still open.
         */
        public static class ProductPartak {

            /**
             * partakeCount is its own number, not the size of partakeTeamList, so the two can
             * disagree.
             */
            private int partakeCount;
            private List<PartakeTeamListBean> partakeTeamList;

            public int getPartakeCount() {
                return partakeCount;
            }

            public List<PartakeTeamListBean> getPartakeTeamList() {
                return partakeTeamList;
            }

            /**
             * One open group-buy team: its leader's avatar, places left and end time (epoch
             * seconds, as is currentTime, the server's clock).
             */
            public static class PartakeTeamListBean {

                private int id;
                private String iconUrl;
                /**
                 * Places still free in this team; 1 means one more member fills it.
                 */
                private int surplusCount;
                /**
                 * Time left on the team is endTime minus currentTime, both from the server:
                 * 1700000600 minus 1700000000 leaves 600 seconds. A negative result means the team
                 * has already ended by the server's clock.
                 */
                private long endTime;
                private long currentTime;

                public int getId() {
                    return id;
                }

                public String getIconUrl() {
                    return iconUrl;
                }

                public int getSurplusCount() {
                    return surplusCount;
                }

                public long getEndTime() {
                    return endTime;
                }

                public long getCurrentTime() {
                    return currentTime;
                }
            }
        }

        /**
         * One SKU of the product. isDefault "0" marks the default SKU.
         */
        public static class SkuVOListBean {

            private String skuId;
            /**
             * Stock and prices of the SKU are text like the product's prices; parse skuCount
             * before treating it as a number, and expect null when it is absent.
             */
            private String skuCount;
            private String skuPrice;
            private String skuPromotionPrice;
            private String skuPic;
            /**
             * A String, so test it with "0".equals(isDefault); that also treats a null as not
             * default, where isDefault.equals("0") would throw.
             */
            private String isDefault;
            private List<String> skuAttrValueNames;

            public String getSkuId() {
                return skuId;
            }

            public String getSkuCount() {
                return skuCount;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public String getSkuPromotionPrice() {
                return skuPromotionPrice;
            }

            public String getSkuPic() {
                return skuPic;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public List<String> getSkuAttrValueNames() {
                return skuAttrValueNames;
            }
        }
    }

    /**
     * One attribute (e.g. colour) and its values. select marks the picked value and is not sent by
     * the server.
     */
    public static class ValueVOListBean {

        private String attrName;
        private List<AttrValuesVOListBean> attrValuesVOList;

        public String getAttrName() {
            return attrName;
        }

        public List<AttrValuesVOListBean> getAttrValuesVOList() {
            return attrValuesVOList;
        }

        /**
         * One value of the attribute.
         */
        public static class AttrValuesVOListBean {

            private String attrValue;
            /**
             * Starts false on every value built from a reply; setSelect touches one value only, so
             * keeping a single picked value per attribute means clearing its siblings in
             * attrValuesVOList.
             */
            private boolean select;

            public String getAttrValue() {
                return attrValue;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }

    /**
     * The member's default delivery address.
     */
    public static class UmsMemberAddressBean {

        /**
         * The address arrives in parts; province, city, region and detailAddress are separate
         * strings, and any of them is null when the reply omits it.
         */
        private String addrUuid;
        private String province;
        private String city;
        private String region;
        private String detailAddress;

        public String getAddrUuid() {
            return addrUuid;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getDetailAddress() {
            return detailAddress;
        }
    }

    /**
     * One coupon that may be taken on the product.
     */
    public static class SmsCouponListBean {

        private String id;
        private String couponName;
        /**
         * Amounts and dates of a coupon are text, shown as received; nothing here parses
         * couponStartTime or couponEndTime, so their format is whatever the reply holds.
         */
        private String couponAmount;
        private String couponMinPoint;
        private String couponNote;
        private String couponStartTime;
        private String couponEndTime;

        public String getId() {
            return id;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCouponMinPoint() {
            return couponMinPoint;
        }

        public String getCouponNote() {
            return couponNote;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }
    }

    /**
     * One promotion running on the product.
     */
    public static class PromotionActivityListBean {

        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * One review: the reviewer, the stars (as text), the words and the pictures (comma-separated).
     */
    public static class EvaluationList {

        private String nickname;
        private String iconUrl;
        /**
         * Stars come as text, so a rating bar needs Float.parseFloat(evaluationLevel) first; a
         * null or non-numeric value throws there.
         */
        private String evaluationLevel;
        private String evaluationContent;
        /**
         * Splitting on commas yields the picture list: "a.jpg,b.jpg" gives two entries, while an
         * empty string gives one empty entry, not none, so filter blanks before loading.
         */
        private String evaluationPic;

        public String getNickname() {
            return nickname;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getEvaluationLevel() {
            return evaluationLevel;
        }

        public String getEvaluationContent() {
            return evaluationContent;
        }

        public String getEvaluationPic() {
            return evaluationPic;
        }
    }

    /**
     * A page of goods recommended under a detail, cart or order page.
     */
    public static class DetailsRecommend {

        /**
         * Null when the reply has no recommendations, so an empty page and a missing one differ
         * here.
         */
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        /**
         * One recommended product.
         */
        public static class Records {

            /**
             * A recommended product's id is a String here while ProductBean.getId() is an int, so
             * passing one into a lookup that takes the other needs a conversion such as
             * Integer.parseInt.
             */
            private String id;
            private String name;
            private String pic;
            private String price;
            private String originalPrice;
            private int showOriginal;
            private String sale;
            private String liveBroadcast;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public int getShowOriginal() {
                return showOriginal;
            }

            public String getSale() {
                return sale;
            }

            public String getLiveBroadcast() {
                return liveBroadcast;
            }
        }
    }
}
