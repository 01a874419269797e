package com.alibaba.baichuan.trade.biz.login;

/**
 * Stand-in for the Alibaba Baichuan trade SDK (not served; not rebuilt): the result of a Taobao
 * login.
 */
public interface AlibcLoginCallback {

    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
