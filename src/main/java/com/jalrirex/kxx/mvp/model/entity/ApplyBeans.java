/*
 * Holds one stock's id, name and price together with an available share amount, through plain
 * accessors; toString prints all four under the label DataBean.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class ApplyBeans {
    private String stockUuid;
    private String stockName;
    /**
     * stockPrice is a string here, while AccountBeans keeps its stockPrice as a double.
     * shareAvailable is a double here but a string there. Moving values between the two beans
     * therefore needs parsing or formatting in each direction.
     */
    private String stockPrice;
    /**
     * As a double, an unset value reads 0.0, which is indistinguishable from a real zero balance.
     */
    private double shareAvailable;

    public double getShareAvailable() {
        return shareAvailable;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStockPrice() {
        return stockPrice;
    }

    public String getStockUuid() {
        return stockUuid;
    }

    public void setShareAvailable(double shareAvailable) {
        this.shareAvailable = shareAvailable;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockPrice(String stockPrice) {
        this.stockPrice = stockPrice;
    }

    public void setStockUuid(String stockUuid) {
        this.stockUuid = stockUuid;
    }

    @Override
    public String toString() {
        return "DataBean{" +
                "stockUuid='" + stockUuid + '\'' +
                ", stockName='" + stockName + '\'' +
                ", stockPrice='" + stockPrice + '\'' +
                ", shareAvailable=" + shareAvailable +
                '}';
    }
}
