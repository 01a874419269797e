package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Xiaomi MiPush (not served; not rebuilt): a pushed message and its extras. No push
 * arrives here, so none is made by the stand-in.
 */
public class MiPushMessage {

    private final Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }
}
