// Replaces PictureSelector v2's LocalMedia (com.luck.picture.lib, not served by any registry
// here): one picked file, its mime type and its compressed or cropped copies.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String pictureType;
    private String compressPath;
    private String cutPath;
    private boolean compressed;
    private boolean cut;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getCutPath() {
        return cutPath;
    }

    /**
     * Never set in this stub, so this is always false and getCutPath is null; the library sets
     * both after cropping.
     */
    public boolean isCut() {
        return cut;
    }
}
