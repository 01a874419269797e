/*
 * Holds only a title and body text with getters, so it carries no amount of its own; either string
 * may be null.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * The confirmation shown before a withdrawal of a given amount.
 */
public class ExtractTipBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
