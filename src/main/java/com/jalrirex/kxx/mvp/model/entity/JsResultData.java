/*
 * Holds one live entry's details as independent fields, each with a getter and setter; nothing is
 * computed or validated, and fields never set stay null or 0.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class JsResultData {

    private String coverPicUrl;
    /**
     * startTime and endTime are kept as text, with no check that one precedes the other.
     */
    private String startTime;
    private String iconUrl;
    private String productId;
    private String liveUrl;
    private String endTime;
    private String couponPicUrl;
    private String nickname;
    private String ulbName;
    private String memberUuid;
    /**
     * Defaults to 0 when never set, so this object alone cannot tell an unset status apart from a
     * real 0.
     */
    private int liveStatus;
    private String ulbSerialNo;
    /**
     * A long, so ids beyond the int range up to 9,223,372,036,854,775,807 fit; it defaults to 0.
     */
    private long ulbId;
    /**
     * Held as String here, while LiveBean keeps a field of the same name as int, so moving a value
     * between the two needs a conversion such as Integer.parseInt.
     */
    private String liveSort;
    /**
     * A flag stored as text rather than boolean; callers compare its content themselves.
     */
    private String pwdFlag;

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCouponPicUrl() {
        return couponPicUrl;
    }

    public void setCouponPicUrl(String couponPicUrl) {
        this.couponPicUrl = couponPicUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUlbName() {
        return ulbName;
    }

    public void setUlbName(String ulbName) {
        this.ulbName = ulbName;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getUlbSerialNo() {
        return ulbSerialNo;
    }

    public void setUlbSerialNo(String ulbSerialNo) {
        this.ulbSerialNo = ulbSerialNo;
    }

    public long getUlbId() {
        return ulbId;
    }

    public void setUlbId(long ulbId) {
        this.ulbId = ulbId;
    }

    public String getLiveSort() {
        return liveSort;
    }

    public void setLiveSort(String liveSort) {
        this.liveSort = liveSort;
    }

    public String getPwdFlag() {
        return pwdFlag;
    }

    public void setPwdFlag(String pwdFlag) {
        this.pwdFlag = pwdFlag;
    }
}
