/*
 * Three read-only link strings for one goods item; with no setters, only the JSON reader fills
 * them, and a missing key leaves that getter returning null.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * Links of a Pinduoduo goods item for the signed-in user: the app scheme, the web page and the
 * mobile web page, tried in that order.
 */
public class PddSignBean {
    private String schemaUrl;
    private String url;
    private String mobileUrl;

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }
}
