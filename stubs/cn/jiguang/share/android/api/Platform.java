package cn.jiguang.share.android.api;

/**
 * Stand-in for the JShare SDK (not served; not rebuilt): a share platform, named like
 * {@link cn.jiguang.share.wechat.Wechat#Name}.
 */
public abstract class Platform {
}
