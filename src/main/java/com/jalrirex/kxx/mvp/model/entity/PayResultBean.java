/*
 * Holds a payment result: the order serial, an int type, the order amount as a string and a stock
 * name. Each is set and read through plain accessors. type reads as 0 when never set, while the
 * strings stay null.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class PayResultBean {

    private String orderSn;
    private int type;
    private String orderMoney;
    private String stockName;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }
}
