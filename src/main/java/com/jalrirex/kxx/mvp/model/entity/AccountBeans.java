/*
 * Holds one account summary as a plain data object: balances, frozen amounts, coupon totals, stock
 * figures and feature flags. Each value sits in a private field with a matching getter and setter,
 * and no logic runs between them. Most amounts are strings, so callers must parse them before
 * doing arithmetic. The int, double and boolean fields start at zero or false, and the object
 * fields start at null until a setter runs. toString prints only part of this state.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and every field starts unset.
 */
public class AccountBeans {
    /**
     * 是否展示分红数据
     */
    private String isShow;
    /**
     * totalBalance : 可用总余额
     * totalOutBalance : 合作商外部可用余额
     * integralPayBalance : 直付可用余额
     * integralOutBalance : 合作商内部可用余额
     * integralPayFreeze : 直付冻结余额
     * integralOutFreeze : 合作商内部冻结余额
     * identityNumber : 身份证号码
     * certificationStatus : 认证状态
     * totalConsumeIntegral : 消费总额
     * stockApply : 申购任务
     * shareFrozen : 股票分红冻结总额
     * shareAvailable : 股票分红可用总额
     * writeOffSts : （积分转化）折扣券额度核销开关（1开启 0关闭）
     * writeOffInProgress : （积分转化）折扣券额度核销进度
     * writeOffMin : （积分转化）折扣券额度核销截点
     * convertingAmount : （积分转化）累计核销额度
     * giveSts : （积分赠送）赠送开开关（1开启 0关闭）
     * giveMin : （积分赠送）赠送最小金额
     * exclusiveCouponAmount : （消费券）总额度
     * noExclusiveCouponAmount : （消费券）未使用额度
     * useExclusiveCouponAmount : （消费券）已使用额度
     */
    private String totalBalance;
    private String totalOutBalance;
    private String integralPayBalance;
    private String integralOutBalance;
    private String integralPayFreeze;
    private String integralOutFreeze;
    private String identityNumber;
    /**
     * As an int, an account whose status was never set reads as 0 rather than null, so absent and
     * a real 0 look the same.
     */
    private int certificationStatus;
    private String totalConsumeIntegral;
    private String stockApply;
    private String shareFrozen;
    /**
     * Not listed in the field table above; like most amounts here it is held as text.
     */
    private String availableIntegral;
    private String shareAvailable;
    private String integralReturnQuota;
    /**
     * Held as a double while the other amounts here are strings, so it prints differently: 12.5
     * prints as 12.5, but 3 prints as 3.0 in toString.
     */
    private double stockPrice;
    private String stockName;
    /**
     * Unset, this reads as 0, the same value the table above gives for the switch being off, so a
     * missing value looks the same as off.
     */
    private int writeOffSts;
    private String writeOffInProgress;
    /**
     * An int while writeOffInProgress is a string, so any comparison of the two needs the progress
     * text parsed first.
     */
    private int writeOffMin;
    private String convertingAmount;
    private int giveSts;
    /**
     * Whole numbers only; a fractional minimum cannot be stored here, and an unset value reads as
     * 0.
     */
    private int giveMin;
    /**
     * The getter for this boolean is isIsparent, which applies the is-prefix to the field name as
     * it stands; it reads false until set.
     */
    private boolean isparent;
    /**
     * getDescribe hands back this same list object and setDescribe stores the caller's list, so
     * changes made through either reference show in the bean. It is null until set.
     */
    private List<String> describe;

    /**
     * The three coupon amounts are independent strings, and nothing here checks that the unused
     * and used amounts add up to the total.
     */
    private String exclusiveCouponAmount;
    private String noExclusiveCouponAmount;
    private String useExclusiveCouponAmount;

