/*
 * Plays a live stream inside a full-window dialog using Tencent's TXLivePlayer. showDialog builds
 * the dialog only once: it inflates the layout, wires the three buttons and creates the player.
 * Playback of the bean's getRtmpHd URL starts each time the dialog is shown. Dismissing the dialog
 * stops playback through back(). The buttons switch between a 281 dp portrait view and a
 * full-screen landscape view, or close the dialog. The owning activity should forward its pause
 * and resume to activityOnPause and activityOnResume.
 */
package com.jalrirex.kxx.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jess.arms.utils.ArmsUtils;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.FactoryLiveBean;

public class FactoryLiveDialog implements View.OnClickListener {

    /**
     * Null until the first showDialog call. After that it is reused by later calls.
     */
    private Dialog dialog;
    private FactoryLiveBean factoryLiveBean;
    private Activity activity;
    private TXCloudVideoView anchorVideoView;

    /**
     * Created in initPlayer during the first showDialog. The null checks in activityOnPause,
     * activityOnResume and back cover calls made before that.
     */
    protected TXLivePlayer mTXLivePlayer;
    protected TXLivePlayConfig mTXLivePlayConfig;

    private ImageView ivFullScreen;
    private ImageView ivFullBack;
    private ImageView ivClose;

    private LinearLayout llBg;

    private void initPlayer() {
        mTXLivePlayConfig = new TXLivePlayConfig();
        mTXLivePlayer = new TXLivePlayer(activity);
        // With both minimum and maximum set to 2 seconds, auto-adjust holds the buffer at a fixed
        // 2 s.
        mTXLivePlayConfig.setAutoAdjustCacheTime(true);
        mTXLivePlayConfig.setMaxAutoAdjustCacheTime(2.0f);
        mTXLivePlayConfig.setMinAutoAdjustCacheTime(2.0f);
        mTXLivePlayer.setConfig(mTXLivePlayConfig);
        mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);

        mTXLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                // A network disconnect is only logged; nothing retries the stream.
                if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    TXCLog.e(
                            "lahu",
                            "[LivePlayer] 拉流失败[" + param.getString(TXLiveConstants.EVT_MSG) + "]");
                } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
                    // Missing values default to 0. The render mode changes from ADJUST_RESOLUTION
                    // to FULL_FILL_SCREEN only when both dimensions are positive.
                    int width = param.getInt(TXLiveConstants.EVT_PARAM1, 0);
                    int height = param.getInt(TXLiveConstants.EVT_PARAM2, 0);
                    if (width > 0 && height > 0) {
                        mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                    }
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
    }


    /**
     * Called only from showDialog before the dialog's content is set. It also creates the player,
     * so the buttons and the player exist before onShow calls startPlay.
     */
    private void initView(View view) {
        anchorVideoView = view.findViewById(R.id.anchor_video_view);

        llBg = view.findViewById(R.id.ll_bg);

        ivFullScreen = view.findViewById(R.id.iv_full_screen);
        ivFullBack = view.findViewById(R.id.iv_full_back);
        ivClose = view.findViewById(R.id.iv_close);

        ivFullScreen.setOnClickListener(this);
        ivFullBack.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        initPlayer();
    }

    /**
     * Errors from loading the SDK's classes or native libraries are caught and printed, so the
     * dialog stays open without video. A null URL throws NullPointerException in getPlayType, and
     * the Exception branch catches that too.
     */
    private void startPlay(String rtmpUrl) {
        try {
            int playType = getPlayType(rtmpUrl);
            mTXLivePlayer.setPlayerView(anchorVideoView);
            mTXLivePlayer.startPlay(rtmpUrl, playType);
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

    public void activityOnPause() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.pause();
        }
    }

    public void activityOnResume() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.resume();
        }
    }

    /**
     * Stops playback and detaches the view. The player object is kept, so a later show can start
     * it again.
     */
    public void back() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.stopPlay(true);
            mTXLivePlayer.setPlayerView(null);
        }
    }

    protected int getPlayType(String rtmpURL) {
        int playType = 0;
        if (rtmpURL.startsWith("rtmp://")) {
            playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        } else if ((rtmpURL.startsWith("http://") || rtmpURL.startsWith("https://")) && rtmpURL.contains(".flv")) {
            playType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        }
        return playType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Leaves full screen: the view gets the screen width and a height of 281 dp (843 px at
            // density 3), portrait rotation, and the background comes back.
            case R.id.iv_full_back:
                DisplayMetrics dm2 = activity.getResources().getDisplayMetrics();
                int screenWidth2 = dm2.widthPixels;
                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) anchorVideoView.getLayoutParams();
                lp2.width = screenWidth2;
                lp2.height = ArmsUtils.dip2px(activity, 281f);
                anchorVideoView.setLayoutParams(lp2);
                mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                mTXLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                ivFullBack.setVisibility(View.GONE);
                ivFullScreen.setVisibility(View.VISIBLE);
                llBg.setVisibility(View.VISIBLE);
                break;
            // Enters full screen: the view takes the screen's full width and height and renders
            // rotated to landscape, and the background is hidden.
            case R.id.iv_full_screen:
                DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;
                int screenHeight = dm.heightPixels;
                float density = dm.density;
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) anchorVideoView.getLayoutParams();
                lp.width = screenWidth;
                lp.height = screenHeight;
                anchorVideoView.setLayoutParams(lp);
                mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                mTXLivePlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_LANDSCAPE);
                ivFullBack.setVisibility(View.VISIBLE);
                ivFullScreen.setVisibility(View.GONE);
                llBg.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                // Dismissing fires the OnDismissListener, which calls back() to stop the stream.
                dialog.dismiss();
                break;
        }
    }

    public FactoryLiveDialog() {
    }

    /**
     * Each call overwrites activity and factoryLiveBean. The dialog is built only when none exists
     * and the activity isn't finishing; otherwise an existing dialog is simply shown again, and
     * its views stay tied to the first activity.
     */
    public FactoryLiveDialog showDialog(Activity activity, FactoryLiveBean factoryLiveBean) {
        this.activity = activity;
        this.factoryLiveBean = factoryLiveBean;
        // If there is no dialog and the activity is finishing, nothing is shown and this is still
        // returned.
        if (null == dialog && !activity.isFinishing()) {
            dialog = new Dialog(activity, R.style.BottomDialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.ppw_factory_live, null);
            initView(view);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // These flags go on the activity's window, not the dialog's. Nothing here
                    // clears them after dismissal.
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN); //全屏
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //屏幕常亮
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON); // 点亮屏幕
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);  //解锁密码

                    // Reads the field rather than a captured value, so a re-show after a new
                    // showDialog plays the latest bean's URL.
                    startPlay(FactoryLiveDialog.this.factoryLiveBean.getRtmpHd());
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    back();
                }
            });
            dialog.show();

            // After show(), decor padding is cleared and the window is sized MATCH_PARENT both
            // ways, so the content fills the whole window.
            Window win = dialog.getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
        } else if (dialog != null) {
            dialog.show();
        }

        return this;
    }
}
