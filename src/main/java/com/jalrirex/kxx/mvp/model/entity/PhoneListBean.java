/*
 * Read-only pair of strings for one phone line, filled only from JSON; either one is null if its
 * key is missing.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * A customer-service phone line: its label (prefix) and the number to call.
 */
public class PhoneListBean {
    private String prefix;
    private String phone;

    public String getPrefix() {
        return prefix;
    }

    public String getPhone() {
        return phone;
    }
}
