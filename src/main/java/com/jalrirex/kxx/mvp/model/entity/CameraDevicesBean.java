/*
 * Payload bean with one list of FactoryLiveBean streams; the list stays null if the answer omits
 * it.
 */
package com.jalrirex.kxx.mvp.model.entity;

import java.util.List;

/**
 * The factory cameras of a product, each a live stream shown on the goods detail page.
 */
public class CameraDevicesBean {

    private List<FactoryLiveBean> deviceLiveInfo;

    public List<FactoryLiveBean> getDeviceLiveInfo() {
        return deviceLiveInfo;
    }
}
