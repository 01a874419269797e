/*
 * Carries eleven string values about a member and a message, each behind a plain getter and setter
 * that store and return the value as given, with no validation or conversion. Unlike UserSaveBean,
 * it does not implement Serializable.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class UsermessageBean {

    /**
     * Like every field here, this stays null until its setter is called, since no constructor sets
     * anything.
     */
    private String attaId;
    private String content;
    private String iconUrl;
    /**
     * Stored as text, not a number, so leading zeros or non-digits pass through unchanged.
     */
    private String invitationNumber;
    /**
     * Kept as a String although it reads like a flag, so callers compare text rather than test a
     * boolean; nothing here restricts its values.
     */
    private String isShowSend;
    private String memberUuid;
    private String nickname;
    private String phone;
    private String remark;
    /**
     * A second member id beside memberUuid; the class does not relate or compare the two.
     */
    private String toMemberUuid;
    private String userSpread;

    public String getAttaId() {
        return attaId;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInvitationNumber() {
        return invitationNumber;
    }

    public String getIsShowSend() {
        return isShowSend;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getToMemberUuid() {
        return toMemberUuid;
    }

    public String getUserSpread() {
        return userSpread;
    }

    public void setAttaId(String attaId) {
        this.attaId = attaId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInvitationNumber(String invitationNumber) {
        this.invitationNumber = invitationNumber;
    }

    public void setIsShowSend(String isShowSend) {
        this.isShowSend = isShowSend;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToMemberUuid(String toMemberUuid) {
        this.toMemberUuid = toMemberUuid;
    }

    public void setUserSpread(String userSpread) {
        this.userSpread = userSpread;
    }
}
