/*
 * Runs the anchor's broadcast screen. initData reads the room record, shows the host's avatar and
 * name, opens a chat websocket with a 5-second heartbeat, and asks the presenter to open the live
 * and load the room. When the presenter hands back a LiveBean, setupControls attaches the touch
 * control layer and startStreaming starts the camera preview, applies beauty settings, checks
 * permissions and pushes to the bean's push URL. Incoming socket text is parsed with Gson into a
 * chat list that follows new messages only while the user is at the bottom. A connectivity
 * receiver pauses and resumes the pusher and heartbeat, and closeLive tears down the heartbeat,
 * socket and pusher before finishing.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.live.BeautyParams;
import com.jalrirex.kxx.app.live.control.LiveControlLayer;
import com.jalrirex.kxx.app.receiver.NetworkChangeReceiver;
import com.jalrirex.kxx.app.utils.AppPreferences;
import app.share.ConfirmDialog;
import app.share.ToastUtils;
import com.jalrirex.kxx.app.view.dialog.BottomPlayEditDialog;
import com.jalrirex.kxx.app.view.dialog.BottomPlayGoodDialog;
import com.jalrirex.kxx.di.component.ActivityComponent;
import com.jalrirex.kxx.di.component.DaggerActivityComponent;
import com.jalrirex.kxx.module.contract.LiveView;
import com.jalrirex.kxx.module.ui.adapter.MessageAdapter;
import com.jalrirex.kxx.mvp.model.entity.LiveBean;
import com.jalrirex.kxx.mvp.model.entity.MesaageBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.model.entity.PlayGoodlListBean;
import com.jalrirex.kxx.mvp.presenter.AnchorLivePresenter;
import com.jalrirex.kxx.websocket.ChatSocketClient;

import org.java_websocket.client.WebSocketClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import api.ApiConstants;

/**
 * @Desc 功  能: 主播开播界面
 */
public class AnchorLiveActivity extends BaseActivity<AnchorLivePresenter> implements LiveView {

