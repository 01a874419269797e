package com.jalrirex.kxx.mvp.model.entity;

/**
 * Field-for-field the same as AddAddress, with the same toString. Neither class extends the other,
 * so a change made to one does not reach the other. A value of one type cannot be passed where the
 * other is expected.
 */
public class AddAddress2 {
    /**
     * The created and updated values are plain strings, with no date parsing here.
     */
    private String createdBy;
    private String createdTime;
    private String updatedBy;
    private String updatedTime;
    private String addrUuid;
    private String memberUuid;
    private String name;
    private String phoneNumber;
    /**
     * As in AddAddress, defaultStatus and isDel are strings. Compare them with equals, because ==
     * tests identity rather than content.
     */
    private String defaultStatus;
    private String isDel;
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

    @Override
    public String toString() {
        // Uses the label DataBean, the same as AddAddress, so printed output does not show which
        // of the two produced it.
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
