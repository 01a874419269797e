/*
 * Holds fourteen string fields, among them name, phone, postcode, province, city, region and
 * detail-address values, a default flag, and created/updated audit values. They are set and read
 * through plain getters and setters, plus a toString that prints every field. Nothing validates or
 * converts the values, and every field is null until set.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class DataBeans {

    /**
     * addrUuid and memberUuid are separate strings; nothing checks their format or ties one to the
     * other.
     */
    private String addrUuid;
    private String city;
    private String createdBy;
    private String createdTime;
    /**
     * defaultStatus is a String, not a boolean, so testing it means comparing text, and nothing
     * here limits which strings it may hold.
     */
    private String defaultStatus;
    private String detailAddress;
    private String memberUuid;
    private String name;
    private String phoneNumber;
    /**
     * postCode and phoneNumber are strings, which keeps leading zeros: a code 01234 stays five
     * characters rather than becoming the number 1234.
     */
    private String postCode;
    private String province;
    private String region;
    private String updatedBy;
    private String updatedTime;

    public String getAddrUuid() {
        return addrUuid;
    }

    public String getCity() {
        return city;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDefaultStatus() {
        return defaultStatus;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setAddrUuid(String addrUuid) {
        this.addrUuid = addrUuid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDefaultStatus(String defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Builds the text by concatenation in declaration order, with each value in single quotes
     * after its name. A null field prints as 'null', so a city left unset appears as city='null',
     * and a value that contains a quote is printed without escaping.
     */
    @Override
    public String toString() {
        // The prefix text is fixed and not taken from the class name, so it stays the same if the
        // class is renamed.
        return "DataBean{" +
                "addrUuid='" + addrUuid + '\'' +
                ", city='" + city + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", defaultStatus='" + defaultStatus + '\'' +
                ", detailAddress='" + detailAddress + '\'' +
                ", memberUuid='" + memberUuid + '\'' +
                ", name='" + name + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", postCode='" + postCode + '\'' +
                ", province='" + province + '\'' +
                ", region='" + region + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedTime='" + updatedTime + '\'' +
                '}';
    }
}
