/*
 * Connectivity states: Wi-Fi, mobile data, or no connection.
 */
package com.jalrirex.kxx.app.utils.network;

public enum NetWorkState {

    WIFI, GPRS, NONE
}
