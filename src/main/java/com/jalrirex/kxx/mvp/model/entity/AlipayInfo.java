/*
 * Pairs an order info string with an int payment type code; both are plain fields with accessors,
 * and the type reads 0 when unset.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class AlipayInfo {

    private String orderInfo;
    private int payType;

    public String getOrderInfo() {
        return orderInfo;
    }

    public int getPayType() {
        return payType;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
