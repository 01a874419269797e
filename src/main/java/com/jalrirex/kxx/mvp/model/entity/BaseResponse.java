/*
 * Generic wrapper whose T is the payload type each model names, such as BaseResponse<AddAddress>;
 * the raw BaseResponse is used where no payload is expected.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * The envelope of every answer of the app's server: {"success":..,"code":"..","mesg":"..","data":..}.
 * code is text ("200", "20011" ...); data is null when the server sends none.
 */
public class BaseResponse<T> {
    private boolean success;
    private String code;
    private String mesg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMesg() {
        return mesg;
    }

    public T getData() {
        return data;
    }
}
