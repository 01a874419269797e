/*
 * Wraps one page of articles, a page count and a list of RecordsBean, all read through getters
 * only.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * One page of college articles.
 */
public class CollegeBean {

    /**
     * Reads 0 when unset, which looks the same as a result with no pages.
     */
    private int pages;
    /**
     * Null when unset, so check it before iterating.
     */
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One article: cover, title, teacher and likes.
     */
    public static class RecordsBean {

        private String id;
        private String imgUrl;
        private String title;
        private String teacherName;
        /**
         * An int, so a like count the data leaves out and a real zero both read as 0.
         */
        private int fabulousCount;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getFabulousCount() {
            return fabulousCount;
        }
    }
}
