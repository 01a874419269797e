/*
 * Carries one address record. It holds audit fields for who created or changed it and when, owner
 * and address ids, and the recipient's name and phone. The address itself is split into province,
 * city, region, detail and post code. Each of the fifteen fields is a string with a plain getter
 * and setter, so flags such as defaultStatus and isDel are compared as text, and every field is
 * null until set. toString prints all fifteen.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class AddAddress {
    private String createdBy;
    /**
     * Timestamps are kept as text, so ordering or comparing them needs parsing in whatever format
     * the sender uses.
     */
    private String createdTime;
    private String updatedBy;
    private String updatedTime;
    private String addrUuid;
    private String memberUuid;
    private String name;
    private String phoneNumber;
    /**
     * A string rather than a boolean or int, so a check must compare the exact text. Writing the
     * check as a constant's equals call on this field keeps it working when the field is null.
     */
    private String defaultStatus;
    /**
     * Like defaultStatus, this flag is plain text and reads null when unset.
     */
    private String isDel;
    /**
     * Kept as text, which preserves a leading zero that a number type would drop; for example,
     * 010000 stays six characters.
     */
    private String postCode;
    private String province;
    private String city;
    private String region;
    private String detailAddress;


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

    public String getIsDel() {
        return isDel;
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

    public void setIsDel(String isDel) {
        this.isDel = isDel;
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
     * Each field is printed in quotes, so an unset one shows as 'null' rather than being left out.
     */
    @Override
    public String toString() {
        // Labels itself DataBean rather than AddAddress.
        return "DataBean{" +
                "createdBy='" + createdBy + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedTime='" + updatedTime + '\'' +
                ", addrUuid='" + addrUuid + '\'' +
                ", memberUuid='" + memberUuid + '\'' +
                ", name='" + name + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", defaultStatus='" + defaultStatus + '\'' +
                ", isDel='" + isDel + '\'' +
                ", postCode='" + postCode + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", region='" + region + '\'' +
                ", detailAddress='" + detailAddress + '\'' +
                '}';
    }
}
