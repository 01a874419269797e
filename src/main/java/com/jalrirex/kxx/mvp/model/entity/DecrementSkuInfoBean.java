/*
 * Holds a product's detail together with its SKU rows and its attribute choices, in three nested
 * holder types reached through getters and setters. A ProductBean carries the product's own
 * fields. Each SkuVOListBean holds one SKU with lists of attribute value ids and names, and each
 * ValueVOListBean holds an attribute name with its list of AttrValuesVOListBean values, which add
 * a mutable isSelect flag. No method links a SKU to the attribute values, validates prices or
 * converts strings; callers do that.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class DecrementSkuInfoBean {

    /**
     * All three top-level fields are null until set, so a caller reading getSkuVOList or
     * getValueVOList must handle null as well as an empty list.
     */
    private ProductBean product;
    private List<SkuVOListBean> skuVOList;
    private List<ValueVOListBean> valueVOList;

    public ProductBean getProduct() {
        return product;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every later caller of
     * this getter.
     */
    public List<SkuVOListBean> getSkuVOList() {
        return skuVOList;
    }

    public List<ValueVOListBean> getValueVOList() {
        return valueVOList;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setSkuVOList(List<SkuVOListBean> skuVOList) {
        this.skuVOList = skuVOList;
    }

    public void setValueVOList(List<ValueVOListBean> valueVOList) {
        this.valueVOList = valueVOList;
    }

    public static class ProductBean {

        /**
         * createdTime is an int here, unlike the String times in the other holders, so it cannot
         * hold a value above Integer.MAX_VALUE (2147483647).
         */
        private int createdTime;
        private String description;
        private String giftMsg;
        private String id;
        private String name;
        /**
         * originalPrice and price are Strings, so comparing or subtracting them needs parsing
         * first; the text keeps whatever decimal places were set.
         */
        private String originalPrice;
        private String pcsId;
        private String pic;
        private int prefectureType;
        private String price;
        private String productCategoryId;
        /**
         * productType, prefectureType and sale are plain ints accepted without range checks.
         */
        private int productType;
        private String rewardsMsg;
        private int sale;

        public int getCreatedTime() {
            return createdTime;
        }

        public String getDescription() {
            return description;
        }

        public String getGiftMsg() {
            return giftMsg;
        }

        public String getId() {
            return id;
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

        public void setGiftMsg(String giftMsg) {
            this.giftMsg = giftMsg;
        }

        public void setId(String id) {
            this.id = id;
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
    }

    /**
     * One SKU row; every field starts null or 0 until its setter runs.
     */
    public static class SkuVOListBean {

        /**
         * isDefault is a String rather than a boolean, so picking the default SKU means comparing
         * its text.
         */
        private String isDefault;
        /**
         * productId is an int while ProductBean.id is a String, so matching a SKU to its product
         * needs a conversion such as String.valueOf(productId).
         */
        private int productId;
        /**
         * skuAttrValueIds and skuAttrValueNames are stored as two separate lists. Nothing checks
         * that they have the same length or that index i in one matches index i in the other.
         */
        private List<String> skuAttrValueIds;
        private List<String> skuAttrValueNames;
        /**
         * skuCount is a String, so stock arithmetic requires parsing it first.
         */
        private String skuCount;
        private String skuId;
        private String skuPic;
        private String skuPrice;
        private String skuPromotionPrice;

        public String getIsDefault() {
            return isDefault;
        }

        public int getProductId() {
            return productId;
        }

        public List<String> getSkuAttrValueIds() {
            return skuAttrValueIds;
        }

        public List<String> getSkuAttrValueNames() {
            return skuAttrValueNames;
        }

        public String getSkuCount() {
            return skuCount;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuPic() {
            return skuPic;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public String getSkuPromotionPrice() {
            return skuPromotionPrice;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setSkuAttrValueIds(List<String> skuAttrValueIds) {
            this.skuAttrValueIds = skuAttrValueIds;
        }

        public void setSkuAttrValueNames(List<String> skuAttrValueNames) {
            this.skuAttrValueNames = skuAttrValueNames;
        }

        public void setSkuCount(String skuCount) {
            this.skuCount = skuCount;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuPic(String skuPic) {
            this.skuPic = skuPic;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public void setSkuPromotionPrice(String skuPromotionPrice) {
            this.skuPromotionPrice = skuPromotionPrice;
        }
    }

    public static class ValueVOListBean {

        private String attrName;
        /**
         * Null until setAttrValuesVOList runs; the getter returns this list itself, not a copy.
         */
        private List<AttrValuesVOListBean> attrValuesVOList;

        public String getAttrName() {
            return attrName;
        }

        public List<AttrValuesVOListBean> getAttrValuesVOList() {
            return attrValuesVOList;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public void setAttrValuesVOList(List<AttrValuesVOListBean> attrValuesVOList) {
            this.attrValuesVOList = attrValuesVOList;
        }

        public static class AttrValuesVOListBean {

            private String attrValue;
            /**
             * Starts false for every new value. setSelect changes only this object and does not
             * clear the flag on sibling values in the same attrValuesVOList.
             */
            private boolean isSelect = false;

            public String getAttrValue() {
                return attrValue;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
