package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the LiteAV live SDK (not served; not rebuilt): pusher events and network status.
 */
public interface ITXLivePushListener {

    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
