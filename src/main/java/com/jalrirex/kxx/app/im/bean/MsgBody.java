package com.jalrirex.kxx.app.im.bean;

/**
 * What a chat Message carries; each kind of message has its own subclass (text, file, image,
 * product card, automatic reply).
 */
public class MsgBody {
}
