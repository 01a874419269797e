package com.jalrirex.kxx.app.im.bean;

/**
 * Send states of a message, from DEFAULT through SENDING to either FAILED or SENT.
 */
public enum MsgSendStatus {
    DEFAULT,
    SENDING,
    FAILED,
    SENT
}
