package cn.jiguang.share.android.api;

/**
 * Stand-in for the JShare SDK (not served; not rebuilt): the platform keys given to init. They are
 * kept and never sent anywhere.
 */
public class PlatformConfig {

    private String wechatAppId;
    private String wechatAppSecret;

    public PlatformConfig setWechat(String appId, String appSecret) {
        wechatAppId = appId;
        wechatAppSecret = appSecret;
        return this;
    }
}
