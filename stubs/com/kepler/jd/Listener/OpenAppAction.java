package com.kepler.jd.Listener;

/**
 * Stand-in for the JD Kepler SDK (not served; not rebuilt): progress of opening a JD page; status
 * 1 means the open is still under way, any other value ends it.
 */
public interface OpenAppAction {

    void onStatus(int status, String msg);
}
