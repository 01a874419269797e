/*
 * Plays a live stream in a small floating overlay window from a Service. onStartCommand takes a
 * record from the "small_Live" extra. On first use it creates the overlay and the player and
 * starts the record's live URL; later starts resume a paused player. A static running flag is set
 * when a record is present and cleared in onDestroy, and isRunning exposes it. onDestroy stops the
 * player and removes the overlay. Close clicks and touches are handled by CloseClickListener and
 * TouchListener, each given this service.
 */
package com.jalrirex.kxx.mvp.model.api.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

public class MainService extends Service {
    private static final String TAG = "王小明";
    private Context context;
    private Handler handler;
    private TXLivePlayConfig playConfig;
    TXLivePlayer player;
    WindowManager windowManager;
    RelativeLayout floatView;
    ImageButton closeButton;
    WindowManager.LayoutParams layoutParams;
    int touchOffsetX, touchOffsetY;
    long downTime = 0, lastDownTime = 0;
    boolean isMoved = false;
    private TXCloudVideoView videoView;
    RelativeLayout infoLayout;
    /**
     * Stays -1 unless createFloatView finds the platform's status_bar_height dimen.
     */
    int statusBarHeight = -1;
    /**
     * Static, so isRunning can be read without a reference to the service instance.
     */
    private static boolean running;
    private String liveUrl;
    MyLiveListBean.RecordsBean liveRecord;

    public MainService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: " + Thread.currentThread().getId());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Cleared before cleanup, so isRunning reports false even if the cleanup below throws.
        running = false;
        try {
            if (player != null) {
                Log.i(TAG, "onDestroy: 11111");
                player.pause();
                player.stopPlay(true);
                player.setPlayerView(null);
            }
            // If no record ever arrived, windowManager and floatView are null; the resulting
            // exception is caught and printed.
            windowManager.removeView(floatView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand: ");
        // The record is read only once per service instance, so later intents carrying another
        // record are ignored. The intent can be null when the system restarts the service.
        if (liveRecord == null && intent != null) {
            liveRecord = intent.getParcelableExtra("small_Live");
        }

        if (liveRecord != null) {
            liveUrl = liveRecord.getLiveUrl();
            running = true;
            // The overlay must exist first: startPlay attaches videoView, and videoView is
            // assigned in createFloatView.
            if (floatView == null) {
                createFloatView();
            }
            if (player == null) {
                initPlayer();
                startPlay(liveUrl);
            } else {
                // A later start resumes only a player that isn't playing; it never switches URL.
                if (!player.isPlaying()) {
                    player.resume();
                }
            }
            // Safe here, because infoLayout was assigned when the overlay was created above.
            infoLayout.setVisibility(View.VISIBLE);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void initPlayer() {
        Log.i(TAG, "initPlayer: ");
        context = this.getApplicationContext();
        handler = new Handler(context.getMainLooper());

        playConfig = new TXLivePlayConfig();
        player = new TXLivePlayer(this);
        playConfig.setAutoAdjustCacheTime(true);
        playConfig.setMaxAutoAdjustCacheTime(2.0f);
        playConfig.setMinAutoAdjustCacheTime(2.0f);
        player.setConfig(playConfig);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        // The listener receives the service itself rather than a callback.
        player.setPlayListener(new PlayerListener(this));
    }

    /**
     * 播放
     */
    private void startPlay(String rtmpUrl) {
        Log.i(TAG, "startPlay: ");
        try {
            int playType = getPlayType(rtmpUrl);
            player.setPlayerView(videoView);
            player.startPlay(rtmpUrl, playType);
        } catch (NoClassDefFoundError e) {
            e.getMessage();
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e) {
            e.getMessage();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isRunning() {
        return running;
    }


    protected int getPlayType(String rtmpURL) {
        Log.i(TAG, "getPlayType: ");
        int playType = 0;
        if (rtmpURL.startsWith("rtmp://")) {
            playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        } else if ((rtmpURL.startsWith("http://") || rtmpURL.startsWith("https://")) && rtmpURL.contains(".flv")) {
            playType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        }
        return playType;
    }

    /**
     * 创建浮窗
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createFloatView() {
        Log.i(TAG, "createToucher: ");
        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        // API 26 and above use TYPE_APPLICATION_OVERLAY, lower levels use TYPE_PHONE. Either way
        // addView needs the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable, so key input and focus stay with the app underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // Size and position are raw pixels, so the window is 300×500 px at (735, 1360) from the
        // top-left on every screen density.
        layoutParams.width = 300;
        layoutParams.height = 500;

        layoutParams.x = 735;
        layoutParams.y = 1360;

        floatView = (RelativeLayout) LayoutInflater.from(getApplication()).inflate(R.layout.small_live_view, null);
        closeButton = floatView.findViewById(R.id.close_window);
        videoView = floatView.findViewById(R.id.anchor_video_view);
        infoLayout = floatView.findViewById(R.id.text);

        windowManager.addView(floatView, layoutParams);
        floatView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // getIdentifier returns 0 when the dimen doesn't exist, which leaves statusBarHeight at
        // -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        closeButton.setOnClickListener(new CloseClickListener(this));
        // Dragging is attached to infoLayout only, not to the whole floating view.
        infoLayout.setOnTouchListener(new TouchListener(this));
    }
}
