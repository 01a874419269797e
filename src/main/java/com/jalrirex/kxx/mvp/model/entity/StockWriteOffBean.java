/*
 * Holds name and ID-card strings, stock-account details, a url, two double limits and a list of
 * text lines, each exposed through plain getters and setters with no checks. toString lists every
 * field except fromDescribe.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

public class StockWriteOffBean {

    private String nickName;
    private String realName;
    private String userName;
    private String idCard;
    /**
     * The stock-account fields are separate from the top-level name and ID fields; nothing here
     * links or compares them.
     */
    private String stockAccount;
    private String stockAccountIdCard;
    private String stockAccountPhone;
    private String stockAccountMail;
    private String stockAccountRealName;
    private String url;
    /**
     * minNum and memberMaxStockNum are doubles; nothing here checks that minNum is not above
     * memberMaxStockNum, and both read 0.0 when unset.
     */
    private double minNum;
    private double memberMaxStockNum;
    /**
     * Text lines stored as a list reference; left out of toString, and null if never set.
     */
    private List<String> fromDescribe;

    /**
     * Returns the stored list itself, not a copy, so callers can change its contents.
     */
    public List<String> getFromDescribe() {
        return fromDescribe;
    }

    public String getIdCard() {
        return idCard;
    }

    public double getMemberMaxStockNum() {
        return memberMaxStockNum;
    }

    public double getMinNum() {
        return minNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getStockAccount() {
        return stockAccount;
    }

    public String getStockAccountIdCard() {
        return stockAccountIdCard;
    }

    public String getStockAccountMail() {
        return stockAccountMail;
    }

    public String getStockAccountPhone() {
        return stockAccountPhone;
    }

    public String getStockAccountRealName() {
        return stockAccountRealName;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Keeps the caller's list; later edits to that list are seen here.
     */
    public void setFromDescribe(List<String> fromDescribe) {
        this.fromDescribe = fromDescribe;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMemberMaxStockNum(double memberMaxStockNum) {
        this.memberMaxStockNum = memberMaxStockNum;
    }

    public void setMinNum(double minNum) {
        this.minNum = minNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStockAccount(String stockAccount) {
        this.stockAccount = stockAccount;
    }

    public void setStockAccountIdCard(String stockAccountIdCard) {
        this.stockAccountIdCard = stockAccountIdCard;
    }

    public void setStockAccountMail(String stockAccountMail) {
        this.stockAccountMail = stockAccountMail;
    }

    public void setStockAccountPhone(String stockAccountPhone) {
        this.stockAccountPhone = stockAccountPhone;
    }

    public void setStockAccountRealName(String stockAccountRealName) {
        this.stockAccountRealName = stockAccountRealName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Builds a one-line summary by concatenating each field; a null string prints as null inside
     * the quotes, and doubles print via Double.toString, e.g. 5.0 for 5.
     */
    @Override
    public String toString() {
        return "StockWriteOffBean{" +
                "nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", userName='" + userName + '\'' +
                ", idCard='" + idCard + '\'' +
                ", stockAccount='" + stockAccount + '\'' +
                ", stockAccountIdCard='" + stockAccountIdCard + '\'' +
                ", stockAccountPhone='" + stockAccountPhone + '\'' +
                ", stockAccountMail='" + stockAccountMail + '\'' +
                ", stockAccountRealName='" + stockAccountRealName + '\'' +
                ", url='" + url + '\'' +
                ", minNum=" + minNum +
                ", memberMaxStockNum=" + memberMaxStockNum +
                '}';
    }
}
