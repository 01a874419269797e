/*
 * Beauty settings held as public mutable fields, so a caller can change any level before the
 * values are applied.
 */
package com.jalrirex.kxx.app.live;

/**
 * The beauty filter the anchor's camera starts with: smooth style, moderate levels, no face
 * reshaping.
 */
public class BeautyParams {

    /** 0 smooth, 1 natural. */
    public int beautyStyle = 0;
    /** Levels from 0 (off) to 9. */
    public float beautyLevel = 5;
    public float whitenessLevel = 3;
    public float ruddyLevel = 2;
    public float faceSlimLevel = 0;
    public float eyeScaleLevel = 0;
}
