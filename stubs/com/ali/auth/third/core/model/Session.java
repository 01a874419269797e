package com.ali.auth.third.core.model;

/**
 * Stand-in for the Alibaba account-auth SDK used by Baichuan (not served; not rebuilt): a Taobao
 * login session. No one can log in here, so the session stays empty.
 */
public class Session {

    public String topAccessToken;
}