    /**
     * These view fields are injected by ButterKnife.bind(this) in onCreate.
     */
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.iv_switch_camera)
    ImageView ivSwitchCamera;
    /**
     * Surface the camera preview renders into; startStreaming passes it to startPreview.
     */
    @BindView(R.id.anchor_video_view)
    TXCloudVideoView anchorVideoView;
    /**
     * Container that LiveControlLayer attaches itself to in setupControls.
     */
    @BindView(R.id.anchor_rl_controll_layer)
    RelativeLayout anchorRlControllLayer;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Root layout whose touch events setupControls forwards to controlLayer.
     */
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Shows the goods count written by showGoodsList.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Parcelable extra "recordsBean": its ulbId names the live in every presenter call, and its
     * serial number picks the socket room in openWebSocket.
     */
    private MyLiveListBean.RecordsBean liveRecord;
    /**
     * Stays null until showGoodsList receives a non-null list; while null or empty, the goods
     * button only shows a toast.
     */
    private List<PlayGoodlListBean> goodsList;
    /**
     * Supplies the push URL; it is set in onLiveBeanLoaded just before startStreaming first reads
     * it.
     */
    private LiveBean liveBean;

    /**
     * Replaced on every initPusher call and nulled by releasePusher; pushStream refuses to push
     * while it is null.
     */
    protected LivePushListener pushListener;
    protected LiveControlLayer controlLayer;
    /**
     * Handed to enableScreenCaptureAutoRotate in initPusher.
     */
    protected boolean autoRotate = true;

    /*====以下为与推流相关的类====*/
    protected TXLivePusher livePusher;

    /**
     * One request code covers the combined storage, camera and microphone request in
     * checkPermissions and its result in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE_CODE = 100;
    /**
     * Replaced by each openWebSocket call; heartbeat, reconnect, send and closeLive all act on
     * whichever client is current.
     */
    private WebSocketClient socketClient;

    /**
     * Created during construction on the main thread, so runnables posted by invokeMethod run on
     * the UI thread.
     */
    private Handler uiHandler = new Handler();
    private MessageAdapter messageAdapter;

    /**
     * Backing list given to MessageAdapter; addMessage appends through the adapter.
     */
    private List<MesaageBean> messages = new ArrayList<>();
    /**
     * Receives failures both directly from pushStream and through the listener's reflective
     * "onError" calls.
     */
    public interface PushErrorCallback {
        void onError(int errCode, String errInfo);
    }

    /**
     * Turns pusher events into log lines and reflective calls on the callback that pushStream
     * installs with setCallback.
     */
    private class LivePushListener implements ITXLivePushListener {
        private PushErrorCallback callback = null;

        public void setCallback(PushErrorCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPushEvent(int event, Bundle param) {
            // Success is forwarded by name as "onSuccess"; invokeMethod does nothing if the
            // callback's class chain has no method found under that name.
            if (event == TXLiveConstants.PUSH_EVT_PUSH_SUCC) {
                TXCLog.d(TAG, "推流成功");
                invokeMethod(callback, "onSuccess");
            } else if (event == TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL) {
                TXCLog.e(TAG, "[LivePusher] 推流失败[打开摄像头失败]");
                invokeMethod(callback, "onError", event, "[LivePusher] 推流失败[打开摄像头失败]");
            } else if (event == TXLiveConstants.PUSH_ERR_OPEN_MIC_FAIL) {
                TXCLog.e(TAG, "[LivePusher] 推流失败[打开麦克风失败]");
                invokeMethod(callback, "onError", event, "[LivePusher] 推流失败[打开麦克风失败]");
            } else if (event == TXLiveConstants.PUSH_ERR_NET_DISCONNECT) {
                TXCLog.e(TAG, "[LivePusher] 推流失败[网络断开]");
                invokeMethod(callback, "onError", event, "[LivePusher] 推流失败[网络断开]");
            } else if (event == TXLiveConstants.PUSH_ERR_SCREEN_CAPTURE_START_FAILED) {
                TXCLog.e(TAG, "[LivePusher] 推流失败[录屏启动失败]");
                invokeMethod(callback, "onError", event, "[LivePusher] 推流失败[录屏启动失败]");
            } else if (event == -1313) {
                TXCLog.e(TAG, "[LivePusher] 推流失败[网络断开]");
                invokeMethod(callback, "onError", event, "[LivePusher] 推流失败[网络断开]");
            } else if (event == TXLiveConstants.PUSH_WARNING_NET_BUSY) {
                ToastUtils.showShortToast("您当前的网络环境不佳，请尽快更换网络保证正常直播");
            }
        }


        /**
         * Periodic network statistics are received but not used.
         */
        @Override
        public void onNetStatus(Bundle status) {

        }
    }

    //消息列表是否跟随新消息自动滚动到底部
    private boolean autoScroll = true;

    /**
     * stackFromEnd keeps a short chat anchored to the bottom. The scroll listener decides
     * autoScroll each time scrolling stops, so new messages follow only when the user has returned
     * to the newest one.
     */
    private void setupRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setStackFromEnd(true);
        recycler.setLayoutManager(manager);
        recycler.setHasFixedSize(true);
        messageAdapter = new MessageAdapter(R.layout.item_layout_live, messages);
        recycler.setAdapter(messageAdapter);
        recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当前状态为停止滑动
                    int lastVisibleItemPostion = layoutManager.findLastCompletelyVisibleItemPosition();//刚显示出来的最后一个子项位置
                    int itemCount = layoutManager.getItemCount();//子项总个数
                    // With 20 items, a last fully visible position of 19 turns following back on
                    // and 15 turns it off; on an empty list findLastCompletelyVisibleItemPosition
                    // returns NO_POSITION (-1), which equals 0 - 1, so following stays on.
                    if (lastVisibleItemPostion == itemCount - 1 ) {
                        autoScroll = true;
                    } else {
                        autoScroll = false;
                    }
                }
            }
        });
    }

    /**
     * Every message, whatever its what value, refreshes the list; senders use 2. If following, it
     * jumps to the newest item, otherwise it only rebinds the last one.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (autoScroll) {
                        recycler.scrollToPosition(messageAdapter.getData().size() - 1);
                    } else {
                        messageAdapter.notifyItemChanged(messageAdapter.getData().size()-1);
                    }
                }
            });
        }
    };

    /**
     * The message is always appended; a scroll is requested only while following. Once closeLive
     * has nulled messageHandler, no scroll is requested.
     */
    private void addMessage(MesaageBean bean) {
        System.out.println("=========" + autoScroll);
        if (autoScroll) {
            messageAdapter.addData(bean);
            //滚动到指定位置
            if (messageHandler != null) {
                messageHandler.sendEmptyMessage(2);
            }
        } else {
            messageAdapter.addData(bean);
        }
    }

    /**
     * 利用反射在UI线程中调用指定方法
     * @param obj 方法所在的对象
     * @param methodName 方法名
     * @param args 方法参数
     */
    private void invokeMethod(final Object obj, final String methodName, final Object... args) {
        // A null callback, the usual case when pushStream got none, turns every event into a log
        // line only.
        if (obj == null || methodName == null || methodName.length() == 0) {
            return;
        }
        // The lookup and call are deferred onto the UI thread, after whatever that thread is doing
        // now.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                Class<?> cls = obj.getClass();
                // Matching is by name alone: starting from the runtime class and walking up
                // superclasses, the first declared method found is called with args as given.
                while (cls != null) {
                    Method[] methods = cls.getDeclaredMethods();
                    for (Method m : methods) {
                        if (m.getName() == methodName) {
                            try {
                                m.invoke(obj, args);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }
                            // The search stops at the first match even when invoke threw.
                            return;
                        }
                    }
                    cls = cls.getSuperclass();
                }
            }
        });

    }

    /*====以下为初始化推流相关（配置参数、回调、变量用以推流）====*/
    private void initPusher(boolean isFrontCamera) {
        // An existing pusher is reused, but a fresh config and a new listener are applied each
        // time, so a callback set on the previous listener no longer receives events.
        try {
            if (livePusher == null) {
                livePusher = new TXLivePusher(this);
            }
            TXLivePushConfig livePushConfig = new TXLivePushConfig();
            livePushConfig.setFrontCamera(isFrontCamera);
            livePushConfig.enableScreenCaptureAutoRotate(autoRotate);
            //暂停推流时同时暂停视频和音频
            livePushConfig.setPauseFlag(TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO
                    | TXLiveConstants.PAUSE_FLAG_PAUSE_AUDIO);
            livePusher.setConfig(livePushConfig);
            // These filter values are later overridden through the beauty manager with
            // BeautyParams in startStreaming.
            livePusher.setBeautyFilter(0, 5, 3, 2);
            pushListener = new LivePushListener();
            livePusher.setPushListener(pushListener);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preview starts only if initPusher left a pusher in place.
     */
    private void startPreview(boolean mIsFrontCamera, TXCloudVideoView mTXCloudVideoView) {
        initPusher(mIsFrontCamera);
        if (livePusher != null) {
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.setVisibility(View.VISIBLE);
            }
            livePusher.startCameraPreview(mTXCloudVideoView);
        }
    }

    /**
     * With network available, the anchor must confirm before the presenter is asked to stop the
     * live; offline, closeLive runs at once without any presenter call.
     */
    private void confirmExit() {
        if (networkAvailable) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessage("确定要结束直播吗");
            dialog.setPositiveButton("确定", new ConfirmDialog.OnPositiveListener() {
                @Override
                public void onPositiveClick() {
                    mPresenter.stopLive("" + liveRecord.getUlbId());
                    dialog.dismiss();
                }
            });
            dialog.setNegativeButton("取消", new ConfirmDialog.OnNegativeListener() {
                @Override
                public void onNegativeClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            closeLive();
        }
    }

    /**
     * Connection runs on a new thread so the blocking wait does not stall the UI; any failure is
     * only printed, and the heartbeat later retries.
     */
    private void connectSocket() {
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    socketClient.connectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 显示主播信息，初始化消息列表，建立websocket连接并开始心跳检测，请求直播数据，监听网络变化
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Used right away for the avatar and name, so the launching intent must carry this extra.
        liveRecord = getIntent().getParcelableExtra("recordsBean");
        Glide.with(this).load(liveRecord.getIconUrl()).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop())).into(ivHeader);
        tvName.setText(liveRecord.getNickname());
        setupRecycler();
        // Socket, heartbeat and presenter requests start only when a record is present.
        if (liveRecord != null) {
            openWebSocket();
            if (heartbeatHandler != null) {
                // The first heartbeat fires 5 s after startup; the task then reposts itself every
                // 5 s.
                heartbeatHandler.postDelayed(heartbeatTask, 5000);
            }
            mPresenter.openLive("" + liveRecord.getUlbId());
            mPresenter.loadLiveRoom("" + liveRecord.getUlbId());
        }
        registerNetworkReceiver();
    }

    /**
     * Dagger builds the activity component with this view and injects the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityComponent.Builder builder = DaggerActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Presenter callback: controls and streaming start only here, once the room data with its push
     * URL has arrived.
     */
    @Override
    public void onLiveBeanLoaded(LiveBean liveBean) {
        this.liveBean = liveBean;
        setupControls();
    }

    /**
     * The work is posted to a Handler on the caller's looper, so it runs after the current
     * message. Failures map to -3 when the pusher or listener is missing and -5 when startPusher
     * returns -5; later failures arrive through the listener.
     */
    protected void pushStream(final String url, final int videoQuality, final PushErrorCallback callback) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (livePusher == null || pushListener == null) {
                    TXCLog.e(TAG, "[LiveRoom] 推流失败[TXLivePusher未初始化，请确保已经调用startLocalPreview]");
                    if (callback != null) {
                        callback.onError(-3, "[LiveRoom] 推流失败[TXLivePusher未初始化，请确保已经调用startLocalPreview]");
                    }
                    return;
                }

                // The callback is installed before startPusher so the first events already reach
                // it.
                pushListener.setCallback(callback);
                livePusher.setVideoQuality(videoQuality, false, false);
                int result = livePusher.startPusher(url);
                if (result == -5) {
                    TXCLog.e(TAG, "[LiveRoom] 推流失败[license 校验失败]");
                    if (callback != null) {
                        callback.onError(-5, "[LiveRoom] 推流失败[license 校验失败]");
                    }
                    return;
                }
            }
        });
    }

    /**
     * Returns true below API 23 or when all three permissions are held; otherwise it requests only
     * the missing ones and returns false, leaving the restart to onRequestPermissionsResult.
     */
    public boolean checkPermissions(Activity activity) {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            List<String> permissions = new ArrayList<>();
            //写入权限
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            //摄像头权限
            if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.CAMERA);
            }
            //麦克风权限
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);

            }
            // For example, with only the camera granted, storage and microphone are requested
            // together in one two-entry array.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(activity,
                        permissions.toArray(new String[0]),
                        REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE_CODE);
                return false;
            }
        }
        return true;
    }

    /**
     * requestWindowFeature takes effect only before content is set, which is why it runs here
     * where the layout id is returned; the flags wake the screen and keep it on during the
     * broadcast.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  //保持屏幕常亮
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        return R.layout.activity_anchor_live;
    }

    @Override
    public void showLoading() {

    }

    /**
     * A null list is ignored, keeping the previous list and count.
     */
    @Override
    public void showGoodsList(List<PlayGoodlListBean> goodsList) {
        if (goodsList != null) {
            this.goodsList = goodsList;
            tvNumber.setText(goodsList.size() + "");
        }
    }

    /**
     * Stops the preview, releases the pusher, then finishes the activity.
     */
    private void exitLive() {
        if (livePusher != null) {
            livePusher.stopCameraPreview(false);
        }
        releasePusher();
        finish();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Edits the pusher's current config in place to add the pause image and reapplies it; without
     * a pusher, nothing happens.
     */
    public void setPauseImage(Bitmap bitmap) {
        if (livePusher != null) {
            TXLivePushConfig config = livePusher.getConfig();
            config.setPauseImg(bitmap);
            config.setPauseFlag(TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO
                    | TXLiveConstants.PAUSE_FLAG_PAUSE_AUDIO);
            livePusher.setConfig(config);
        } else {
            return;
        }
    }

    /**
     * The order matters: heartbeatHandler is nulled first, so the onClose fired by closing the
     * socket, and any later onError, finds it null and opens no replacement. Only then are the
     * socket closed, message scrolling stopped and the pusher released.
     */
    @Override
    public void closeLive() {
        if (heartbeatHandler != null && heartbeatTask != null) {
            heartbeatHandler.removeCallbacks(heartbeatTask);
            heartbeatHandler = null;
        }
        //关闭websocket
        if (socketClient != null) {
            socketClient.close();
        }
        //清除message handler
        if (messageHandler != null) {
            messageHandler = null;
        }
        exitLive();
    }

    /**
     * Creates the pusher on demand so beauty settings can be applied; after startPreview has run,
     * it reuses that pusher.
     */
    public TXBeautyManager getBeautyManager() {
        if (livePusher == null) {
            livePusher = new TXLivePusher(this);
        }
        return livePusher.getBeautyManager();
    }
    /**
     * A new receiver is registered on each call. Connectivity changes update networkAvailable,
     * which confirmExit and the socket recovery both read; losing the network pauses pushing and
     * the heartbeat, and regaining it resumes them.
     */
    public void registerNetworkReceiver() {
        //创建一个BroadcastReceiver的实例
        NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();

        //注册广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);

        networkChangeReceiver.setNetworkChangeListener(new NetworkChangeReceiver.NetworkChangeListener() {
            @Override
            public void onNetworkChanged(boolean isConnected) {
                networkAvailable = isConnected;
                if (isConnected) {
                    //继续推流
                    if (System.currentTimeMillis() - disconnectTime > 2000L && wasDisconnected) {
                        wasDisconnected = false;
                        ToastUtils.showShortToast("网络异常，请重新发起直播");
                        mPresenter.stopLive(""+liveRecord.getUlbId());
                    }
                    if (livePusher != null) {
                        livePusher.resumePusher();
                    }
                    // The heartbeat is restarted only when the socket is found closed; it is
                    // removed first so two copies never run.
                    if (socketClient != null && socketClient.isClosed() && heartbeatHandler != null) {
                        // 先清除
                        heartbeatHandler.removeCallbacks(heartbeatTask);
                        // 再重新添加
                        heartbeatHandler.postDelayed(heartbeatTask, 5000L);
                    }
                } else {
                    // Records the start of the outage for the 2-second check on reconnect.
                    wasDisconnected = true;
                    disconnectTime = System.currentTimeMillis();
                    //网络断开，暂停推流
                    if (livePusher != null) {
                        livePusher.pausePusher();
                    }
                    // 停止心跳检测
                    if (heartbeatHandler != null) {
                        heartbeatHandler.removeCallbacks(heartbeatTask);
                    }
                    Toast.makeText(AnchorLiveActivity.this, "当前无网络", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Back goes through the same confirmation as the back icon.
     */
    @Override
    public void onBackPressed() {
        confirmExit();

    }

    /**
     * Main-thread handler for the heartbeat; closeLive nulls it, which ends all reposting and
     * blocks socket recovery.
     */
    private Handler heartbeatHandler = new Handler();
    /**
     * Every 5 s: a closed client is reconnected, a missing one is replaced via openWebSocket.
     * reconnectSocket removes pending runs, but the repost at the end comes after that removal, so
     * the cycle keeps going.
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            Log.e("JWebSocketClientService", "心跳包检测websocket连接状态");
            if (socketClient != null) {
                Log.e("JWebSocketClientService", "心跳包检测websocket连接状态"+socketClient.isClosed());
                if (socketClient.isClosed()) {
                    reconnectSocket();
                }
            } else {
                //如果client已为空，重新初始化连接
                socketClient = null;
                //每次连接的时候新建socket
                openWebSocket();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            if (heartbeatHandler != null) {
                heartbeatHandler.postDelayed(this, 5000L);
            }
        }
    };
    /**
     * Starts true so the exit confirmation shows before any connectivity event arrives.
     */
    private boolean networkAvailable = true;
    private long disconnectTime = 0; // 记录断开时间
    private boolean wasDisconnected = false;
    /**
     * 断开重连
     */
    private void reconnectSocket() {
        // Pending heartbeats are cleared first; reconnectBlocking then reuses the same client
        // object on a background thread.
        if (heartbeatHandler != null) {
            heartbeatHandler.removeCallbacks(heartbeatTask);
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("JWebSocketClientService", "开启重连");
                    socketClient.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
    /**
     * Any denial stops here; when all are granted, startStreaming runs again, redoing preview and
     * beauty before pushing. An empty result array skips the loop, and checkPermissions then asks
     * again.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE_CODE) {
            //表示list中的权限已被允许
            for (int result : grantResults) {
                //出现拒绝状态
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Log.d("-1314","获取权限失败");
                    return;
                }
            }
            startStreaming();
        }

    }

    /**
     * 建立长连接，实现即时消息推送
     * @return 是否成功创建连接
     */
    private boolean openWebSocket() {
        // The URI combines LIVE_URL, the room serial number and the stored token; a malformed URI
        // is caught and returns false. true only means a client was created, since connecting is
        // asynchronous.
        try {
            URI uri = new URI(ApiConstants.LIVE_URL + "websocket?roomId="+liveRecord.getUlbSerialNo()+"&token="+ AppPreferences.getInstance().getString("TOKEN"));
            socketClient = new ChatSocketClient(uri, new ChatSocketClient.SocketListener() {
                @Override
                public void onError() {
                    // Same recovery as onClose, except a still-open client is closed and its
                    // onClose opens the replacement.
                    if (heartbeatHandler != null) {
                        heartbeatHandler.removeCallbacks(heartbeatTask);
                        if (networkAvailable) {
                            if (socketClient != null && !socketClient.isClosed()) {
                                socketClient.close();
                            } else {
                                openWebSocket();
                            }
                            heartbeatHandler.postDelayed(heartbeatTask, 5000L);
                        }
                    }
                }

                @Override
                public void onMessage(String message) {
                    Gson gson = new Gson();
                    // Each frame is expected to be a JSON object that maps onto MesaageBean.
                    MesaageBean bean = gson.fromJson(message, MesaageBean.class);
                    addMessage(bean);
                }

                @Override
                public void onClose() {
                    // Recovery happens only while the heartbeat is alive and the network is up;
                    // offline, the connectivity receiver restarts the heartbeat later.
                    if (heartbeatHandler != null) {
                        heartbeatHandler.removeCallbacks(heartbeatTask);
                        if (networkAvailable) {
                            openWebSocket();
                            heartbeatHandler.postDelayed(heartbeatTask, 5000L);
                        }
                    }
                }
            });
            connectSocket();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Root touches are delegated to the control layer, and its return value decides whether each
     * touch is consumed.
     */
    private void setupControls() {
        rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               return controlLayer.handleTouchEvent(event);
            }
        });
        controlLayer = new LiveControlLayer(this);
        controlLayer.attachControlLayer(anchorRlControllLayer);
        anchorVideoView.setLogMargin(10, 10, 45, 55);
        // Streaming starts as soon as the controls exist.
        startStreaming();

    }

    /**
     * Preview and beauty are applied before the permission check; the push itself starts only once
     * permissions are held, otherwise onRequestPermissionsResult calls this again.
     */
    private void startStreaming(){
        startPreview(true, anchorVideoView);
        //设置美颜
        BeautyParams params = new BeautyParams();
        getBeautyManager().setBeautyStyle(params.beautyStyle);   // 美颜类型
        getBeautyManager().setBeautyLevel(params.beautyLevel);         // 美颜等级
        getBeautyManager().setWhitenessLevel(params.whitenessLevel);   // 美白等级
        getBeautyManager().setRuddyLevel(params.ruddyLevel);             //红润等级
        getBeautyManager().setFaceSlimLevel(params.faceSlimLevel);         // 瘦脸等级
        getBeautyManager().setEyeScaleLevel(params.eyeScaleLevel);       // 大眼等级

        if (checkPermissions(this)) {
            //设置推流暂停时显示的闭麦图
            setPauseImage(BitmapFactory.decodeResource(this.getResources(), R.mipmap.pause_image));
            // Needs liveBean to be set; the error callback only logs.
            pushStream(liveBean.getPushUrl(), TXLiveConstants.VIDEO_QUALITY_HIGH_DEFINITION, new PushErrorCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.d("推流","推流失败----errCode="+errCode+"------errInfo="+errInfo);

                }
            });
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after super.onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The listener is detached first so stop events are not delivered; stopCameraPreview(true)
     * also clears the last frame.
     */
    protected void releasePusher() {
        if (livePusher != null) {
            pushListener = null;
            livePusher.setPushListener(null);
            livePusher.stopCameraPreview(true);
            livePusher.stopPusher();
            livePusher = null;
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_switch_camera, R.id.iv_good, R.id.ll_edit})
    public void onViewClicked(View view) {
        // Click dispatch for the back, camera switch, goods and message-edit views.
        switch (view.getId()) {
            case R.id.iv_back:
                confirmExit();
                break;
            case R.id.iv_switch_camera:
                // Switching is skipped while no pusher exists.
                if (livePusher != null) {
                    livePusher.switchCamera();
                }
                break;
            case R.id.iv_good:
                // A null or empty goods list shows a toast instead of the dialog.
                if (goodsList != null && goodsList.size() > 0) {
                    BottomPlayGoodDialog dialog = new BottomPlayGoodDialog();
                    dialog.showDialog(this, goodsList);
                } else {
                    ToastUtils.showShortToast("暂无商品");
                }
                break;
            case R.id.ll_edit:
                // commitMessage sends the raw text over the current socket; a throw from send
                // shows a retry toast, and nothing is sent without a client.
                BottomPlayEditDialog messageDialog = new BottomPlayEditDialog().showDialog(this, 2, new BottomPlayEditDialog.MessageInterface() {
                    @Override
                    public void showListener() {
                    }

                    @Override
                    public void commitMessage(String content) {
                        //通过websocket发送消息
                        try {
                            if (socketClient != null) {
                                socketClient.send(content);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast("消息发送失败，请稍后重试");
                        }


                    }

                    @Override
                    public void dismessMessage() {
                        // After the input dialog closes, following is forced back on and a scroll
                        // to the newest message is scheduled 300 ms later.
                        autoScroll = true;
                        if (messageHandler != null) {
                            messageHandler.sendEmptyMessageDelayed(2, 300);
                        }

                    }
                });
                break;
        }
    }
}
