/*
 * A read-only profile of one friend, read through getters to fill a details screen. Every field
 * except invitationNumber is text.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * Details of one invited friend. roleCode is the member level as text ("10" ... "60"); remark is the
 * name the user gave the friend and replaces nickname when set; content is handed to the chat screen.
 */
public class NewInviteMsgBean {
    private String toMemberUuid;
    /**
     * Text, unlike the int roleCode of NewInvitatBean, so compare with "10".equals(roleCode) or
     * parse it; never use ==.
     */
    private String roleCode;
    private String nickname;
    /**
     * May be null or empty when no name was given, so check it before choosing it over nickname,
     * which may also be null.
     */
    private String remark;
    private String iconUrl;
    private String phone;
    /**
     * Kept as sent text; the class does not parse it.
     */
    private String createdTime;
    /**
     * Reads 0 when the field is absent.
     */
    private int invitationNumber;
    private String invitationName;
    private String invitationCode;
    private String invitationPhone;
    private String content;

    public String getToMemberUuid() {
        return toMemberUuid;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getInvitationNumber() {
        return invitationNumber;
    }

    public String getInvitationName() {
        return invitationName;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getInvitationPhone() {
        return invitationPhone;
    }

    public String getContent() {
        return content;
    }
}
