/*
 * Message body for a file attachment: display name, extension, extra data, local path, MD5 string,
 * remote URL and size. Each field is set independently, so a body may have only a local path
 * before upload or only a remote URL after it.
 */
package com.jalrirex.kxx.app.im.bean;

public class FileMsgBody extends MsgBody {
    private String displayName;
    private String ext;
    private String extra;
    private String localPath;
    private String md5;
    private String remoteUrl;
    /**
     * Left at 0 until setSize is called; no unit is fixed by this class.
     */
    private long size;

    public String getDisplayName() {
        return this.displayName;
    }

    public String getExt() {
        return this.ext;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getRemoteUrl() {
        return this.remoteUrl;
    }

    public long getSize() {
        return this.size;
    }


    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
