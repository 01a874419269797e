/*
 * One read-only string; it is null if the reply has no fileUrl key.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * Reply of a picture upload: the address of the stored file.
 */
public class personaBean {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
