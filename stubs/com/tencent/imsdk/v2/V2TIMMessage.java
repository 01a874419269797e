package com.tencent.imsdk.v2;

import java.util.UUID;

/**
 * Stand-in for the Tencent IM SDK (not served; not rebuilt): a message made by
 * {@link V2TIMMessageManager}, kept locally only (its id, element type, text or bytes, and the
 * receiver once a send is tried).
 */
public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    private final String msgID = UUID.randomUUID().toString();
    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    private final String imagePath;
    private String userID;

    V2TIMMessage(int elemType, V2TIMTextElem textElem, V2TIMCustomElem customElem, String imagePath) {
        this.elemType = elemType;
        this.textElem = textElem;
        this.customElem = customElem;
        this.imagePath = imagePath;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    /** The other side of a one-to-one message. */
    public String getUserID() {
        return userID;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
