/*
 * Plain data holder for one chat message: the body, its type, the send status, sender and target
 * ids, time, user icons and names, and identifiers. Every field has a simple getter and setter,
 * and no method checks that the fields agree with each other.
 */
package com.jalrirex.kxx.app.im.bean;

public class Message {
    /**
     * Declared as MsgBody, so it can hold any of the subclasses such as ImageMsgBody or
     * CustomMsgBody; nothing here makes the body's class match msgType, so callers set both
     * together.
     */
    private MsgBody body;
    private String leftUserIcon;
    private String leftUserName;
    /**
     * msgId and uuid are separate fields with separate setters, and neither is generated here.
     */
    private String msgId;
    private MsgType msgType;
    private String rightUserIcon;
    private String senderId;
    /**
     * Enum send state, kept apart from the int status field below; setting one does not change the
     * other.
     */
    private MsgSendStatus sentStatus;
    /**
     * Kept as a String, so no time format is parsed or enforced by this class.
     */
    private String sentTime;
    /**
     * Defaults to 0; its values are not defined by this class.
     */
    private int status;
    private String targetId;
    private String uuid;

    public MsgBody getBody() {
        return this.body;
    }

    public String getLeftUserIcon() {
        return this.leftUserIcon;
    }

    public String getLeftUserName() {
        return this.leftUserName;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public MsgType getMsgType() {
        return this.msgType;
    }

    public String getRightUserIcon() {
        return this.rightUserIcon;
    }

    public String getSenderId() {
        return this.senderId;
    }

    public MsgSendStatus getSentStatus() {
        return this.sentStatus;
    }

    public String getSentTime() {
        return this.sentTime;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public String getUuid() {
        return this.uuid;
    }


    public void setBody(MsgBody body) {
        this.body = body;
    }

    public void setLeftUserIcon(String leftUserIcon) {
        this.leftUserIcon = leftUserIcon;
    }

    public void setLeftUserName(String leftUserName) {
        this.leftUserName = leftUserName;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public void setRightUserIcon(String rightUserIcon) {
        this.rightUserIcon = rightUserIcon;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSentStatus(MsgSendStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
