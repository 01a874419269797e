/*
 * Holds three strings and a boolean flag for a user, each behind a plain getter and setter with no
 * checks. It implements Serializable, so instances can go through Java object serialization.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.io.Serializable;

public class UserSaveBean implements Serializable {

    private String invitationCode;
    private String token;
    private String userSig;
    private boolean status;

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getToken() {
        return token;
    }

    public String getUserSig() {
        return userSig;
    }

    public boolean isStatus() {
        return status;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    @Override
    public String toString() {
        // Prints only invitationCode and token, under the label DataBean; userSig and status are
        // left out.
        return "DataBean{invitationCode='" + invitationCode + "', token='" + token + "'}";
    }
}
