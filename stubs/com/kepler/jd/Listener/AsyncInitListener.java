package com.kepler.jd.Listener;

/**
 * Stand-in for the JD Kepler SDK (not served; not rebuilt): the result of its async init.
 */
public interface AsyncInitListener {

    void onSuccess();

    void onFailure();
}
