package cn.jiguang.share.wechat;

/**
 * Stand-in for the JShare WeChat module (not served; not rebuilt): the WeChat chat platform name.
 */
public class Wechat {

    public static final String Name = "Wechat";
}
