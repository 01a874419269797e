/*
 * Body of a plain text chat message; ChatDbManager stores its text in the message column and
 * MessageConverter sets it back.
 */
package com.jalrirex.kxx.app.im.bean;

/**
 * A text message. The text stays null until set.
 */
public class TextMsgBody extends MsgBody {
    private String message;

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
