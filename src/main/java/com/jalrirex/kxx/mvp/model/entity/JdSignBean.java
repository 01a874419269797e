/*
 * Holds a single clickURL string with a getter and setter, and nothing else.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class JdSignBean {

    private String clickURL;

    public String getClickURL() {
        return clickURL;
    }

    public void setClickURL(String clickURL) {
        this.clickURL = clickURL;
    }
}
