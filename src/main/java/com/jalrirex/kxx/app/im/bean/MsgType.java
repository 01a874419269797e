package com.jalrirex.kxx.app.im.bean;

/**
 * Kinds of message content, set on Message.msgType to tell which body subclass or view a message
 * uses.
 */
public enum MsgType {
    TEXT,
    AUDIO,
    VIDEO,
    IMAGE,
    FILE,
    CUSTOM,
    LOCATION,
    AUTO,AUTO2,LINK,
    SYSTEM_REMAIND
}
