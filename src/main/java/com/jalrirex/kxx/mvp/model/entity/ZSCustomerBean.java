/*
 * Carries order fields for one item, four strings and an int type, each behind a plain getter and
 * setter with no checks.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class ZSCustomerBean {

    /**
     * Kept as a String, not a boolean, so its values are whatever text is set; nothing here
     * interprets them.
     */
    private String isRefund;
    private String orderId;
    private String orderProductId;
    private String orderState;
    /**
     * An int, so an unset type reads as 0 and cannot be told apart from a real 0.
     */
    private int orderType;

    public String getIsRefund() {
        return isRefund;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderProductId() {
        return orderProductId;
    }

    public String getOrderState() {
        return orderState;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
