/*
 * A two-field reply read through getters. code is text, so compare it with "200".equals(code), not
 * ==.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * Reply of the code request (api/personal/code). It is not wrapped in BaseResponse: the server's
 * code (text, "200" ...) and message sit at the top level.
 */
public class LoginCode {
    private String code;
    private String mesg;

    public String getCode() {
        return code;
    }

    public String getMesg() {
        return mesg;
    }
}
