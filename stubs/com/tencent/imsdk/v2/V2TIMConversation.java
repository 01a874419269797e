package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): one conversation, made by the
 * stand-in's conversation manager when this device first messages someone.
 */
public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;

    private String conversationID;
    private int type;
    private String userID;
    private String showName;
    private String faceUrl;

    V2TIMConversation() {
    }

    V2TIMConversation(String conversationID, int type, String userID, String showName, String faceUrl) {
        this.conversationID = conversationID;
        this.type = type;
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