    public String getAvailableIntegral() {
        return availableIntegral;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public String getConvertingAmount() {
        return convertingAmount;
    }

    public List<String> getDescribe() {
        return describe;
    }

    public String getExclusiveCouponAmount() {
        return exclusiveCouponAmount;
    }

    public int getGiveMin() {
        return giveMin;
    }

    public int getGiveSts() {
        return giveSts;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getIntegralOutBalance() {
        return integralOutBalance;
    }

    public String getIntegralOutFreeze() {
        return integralOutFreeze;
    }

    public String getIntegralPayBalance() {
        return integralPayBalance;
    }

    public String getIntegralPayFreeze() {
        return integralPayFreeze;
    }

    public String getIntegralReturnQuota() {
        return integralReturnQuota;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getNoExclusiveCouponAmount() {
        return noExclusiveCouponAmount;
    }

    public String getShareAvailable() {
        return shareAvailable;
    }

    public String getShareFrozen() {
        return shareFrozen;
    }

    public String getStockApply() {
        return stockApply;
    }

    public String getStockName() {
        return stockName;
    }

    public double getStockPrice() {
        return stockPrice;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getTotalConsumeIntegral() {
        return totalConsumeIntegral;
    }

    public String getTotalOutBalance() {
        return totalOutBalance;
    }

    public String getUseExclusiveCouponAmount() {
        return useExclusiveCouponAmount;
    }

    public String getWriteOffInProgress() {
        return writeOffInProgress;
    }

    public int getWriteOffMin() {
        return writeOffMin;
    }

    public int getWriteOffSts() {
        return writeOffSts;
    }

    public boolean isIsparent() {
        return isparent;
    }

    public void setAvailableIntegral(String availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public void setConvertingAmount(String convertingAmount) {
        this.convertingAmount = convertingAmount;
    }

    public void setDescribe(List<String> describe) {
        this.describe = describe;
    }

    public void setExclusiveCouponAmount(String exclusiveCouponAmount) {
        this.exclusiveCouponAmount = exclusiveCouponAmount;
    }

    public void setGiveMin(int giveMin) {
        this.giveMin = giveMin;
    }

    public void setGiveSts(int giveSts) {
        this.giveSts = giveSts;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setIntegralOutBalance(String integralOutBalance) {
        this.integralOutBalance = integralOutBalance;
    }

    public void setIntegralOutFreeze(String integralOutFreeze) {
        this.integralOutFreeze = integralOutFreeze;
    }

    public void setIntegralPayBalance(String integralPayBalance) {
        this.integralPayBalance = integralPayBalance;
    }

    public void setIntegralPayFreeze(String integralPayFreeze) {
        this.integralPayFreeze = integralPayFreeze;
    }

    public void setIntegralReturnQuota(String integralReturnQuota) {
        this.integralReturnQuota = integralReturnQuota;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setIsparent(boolean isparent) {
        this.isparent = isparent;
    }

    public void setNoExclusiveCouponAmount(String noExclusiveCouponAmount) {
        this.noExclusiveCouponAmount = noExclusiveCouponAmount;
    }

    public void setShareAvailable(String shareAvailable) {
        this.shareAvailable = shareAvailable;
    }

    public void setShareFrozen(String shareFrozen) {
        this.shareFrozen = shareFrozen;
    }

    public void setStockApply(String stockApply) {
        this.stockApply = stockApply;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockPrice(double stockPrice) {
        this.stockPrice = stockPrice;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setTotalConsumeIntegral(String totalConsumeIntegral) {
        this.totalConsumeIntegral = totalConsumeIntegral;
    }

    public void setTotalOutBalance(String totalOutBalance) {
        this.totalOutBalance = totalOutBalance;
    }

    public void setUseExclusiveCouponAmount(String useExclusiveCouponAmount) {
        this.useExclusiveCouponAmount = useExclusiveCouponAmount;
    }

    public void setWriteOffInProgress(String writeOffInProgress) {
        this.writeOffInProgress = writeOffInProgress;
    }

    public void setWriteOffMin(int writeOffMin) {
        this.writeOffMin = writeOffMin;
    }

    public void setWriteOffSts(int writeOffSts) {
        this.writeOffSts = writeOffSts;
    }

    /**
     * The output covers 18 fields and leaves out isShow, writeOffSts, writeOffInProgress,
     * writeOffMin, convertingAmount, giveSts, giveMin, isparent, describe and
     * exclusiveCouponAmount, so those never appear in text built from it.
     */
    @Override
    public String toString() {
        // A null string field prints as the word null inside quotes, e.g. totalBalance='null',
        // which reads like a value rather than an absence.
        return "AccountBeans{" +
                "totalBalance='" + totalBalance + '\'' +
                ", totalOutBalance='" + totalOutBalance + '\'' +
                ", integralPayBalance='" + integralPayBalance + '\'' +
                ", integralOutBalance='" + integralOutBalance + '\'' +
                ", integralPayFreeze='" + integralPayFreeze + '\'' +
                ", integralOutFreeze='" + integralOutFreeze + '\'' +
                ", identityNumber='" + identityNumber + '\'' +
                ", certificationStatus=" + certificationStatus +
                ", totalConsumeIntegral='" + totalConsumeIntegral + '\'' +
                ", stockApply='" + stockApply + '\'' +
                ", shareFrozen='" + shareFrozen + '\'' +
                ", availableIntegral='" + availableIntegral + '\'' +
                ", shareAvailable='" + shareAvailable + '\'' +
                ", integralReturnQuota='" + integralReturnQuota + '\'' +
                ", stockPrice=" + stockPrice +
                ", stockName='" + stockName + '\'' +
                ", noExclusiveCouponAmount='" + noExclusiveCouponAmount + '\'' +
                ", useExclusiveCouponAmount='" + useExclusiveCouponAmount + '\'' +
                '}';
    }
}
