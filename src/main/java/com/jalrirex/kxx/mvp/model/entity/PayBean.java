package com.jalrirex.kxx.mvp.model.entity;

/**
 * The sample values above put a letter and a hyphen before the amount, as in "W-23.50". The bean
 * stores such strings unparsed, so the prefix must be stripped before reading the number.
 */
public class PayBean {

    /**
     * blancepay : G-10.00
     * alert :
     * alipay 
     * wechat : W-23.50
     */

    private String blancepay;
    private String alert;
    private String alipay;
    private String wechat;
    /**
     * This field is not in the sample above, so it stays null whenever it is absent.
     */
    private String canUseMoney;

    public String getBlancepay() {
        return blancepay;
    }

    public void setBlancepay(String blancepay) {
        this.blancepay = blancepay;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getCanUseMoney() {
        return canUseMoney;
    }

    public void setCanUseMoney(String canUseMoney) {
        this.canUseMoney = canUseMoney;
    }
}
