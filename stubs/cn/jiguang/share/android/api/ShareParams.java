package cn.jiguang.share.android.api;

/**
 * Stand-in for the JShare SDK (not served; not rebuilt): what to share (type and image file).
 */
public class ShareParams {

    private int shareType;
    private String imagePath;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getShareType() {
        return shareType;
    }

    public String getImagePath() {
        return imagePath;
    }
}
