package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the carrier one-tap number-auth SDK (not served; not rebuilt): the auth page's
 * click listener type. The stand-in shows no auth page, so it is never called.
 */
public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
