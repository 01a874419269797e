/*
 * Holds one MerchantInfoBean and a list of AllCategoryBean entries, both plain mutable holders
 * with getters and setters and no checks. MerchantInfoBean mixes int and boolean flags, and two of
 * its booleans have accessor names that differ from their field names, which matters to anything
 * that maps properties by accessor name.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class StorePageData {

    private MerchantInfoBean merchantInfo;
    /**
     * May be null or empty; getAllCategory returns the stored list itself.
     */
    private List<AllCategoryBean> allCategory;

    public List<AllCategoryBean> getAllCategory() {
        return allCategory;
    }

    public void setAllCategory(List<AllCategoryBean> allCategory) {
        this.allCategory = allCategory;
    }

    public MerchantInfoBean getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(MerchantInfoBean merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public static class MerchantInfoBean {

        /**
         * Spelled arraId in the field, getter and setter alike; keep all three in step if one is
         * renamed.
         */
        private String arraId;
        private String bouncedContent;
        private String brandName;
        private String brandStory;
        private String couponInfo;
        /**
         * An int, so it reads 0 when unset and cannot exceed 2147483647.
         */
        private int followers;
        private String groupId;
        /**
         * Its getter is isIsCollect, which doubles the is prefix because the field name already
         * starts with is; by accessor name the property is isCollect.
         */
        private boolean isCollect;
        /**
         * isShow is an int, not a boolean like isShowBounced, so it is read with getIsShow and
         * tested against numbers, not true or false.
         */
        private int isShow;
        /**
         * Its accessors are isShowBounced and setShowBounced, so by accessor name the property is
         * showBounced, not isShowBounced.
         */
        private boolean isShowBounced;
        private String memberUuid;
        private String merchantPic;
        private String merchantUuid;
        private String note;
        private String shareContent;
        private String shareTitle;
        private String storeName;
        /**
         * Tag strings held by reference; null when unset.
         */
        private List<String> tagList;

        public String getArraId() {
            return arraId;
        }

        public String getBouncedContent() {
            return bouncedContent;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandStory() {
            return brandStory;
        }

        public String getCouponInfo() {
            return couponInfo;
        }

        public int getFollowers() {
            return followers;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getIsShow() {
            return isShow;
        }

        public String getMemberUuid() {
            return memberUuid;
        }

        public String getMerchantPic() {
            return merchantPic;
        }

        public String getMerchantUuid() {
            return merchantUuid;
        }

        public String getNote() {
            return note;
        }

        public String getShareContent() {
            return shareContent;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getStoreName() {
            return storeName;
        }

        public List<String> getTagList() {
            return tagList;
        }

        /**
         * Returns the isCollect flag; false when never set.
         */
        public boolean isIsCollect() {
            return isCollect;
        }

        /**
         * Returns the isShowBounced flag; false by default.
         */
        public boolean isShowBounced() {
            return isShowBounced;
        }

        public void setArraId(String arraId) {
            this.arraId = arraId;
        }

        public void setBouncedContent(String bouncedContent) {
            this.bouncedContent = bouncedContent;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrandStory(String brandStory) {
            this.brandStory = brandStory;
        }

        public void setCouponInfo(String couponInfo) {
            this.couponInfo = couponInfo;
        }

        public void setFollowers(int followers) {
            this.followers = followers;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public void setMemberUuid(String memberUuid) {
            this.memberUuid = memberUuid;
        }

        public void setMerchantPic(String merchantPic) {
            this.merchantPic = merchantPic;
        }

        public void setMerchantUuid(String merchantUuid) {
            this.merchantUuid = merchantUuid;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        /**
         * Assigns without this. because the parameter name showBounced differs from the field name
         * isShowBounced, so there is no shadowing.
         */
        public void setShowBounced(boolean showBounced) {
            isShowBounced = showBounced;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

    }



    /**
     * parentId and level are stored as given; this class builds no tree from them, so any grouping
     * by parent is left to callers.
     */
    public static class AllCategoryBean {

        /**
         * h5Url, icon and requestUrl are plain strings with no format check.
         */
        private String h5Url;
        private String icon;
        private String id;
        /**
         * Reads 0 when never set.
         */
        private int level;
        private String name;
        private String parentId;
        /**
         * Reads 0 when unset, so 0 cannot tell an empty category from one whose count was never
         * filled in.
         */
        private int productCount;
        private String productUnit;
        private String requestUrl;
        private String shareDescribe;
        private String shareTitle;

        public String getH5Url() {
            return h5Url;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public String getRequestUrl() {
            return requestUrl;
        }

        public String getShareDescribe() {
            return shareDescribe;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public void setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
        }

        public void setShareDescribe(String shareDescribe) {
            this.shareDescribe = shareDescribe;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }
    }
}
