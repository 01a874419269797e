/*
 * Read-only pair of strings for one category, filled only from JSON; a missing key leaves its
 * getter returning null.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * A Taobao category: its id (cid, sent as catIds) and its name (cname), one tab each.
 */
public class TaobaoClassBean {
    private String cid;
    private String cname;

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }
}
