/*
 * Holds one stock order's numbers, status and times, all as strings read through getters.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * One gift stock order with its delivery. status "0" waits for delivery, "1" is on its way, "2" is
 * confirmed.
 */
public class GiftDetailsBean {

    private String serialNumber;
    private String shareNumber;
    /**
     * Text, so parse it before arithmetic, e.g. Integer.parseInt("3") gives 3.
     */
    private String stockQuantity;
    /**
     * Compare with "0".equals(status) rather than ==, which tests reference identity for Strings;
     * that form also returns false on null instead of throwing.
     */
    private String status;
    private String createdTime;
    private String deliveryTime;
    private String expressCompany;
    private String expressNumber;
    private String receiptTime;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getShareNumber() {
        return shareNumber;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public String getReceiptTime() {
        return receiptTime;
    }
}
