/*
 * Carries six values with a getter and setter for each and no other logic: an icon URL, an int
 * type, a UUID string, message text, a time string and an unread count.
 */
package com.jalrirex.kxx.mvp.model.entity;

public class InfoListBean {

    private String iconUrl;
    private int mngType;
    private String mngUuid;
    private String msgContent;
    /**
     * time is kept as a raw String, and nothing here parses or formats it.
     */
    private String time;
    /**
     * unreadCount reads 0 until it is set, so an unset count and a count of zero look the same.
     */
    private int unreadCount;

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMngType() {
        return mngType;
    }

    public String getMngUuid() {
        return mngUuid;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getTime() {
        return time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMngType(int mngType) {
        this.mngType = mngType;
    }

    public void setMngUuid(String mngUuid) {
        this.mngUuid = mngUuid;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
