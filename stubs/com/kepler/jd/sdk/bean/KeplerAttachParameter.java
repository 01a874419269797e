package com.kepler.jd.sdk.bean;

/**
 * Stand-in for the JD Kepler SDK (not served; not rebuilt): extra parameters sent with an open
 * request; the app sets none.
 */
public class KeplerAttachParameter {
}
