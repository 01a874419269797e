/*
 * Read-only record of one request filled from JSON; status is a plain int, so a missing key reads
 * as 0, which falls in the under-review range rather than failed or done.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * One write-off (cancellation) request. status: -1 failed, 0 and 1 under review, 2 done.
 */
public class WriteOffRecordBean {
    private String time;
    private String name;
    private String describe;
    private String code;
    private int status;

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }
}
