package cn.jiguang.share.wechat;

/**
 * Stand-in for the JShare WeChat module (not served; not rebuilt): the WeChat Moments platform
 * name.
 */
public class WechatMoments {

    public static final String Name = "WechatMoments";
}
