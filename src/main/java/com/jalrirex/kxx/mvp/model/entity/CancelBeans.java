/*
 * Payload bean with a single read-only orderSn string and no setter.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * Answer to cancelling or deleting an order: the order number the cancel page is opened with.
 */
public class CancelBeans {

    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }
}
