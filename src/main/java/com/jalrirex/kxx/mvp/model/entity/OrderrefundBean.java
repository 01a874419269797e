/*
 * Holds the single message field of a refused refund reply; the getter returns it unchanged, or
 * null when the key is missing.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * The data of a refused refund request (code "400"): the reason to show. Read with Jackson, which
 * skips the other keys.
 */
public class OrderrefundBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
