package com.jalrirex.kxx.app.im.bean;

/**
 * Image message body that adds thumbnail path and URL, a compress flag and pixel width and height
 * to the file fields it inherits. Width and height start at 0, and the three-argument constructor
 * and obtain set only thumbPath, thumbUrl and compress.
 */
public class ImageMsgBody extends FileMsgBody {
    private boolean compress;
    private int height;
    private String thumbPath;
    private String thumbUrl;
    private int width;

    public static ImageMsgBody obtain(String thumbPath, String thumbUrl, boolean compress) {
        // Passes thumbUrl through as given; like the public constructor, it accepts
        // null.
        return new ImageMsgBody(thumbPath, thumbUrl,compress);
    }

    public int getHeight() {
        return this.height;
    }

    public String getThumbPath() {
        return this.thumbPath;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isCompress() {
        return this.compress;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Prints only the image-specific fields, so inherited file fields such as remoteUrl or size do
     * not appear in the output.
     */
    public String toString() {
        return "ImageMsgBody{thumbPath='" + thumbPath + '\'' + ", thumbUrl='" + thumbUrl + '\'' + ", compress=" + compress + ", height=" + height +  ", width=" + width +  '}';
    }

    /**
     * Leaves every field at its default: null strings, false compress and 0 for width and height.
     */
    public ImageMsgBody() {
    }

    public ImageMsgBody(String thumbPath, String thumbUrl, boolean compress) {
        this.thumbPath = thumbPath;
        this.thumbUrl = thumbUrl;
        this.compress = compress;
    }
}
