/*
 * Carries a category's id and name, a list of FragmentClassChildBean sub-categories and a list of
 * AdvertiseListBean banners, plus two flags that have setters. The flags start false, so a newly
 * filled category is neither chosen nor unfolded until a caller sets them. Marking a category
 * chosen does not touch its children's own select flags, so each level is set separately.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * One category of the category screens: its sub-categories and banner. select (the chosen category)
 * and enable (its sub-categories unfolded) are screen state, not sent by the server.
 */
public class FragmentClassBean {

    private String id;
    private String name;
    private boolean select;
    private boolean enable;
    /**
     * Null when unset; iterate only after a null check.
     */
    private List<FragmentClassChildBean> item;
    private List<AdvertiseListBean> advertiseList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public List<FragmentClassChildBean> getItem() {
        return item;
    }

    public List<AdvertiseListBean> getAdvertiseList() {
        return advertiseList;
    }

    /**
     * One banner picture, the page a tap opens, and the texts used when that page is shared.
     */
    public static class AdvertiseListBean {

        private String name;
        private String pic;
        /**
         * The address opened on a tap; shareTitle and shareDescribe sit beside it, and any of the
         * three may be null on its own.
         */
        private String url;
        private String shareTitle;
        private String shareDescribe;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDescribe() {
            return shareDescribe;
        }
    }
}
