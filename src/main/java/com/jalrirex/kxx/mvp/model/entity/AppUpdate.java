/*
 * Holds one update record: an id, release notes, a download address and two version strings, all
 * exposed through plain accessors.
 */
package com.jalrirex.kxx.mvp.model.entity;

/**
 * app升级实体
 */
public class AppUpdate {
    private int id;
    private String releaseNotes;
    /**
     * Named with an underscore, unlike the other fields, so its accessors are getDownload_url and
     * setDownload_url, and any code that maps fields by name must use this exact spelling.
     */
    private String download_url;
    /**
     * versionsNumber and showVersions are both text, and comparing versions as strings orders them
     * character by character, so "1.10" sorts before "1.9".
     */
    private String versionsNumber;
    private String showVersions;

    public String getDownload_url() {
        return download_url;
    }

    public int getId() {
        return id;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public String getShowVersions() {
        return showVersions;
    }

    public String getVersionsNumber() {
        return versionsNumber;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public void setShowVersions(String showVersions) {
        this.showVersions = showVersions;
    }

    public void setVersionsNumber(String versionsNumber) {
        this.versionsNumber = versionsNumber;
    }
}
