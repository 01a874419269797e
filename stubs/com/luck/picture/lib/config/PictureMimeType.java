// Replaces PictureSelector v2's PictureMimeType (com.luck.picture.lib, not served by any registry
// here): the media kinds, 1 image, 2 video, 3 audio.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    /** The kind of a mime type such as "image/jpeg": 2 for video, 3 for audio, otherwise 1. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }
}
