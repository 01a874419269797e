/*
 * Read-only article data filled from JSON, with no setters. The user's like appears twice, as the
 * boolean ischecked and as the int fabulousStatus, and nothing here keeps the two in step.
 * createdTime stays text as sent, with no date parsing, and a missing fabulousCount reads as 0.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * An article of the learning pages: articleContent is the address the page loads.
 * fabulousCount counts the likes; ischecked and fabulousStatus (0 not liked, 1 liked) are the
 * user's own like.
 */
public class TheArticleDetailsBean {
    private String title;
    private String teacherName;
    private String articleContent;
    private String createdTime;
    private int fabulousCount;
    private boolean ischecked;
    private int fabulousStatus;

    public String getTitle() {
        return title;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getFabulousCount() {
        return fabulousCount;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public int getFabulousStatus() {
        return fabulousStatus;
    }
}
