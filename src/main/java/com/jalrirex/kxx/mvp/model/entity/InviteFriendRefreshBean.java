/*
 * Carries an invitation code, an invitation count, a total award, an int flag and a userSpread
 * string, exposed only through getters and setters.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class InviteFriendRefreshBean {

    private String invitationCode;
    /**
     * The count and the total award are Strings, so any arithmetic or comparison needs parsing
     * first, and nothing here checks their format.
     */
    private String invitationNumber;
    private String invitationTotalAward;
    /**
     * isBrush is an int whose values are not restricted here, and it reads 0 until set.
     */
    private int isBrush;
    private String userSpread;

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getInvitationNumber() {
        return invitationNumber;
    }

    public String getInvitationTotalAward() {
        return invitationTotalAward;
    }

    public int getIsBrush() {
        return isBrush;
    }

    public String getUserSpread() {
        return userSpread;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInvitationNumber(String invitationNumber) {
        this.invitationNumber = invitationNumber;
    }

    public void setInvitationTotalAward(String invitationTotalAward) {
        this.invitationTotalAward = invitationTotalAward;
    }

    public void setIsBrush(int isBrush) {
        this.isBrush = isBrush;
    }

    public void setUserSpread(String userSpread) {
        this.userSpread = userSpread;
    }
}
