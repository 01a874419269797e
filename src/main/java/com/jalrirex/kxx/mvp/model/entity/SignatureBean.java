/*
 * Mutable holder for three strings, read and written through plain getters and setters with no
 * checks.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class SignatureBean {

    /**
     * Kept as text, so any numeric use needs parsing by the caller; it stays null until set.
     */
    private String stockQuantity;
    private String targetMemberUuid;
    private String url;

    public String getStockQuantity() {
        return stockQuantity;
    }

    public String getTargetMemberUuid() {
        return targetMemberUuid;
    }

    public String getUrl() {
        return url;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setTargetMemberUuid(String targetMemberUuid) {
        this.targetMemberUuid = targetMemberUuid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
