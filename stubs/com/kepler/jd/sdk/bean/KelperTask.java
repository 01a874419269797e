package com.kepler.jd.sdk.bean;

/**
 * Stand-in for the JD Kepler SDK (not served; not rebuilt): the handle of one page-open request.
 */
public class KelperTask {
}
