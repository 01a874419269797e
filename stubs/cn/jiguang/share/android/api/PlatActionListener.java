package cn.jiguang.share.android.api;

import java.util.HashMap;

/**
 * Stand-in for the JShare SDK (not served; not rebuilt): the result of a share.
 */
public interface PlatActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> data);

    void onError(Platform platform, int action, int errorCode, Throwable error);

    void onCancel(Platform platform, int action);
}
