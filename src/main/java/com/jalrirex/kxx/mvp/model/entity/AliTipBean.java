/*
 * Holds the content of one tip dialog: a title, body text and an int on/off flag, each set and
 * read through plain accessors, with toString printing all three.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * 阿里提示框
 */
public class AliTipBean {
    /**
     * As an int, this reads 0 when never set, which matches the off value, and nothing stops other
     * numbers from being stored.
     */
    private int useAliRevenue;       //0--->关  ；1---->开
    private String title;
    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public int getUseAliRevenue() {
        return useAliRevenue;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseAliRevenue(int useAliRevenue) {
        this.useAliRevenue = useAliRevenue;
    }

    @Override
    public String toString() {
        return "AliTipBean{" +
                "useAliRevenue=" + useAliRevenue +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
