/*
 * Holds a note together with a merchantUuid through plain getters and setters, declared ahead of
 * the two fields. Both fields default to null.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class RemarksBean {

    public String getMerchantUuid() {
        return merchantUuid;
    }

    public String getNote() {
        return note;
    }

    public void setMerchantUuid(String merchantUuid) {
        this.merchantUuid = merchantUuid;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * 备注
     * */
    private String note;

    private String merchantUuid;

}
