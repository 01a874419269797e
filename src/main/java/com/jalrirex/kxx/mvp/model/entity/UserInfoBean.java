/*
 * Holds one user's profile: identifiers, invitation codes, phone, name and icon Strings, an int
 * gender that defaults to 0 and a boolean auth flag that defaults to false. Two accessor pairs
 * read and write that one flag, so whichever pair is used, the value lives in a single field.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class UserInfoBean {

    private String iconUrl;
    private String invitationCode;
    /**
     * isAuth backs both isAuth()/setAuth and isIsAuth()/setIsAuth. Under JavaBean naming these
     * form two properties, auth and isAuth, that always hold the same value.
     */
    private boolean isAuth;
    private String memberUuid;
    private String nickname;
    /**
     * parentInvitationCode and invitationCode are separate Strings; nothing here checks that they
     * differ or are present.
     */
    private String parentInvitationCode;
    private String phone;
    private String username;
    /**
     * gender is an int that reads 0 until set; any int is accepted.
     */
    private int gender;


    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getParentInvitationCode() {
        return parentInvitationCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAuth() {
        return isAuth;
    }

    /**
     * Returns exactly what isAuth() returns, since both read the same field.
     */
    public boolean isIsAuth() {
        return isAuth;
    }

    /**
     * Writes the same field as setIsAuth, so the last call of either one wins.
     */
    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setParentInvitationCode(String parentInvitationCode) {
        this.parentInvitationCode = parentInvitationCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
