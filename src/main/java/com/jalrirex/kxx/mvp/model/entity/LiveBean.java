/*
 * Holds one live session record as independent fields covering its identifiers, schedule, media
 * addresses and audit data. Each accessor only reads or writes its own field. Nothing derives
 * status from the times or checks that ids are present, and unset fields read as null or 0.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class LiveBean {

    /**
     * Declared first, but its accessors sit at the end of the class. As a long it defaults to 0
     * rather than null, so an instance never given an id reads 0.
     */
    private long ulbId;
    private String coverPicUrl;
    /**
     * An int here but a String in JsResultData, which has a field of the same name, so copying
     * between the two needs Integer.toString or Integer.parseInt.
     */
    private int liveSort;
    private String coverPicId;
    private String endTime;
    /**
     * Defaults to 0 when never set. The class does not act on it, so setting it changes nothing
     * about what the other getters return.
     */
    private int deleteFlag;
    /**
     * liveRewindUrl, liveUrl and pushUrl are separate strings; setting one never fills in the
     * others.
     */
    private String liveRewindUrl;
    private String liveUrl;
    private String userId;
    private String memberUuid;
    private String createdBy;
    private String updatedTime;
    private String descriptions;
    /**
     * An int defaulting to 0 and independent of startTime and endTime; the class does not update
     * it when those times pass or change.
     */
    private int liveStatus;
    private String userSig;
    private String pushUrl;
    private String ulbName;
    private String ulbSerialNo;
    /**
     * The times here, including the created and updated ones, are Strings, so ordering them needs
     * parsing; no format is enforced.
     */
    private String startTime;
    private String createdTime;
    private String updatedBy;

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public int getLiveSort() {
        return liveSort;
    }

    public void setLiveSort(int liveSort) {
        this.liveSort = liveSort;
    }

    public String getCoverPicId() {
        return coverPicId;
    }

    public void setCoverPicId(String coverPicId) {
        this.coverPicId = coverPicId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getLiveRewindUrl() {
        return liveRewindUrl;
    }

    public void setLiveRewindUrl(String liveRewindUrl) {
        this.liveRewindUrl = liveRewindUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getUlbName() {
        return ulbName;
    }

    public void setUlbName(String ulbName) {
        this.ulbName = ulbName;
    }

    public String getUlbSerialNo() {
        return ulbSerialNo;
    }

    public void setUlbSerialNo(String ulbSerialNo) {
        this.ulbSerialNo = ulbSerialNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public long getUlbId() {
        return ulbId;
    }

    public void setUlbId(long ulbId) {
        this.ulbId = ulbId;
    }
}
