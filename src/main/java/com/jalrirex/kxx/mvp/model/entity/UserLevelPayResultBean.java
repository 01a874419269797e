/*
 * Two read-only strings; type is text, so the value to test is the string "1", and a missing key
 * gives null rather than any number.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * Result of a member upgrade: type "1" asks the user to invite friends, message is the text to show.
 */
public class UserLevelPayResultBean {
    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
