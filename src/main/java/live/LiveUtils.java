/*
 * Static holder for the floating window's live player: the window code stores its player here, and
 * other screens ask whether the window runs or pause its stream.
 */
package live;

import com.jalrirex.kxx.mvp.model.api.service.MainService;
import com.tencent.rtmp.TXLivePlayer;

/**
 * The live stream playing in the small floating window (MainService), for screens that must pause
 * it or know whether it shows.
 */
public final class LiveUtils {

    private static TXLivePlayer smallLivePlayer;

    private LiveUtils() {
    }

    /**
     * The floating window's player, or null once the window is closed.
     */
    public static void setSmallLivePlayer(TXLivePlayer player) {
        smallLivePlayer = player;
    }

    /**
     * Reports the service state only, so it can be true while isLivePlaying is false.
     */
    public static boolean isSmallLiveShowing() {
        return MainService.isRunning();
    }

    public static boolean isLivePlaying() {
        return smallLivePlayer != null && smallLivePlayer.isPlaying();
    }

    /**
     * Pauses the floating window's stream if it plays; MainService resumes it on its next start.
     */
    public static void pauseSmallLive() {
        if (isLivePlaying()) {
            smallLivePlayer.pause();
        }
    }
}
