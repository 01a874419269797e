package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the LiteAV live SDK (not served; not rebuilt): player events and network status.
 */
public interface ITXLivePlayListener {

    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
