/*
 * One boolean; a missing key reads as false, that is, no inviter bound yet.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * Whether the user has already bound an inviter (status).
 */
public class XyYqmBean {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
