/*
 * Two read-only strings. Either is null if the JSON omits it.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * One chat line of a live room, as the room's websocket sends it (JSON): who wrote it and what.
 */
public class MesaageBean {
    private String nickname;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
