package com.tencent.liteav.beauty;

/**
 * Stand-in for the LiteAV live SDK (not served; not rebuilt): the beauty-filter settings of a
 * pusher. No video is captured here, so the settings are only kept.
 */
public class TXBeautyManager {

    private int beautyStyle;
    private float beautyLevel;
    private float whitenessLevel;
    private float ruddyLevel;
    private float faceSlimLevel;
    private float eyeScaleLevel;

    /**
     * Values are only stored and change no picture, whereas LiteAV applies them to the captured
     * video.
     */
    public void setBeautyStyle(int beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setWhitenessLevel(float whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }

    public void setRuddyLevel(float ruddyLevel) {
        this.ruddyLevel = ruddyLevel;
    }

    public void setFaceSlimLevel(float faceSlimLevel) {
        this.faceSlimLevel = faceSlimLevel;
    }

    public void setEyeScaleLevel(float eyeScaleLevel) {
        this.eyeScaleLevel = eyeScaleLevel;
    }
}
