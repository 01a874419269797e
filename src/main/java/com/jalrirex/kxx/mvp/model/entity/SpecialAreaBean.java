/*
 * Holds a special area as one head object and a list of category tabs, all read-only after
 * parsing. The head id is a string while each tab id is an int, so the two ids are not
 * interchangeable. isShow is an int flag rather than a boolean; a missing key reads as 0, which is
 * not the value 1 that shows the coupon bar. The tab list is null, not empty, when its key is
 * missing.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * A special area: its head (subject) and its categories, one tab each.
 */
public class SpecialAreaBean {
    private SubjectBean subject;
    private List<SubjectCategoryBean> subjectCategory;

    public SubjectBean getSubject() {
        return subject;
    }

    public List<SubjectCategoryBean> getSubjectCategory() {
        return subjectCategory;
    }

    /**
     * The area's picture and coupon text; isShow 1 shows the coupon bar.
     */
    public static class SubjectBean {
        private String id;
        private String pic;
        private String couponInfo;
        private int isShow;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getCouponInfo() {
            return couponInfo;
        }

        public int getIsShow() {
            return isShow;
        }
    }

    /**
     * One category tab.
     */
    public static class SubjectCategoryBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
