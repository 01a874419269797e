package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Xiaomi MiPush (not served; not rebuilt): a pushed message and its extras, carried
 * in the push service's broadcast (see {@link PushMessageReceiver}). No push service exists here,
 * so none is made by the stand-in; a caller playing the service fills one in.
 */
public class MiPushMessage implements Serializable {

    private final Map<String, String> extra = new HashMap<>();
    private int passThrough;

    public Map<String, String> getExtra() {
        return extra;
    }

    /** 1 for a pass-through message, 0 for a notification. */
    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }
}
