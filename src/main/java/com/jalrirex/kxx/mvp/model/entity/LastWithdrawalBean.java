/*
 * Holds the details of one withdrawal target, covering both account-style and card-style fields,
 * through plain getters and setters that store and return values unchanged. All getters come first
 * and all setters after, but each pair still maps to exactly one field. Every field except mswType
 * starts as null until set.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class LastWithdrawalBean {
    private String alipayAccount;
    private String alipayUserName;
    private String bankName;
    private String bankNo;
    private String branchBankName;
    /**
     * The card fields and the account fields can all be set at once; the class does not clear one
     * group when the other is filled.
     */
    private String cardNo;
    private String cardType;
    private String cardTypeName;
    private String cardUuid;
    private String corporateName;
    private String iconPic;
    private String memberUuid;
    /**
     * Starts at -1 instead of Java's default 0, so an instance whose setter was never called
     * reports -1. Code checking for an unset value must test -1, not 0.
     */
    private int mswType = -1;
    private String userName;
    /**
     * withdrawType is a String while mswType is an int, and nothing here checks that the two agree
     * or that the fields matching a type are filled in.
     */
    private String withdrawType;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayUserName() {
        return alipayUserName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBranchBankName() {
        return branchBankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getCardUuid() {
        return cardUuid;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getIconPic() {
        return iconPic;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public int getMswType() {
        return mswType;
    }

    public String getUserName() {
        return userName;
    }

    public String getWithdrawType() {
        return withdrawType;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAlipayUserName(String alipayUserName) {
        this.alipayUserName = alipayUserName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBranchBankName(String branchBankName) {
        this.branchBankName = branchBankName;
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

    public void setCardUuid(String cardUuid) {
        this.cardUuid = cardUuid;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public void setIconPic(String iconPic) {
        this.iconPic = iconPic;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public void setMswType(int mswType) {
        this.mswType = mswType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWithdrawType(String withdrawType) {
        this.withdrawType = withdrawType;
    }
}
