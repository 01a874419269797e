package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the carrier one-tap number-auth SDK (not served; not rebuilt): the SDK's log
 * switch. The stand-in writes no SDK log, so the switch is only kept.
 */
public class PnsReporter {

    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
