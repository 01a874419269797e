/*
 * Carries one int id with no setter, so an unset id reads as 0.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * Answer to placing an order: the new order's id.
 */
public class CommitOrderBeans {

    private int orderId;

    public int getOrderId() {
        return orderId;
    }
}
