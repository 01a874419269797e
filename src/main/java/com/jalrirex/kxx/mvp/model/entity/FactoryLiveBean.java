/*
 * Holds two strings and nothing else; when rtmpHd is null there is no stream address, so check it
 * before opening a stream.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * One factory camera: its cover picture and the HD stream address the live dialog plays.
 */
public class FactoryLiveBean {

    private String picUrl;
    private String rtmpHd;

    public String getPicUrl() {
        return picUrl;
    }

    public String getRtmpHd() {
        return rtmpHd;
    }
}
