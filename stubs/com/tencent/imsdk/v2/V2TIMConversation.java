package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): one conversation. No IM service exists
 * here, so the conversation list is always empty and none is made.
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
