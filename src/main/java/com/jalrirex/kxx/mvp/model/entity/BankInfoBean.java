/*
 * Plain holder filled field by field through setters; it has no constructor arguments, so unset
 * fields stay null. cardUuid is the one value with a getter.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * The card a withdrawal goes to, built on the withdrawal screen from the picked or first listed
 * card.
 */
public class BankInfoBean {

    /**
     * All card fields are strings, stored as given with no checks.
     */
    private String bankName;
    private String bankNo;
    private String cardNo;
    private String cardType;
    private String cardTypeName;
    private String cardUuid;

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    /**
     * Returns null until setCardUuid has run.
     */
    public String getCardUuid() {
        return cardUuid;
    }

    public void setCardUuid(String cardUuid) {
        this.cardUuid = cardUuid;
    }
}
