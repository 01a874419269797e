package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the carrier one-tap number-auth SDK (not served; not rebuilt): the listener that
 * gets the token result as a JSON string of a {@link com.mobile.auth.gatewayauth.model.TokenRet}.
 */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
