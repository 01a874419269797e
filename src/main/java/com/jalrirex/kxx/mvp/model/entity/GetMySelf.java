/*
 * Gathers profile strings, int codes and amount strings in one flat object, with a nested
 * UserInfoDetailBean for points; every field is read-only through its getter.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * The signed-in member's profile and earnings for the "me" and personal pages. roleCode is the
 * level (10 to 60), mark the kind of account (4 is an anchor), buttonType 1 offers an upgrade and
 * birthday is epoch milliseconds.
 */
public class GetMySelf {

    private String memberUuid;
    private String nickname;
    private String iconUrl;
    private String phone;
    private String gender;
    /**
     * A long, so millisecond values fit; new java.util.Date(birthday) turns it into a date, and an
     * unset 0 gives the epoch start rather than no birthday.
     */
    private long birthday;
    private String invitationCode;
    /**
     * Reads 0 when unset, which is outside the 10 to 60 range, so range checks must allow for it.
     */
    private int roleCode;
    private int mark;
    private int buttonType;
    /**
     * An int, not a boolean, so callers compare it with a number; unset reads as 0.
     */
    private int isSecurityCode;
    private boolean myFlag;
    private String userSig;
    /**
     * The amounts are text; parse them before any sum, e.g. "10.00" plus "2.50" gives 12.50, and a
     * null here throws when parsed.
     */
    private String withdrawalAmount;
    private String todayEarnings;
    private String transitAmount;
    private String upGradeMessage;
    /**
     * Null when unset, so getUserInfoDetail().getIntegralUsable() needs a null check on the first
     * call.
     */
    private UserInfoDetailBean userInfoDetail;

    public String getMemberUuid() {
        return memberUuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getRoleCode() {
        return roleCode;
    }

    public int getMark() {
        return mark;
    }

    public int getButtonType() {
        return buttonType;
    }

    public int getIsSecurityCode() {
        return isSecurityCode;
    }

    public boolean isMyFlag() {
        return myFlag;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getTodayEarnings() {
        return todayEarnings;
    }

    public String getTransitAmount() {
        return transitAmount;
    }

    public String getUpGradeMessage() {
        return upGradeMessage;
    }

    public UserInfoDetailBean getUserInfoDetail() {
        return userInfoDetail;
    }

    /**
     * The member's points.
     */
    public static class UserInfoDetailBean {

        private String integralUsable;

        public String getIntegralUsable() {
            return integralUsable;
        }
    }
}
