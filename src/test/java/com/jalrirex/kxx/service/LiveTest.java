package com.jalrirex.kxx.service;

import static com.jalrirex.kxx.service.ServiceTestSupport.click;
import static com.jalrirex.kxx.service.ServiceTestSupport.text;
import static com.jalrirex.kxx.service.ServiceTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.api.service.MainService;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.ui.activity.AnchorLiveActivity;
import com.jalrirex.kxx.mvp.ui.activity.ExclusiveUserActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyLiveListActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.PlayListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.tencent.rtmp.TXLivePlayer;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.adapter.LiveListAdapter;
import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;
import backend.LiveSocket;
import live.LiveUtils;

/** Watching lives, the anchor's room, the floating live window. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    private String token;
    private final java.util.List<AnchorLiveActivity> rooms = new java.util.ArrayList<>();

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
        AppTestSupport.logIn("13800000001");
        token = SpUtils.getDefault().getString("TOKEN");
    }

    @After
    public void tearDown() {
        // Leaves each room as its exit does, so no socket of this test outlives it.
        for (AnchorLiveActivity room : rooms) {
            room.closeLive();
        }
        ServiceTestSupport.closeAll();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(ApplicationImp.getInstance(), type);
    }

    private static List<MyLiveListBean.RecordsBean> publicLives() throws Exception {
        return new Gson().fromJson(Backend.data("service/live_all_p1.json"), MyLiveListBean.class).getRecords();
    }

    /** The floating window's player (the stand-in's, which keeps what it was asked to play). */
    private static TXLivePlayer player(MainService service) throws Exception {
        java.lang.reflect.Field field = MainService.class.getDeclaredField("player");
        field.setAccessible(true);
        return (TXLivePlayer) field.get(service);
    }

    private static ServiceController<MainService> smallWindow(MyLiveListBean.RecordsBean live) {
        return Robolectric.buildService(MainService.class, intent(MainService.class).putExtra("small_Live", live)).create().startCommand(0, 1);
    }

    @Test
    public void liveListFromTheServerAndAStreamInThePlayer() throws Exception {
        // The home feed's live row opens the list of lives (anchor 2) from the server.
        PlayListActivity list = Robolectric.buildActivity(PlayListActivity.class, intent(PlayListActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.blacklist_recycler);
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 0);
        assertEquals("示例直播", text(list, R.id.bar_title));
        assertEquals("current=1&anchor=2&groupCode=", Backend.lastRequest("/api/personal/live").query);
        List<String> shown = texts(rows.getChildAt(0));
        assertTrue(shown.toString(), shown.contains("春季新品发布") && shown.contains("小星") && shown.contains("+1"));

        // A live's stream in the player: an rtmp:// address plays as RTMP.
        MyLiveListBean.RecordsBean first = ((LiveListAdapter) rows.getAdapter()).getData().get(0);
        ServiceController<MainService> small = smallWindow(first);
        assertEquals("rtmp://127.0.0.1/live/R101", player(small.get()).getPlayUrl());
        assertEquals(TXLivePlayer.PLAY_TYPE_LIVE_RTMP, player(small.get()).getPlayType());
        assertTrue(LiveUtils.isLivePlaying());
        small.destroy();
    }

    @Test
    public void pagingResumeShareAndTaps() {
        SpUtils.getDefault().putString("invitationCode", "");
        ActivityController<PlayListActivity> controller = Robolectric.buildActivity(PlayListActivity.class, intent(PlayListActivity.class)).setup();
        PlayListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.blacklist_recycler);
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        int requests = Backend.requests().size();
        // All rows (3 of total 3) are shown: load-more asks for nothing.
        list.onLoadMore(list.findViewById(R.id.refreshLayout));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests, Backend.requests().size());
        // Coming back asks for page 1 again and replaces the rows.
        controller.pause().resume();
        AppTestSupport.waitUntil(() -> Backend.requests().size() == requests + 1);
        assertEquals("current=1&anchor=2&groupCode=", Backend.lastRequest("/api/personal/live").query);
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // A row tap does nothing; sharing without an invitation code asks to log in.
        rows.getChildAt(0).performClick();
        assertNull(ServiceTestSupport.next(list));
        click(list, R.id.barshare);
        assertEquals(OneKeyLoginActivity.class.getName(), ServiceTestSupport.next(list));

        // A group's page asks for the lives of the group its link names last (anchor 0).
        Robolectric.buildActivity(ExclusiveUserActivity.class, intent(ExclusiveUserActivity.class).putExtra("url_type", "native://group/vip/G7")).setup();
        AppTestSupport.waitUntil(() -> "current=1&anchor=0&groupCode=G7".equals(Backend.lastRequest("/api/personal/live").query));
    }

    @Test
    public void aFirstPageWithoutRecordsEmptiesTheList() {
        ActivityController<PlayListActivity> controller = Robolectric.buildActivity(PlayListActivity.class, intent(PlayListActivity.class)).setup();
        RecyclerView rows = controller.get().findViewById(R.id.blacklist_recycler);
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // The lives have ended: the server's first page has no records; coming back shows none.
        Backend.get("/api/personal/live", r -> Backend.json("{\"success\":true,\"code\":\"200\",\"data\":{\"total\":0}}"));
        controller.pause().resume();
        AppTestSupport.waitUntil(() -> ((LiveListAdapter) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void pullingTheLiveListsReloadsThemAndFinishes() throws Exception {
        ActivityController<PlayListActivity> controller = Robolectric.buildActivity(PlayListActivity.class, intent(PlayListActivity.class)).setup();
        SmartRefreshLayout pull = controller.get().findViewById(R.id.refreshLayout);
        AppTestSupport.waitUntil(() -> controller.get().<RecyclerView>findViewById(R.id.blacklist_recycler).getAdapter().getItemCount() == 3);
        int requests = Backend.requests().size();
        assertTrue(pull.autoRefresh());
        AppTestSupport.waitUntil(() -> Backend.requests().size() > requests && pull.getState() == RefreshState.None);

        MyLiveListActivity mine = myLives();
        SmartRefreshLayout minePull = mine.findViewById(R.id.refreshLayout);
        AppTestSupport.waitUntil(() -> mine.<RecyclerView>findViewById(R.id.blacklistRecycler).getAdapter().getItemCount() == 2);
        int asked = Backend.requests().size();
        assertTrue(minePull.autoRefresh());
        AppTestSupport.waitUntil(() -> Backend.requests().size() > asked && minePull.getState() == RefreshState.None);
    }

    /** The anchor's "my lives", from the me tab (13800000001, mark 4 in its opening profile, data/tabs/profile.json, has lives). */
    private static MyLiveListActivity myLives() throws Exception {
        MainActivity main = ServiceTestSupport.meTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.myLive).getVisibility());
        return ServiceTestSupport.fromMe(main, R.id.myLive, MyLiveListActivity.class);
    }

    /** The anchor's room for one of the lives of "my lives" (no screen of the app opens it). */
    private ActivityController<AnchorLiveActivity> room() throws Exception {
        MyLiveListActivity mine = myLives();
        RecyclerView rows = mine.findViewById(R.id.blacklistRecycler);
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        MyLiveListBean.RecordsBean live = ((LiveListAdapter) rows.getAdapter()).getData().get(0);
        ActivityController<AnchorLiveActivity> room = Robolectric.buildActivity(AnchorLiveActivity.class,
                intent(AnchorLiveActivity.class).putExtra("recordsBean", live)).setup();
        rooms.add(room.get());
        AppTestSupport.waitUntil(() -> LiveSocket.opened().size() == 1);
        return room;
    }

    private static void network(Activity activity, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setDefaultNetworkActive(connected);
        if (!connected) {
            shadowOf(manager).setActiveNetworkInfo(null);
        } else {
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        }
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myLivesThenTheRoomChatsOverItsSocket() throws Exception {
        // Me's "my lives": the anchor's own lives (anchor 1) with their states.
        MyLiveListActivity mine = myLives();
        RecyclerView rows = mine.findViewById(R.id.blacklistRecycler);
        AppTestSupport.waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("我的直播", text(mine, R.id.bar_title));
        assertEquals("current=1&anchor=1&groupCode=", Backend.lastRequest("/api/personal/live").query);
        assertTrue(texts(rows.getChildAt(0)).containsAll(List.of("主播专场：数码好物", "可开始")));
        assertTrue(texts(rows.getChildAt(1)).containsAll(List.of("主播专场：厨房神器", "已结束")));
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tv_live_on).getVisibility());

        // The room joins its chat socket with the room's serial and the session's token.
        AnchorLiveActivity room = room().get();
        assertEquals("主播小酷", text(room, R.id.tv_name));
        assertEquals(List.of("R201 " + token), LiveSocket.opened());
        // A line typed in the room goes out over the socket and comes back to everyone in it.
        click(room, R.id.ll_edit);
        Dialog input = ShadowDialog.getLatestDialog();
        TextView line = input.findViewById(R.id.et_message);
        line.setText(" 欢迎来到直播间 ");
        line.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView chat = room.findViewById(R.id.recycler);
        AppTestSupport.waitUntil(() -> texts(chat).contains("13800000001：欢迎来到直播间"));
        assertEquals(List.of("R201 欢迎来到直播间"), LiveSocket.received());
        // A dropped socket is opened again at once.
        LiveSocket.dropAll();
        AppTestSupport.waitUntil(() -> LiveSocket.opened().size() == 2 && LiveSocket.connections() == 1);

        // Ending the live ("确定") closes the room and its socket, and nothing opens it again.
        room.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定要结束直播吗"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(room.isFinishing());
        AppTestSupport.waitUntil(() -> LiveSocket.connections() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(2, LiveSocket.opened().size());
    }

    @Test
    public void offlinePausesAndTheHeartbeatReconnects() throws Exception {
        ActivityController<AnchorLiveActivity> controller = room();
        AnchorLiveActivity room = controller.get();
        click(room, R.id.iv_good);
        assertEquals("暂无商品", ShadowToast.getTextOfLatestToast());

        // Offline: the heartbeat stops, so a dropped socket stays closed.
        network(room, false);
        assertEquals("当前无网络", ShadowToast.getTextOfLatestToast());
        LiveSocket.dropAll();
        AppTestSupport.waitUntil(() -> LiveSocket.connections() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(1, LiveSocket.opened().size());
        // Back online within 2 s the live goes on: within 5 s the heartbeat finds the socket
        // closed and reconnects it.
        network(room, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppTestSupport.waitUntil(() -> LiveSocket.connections() == 1);
        assertEquals(2, LiveSocket.opened().size());
        assertFalse(room.isFinishing());

        // Back online after more than 2 s the live must be started again: the room closes.
        network(room, false);
        Thread.sleep(2100); // the screen measures the time offline with the wall clock
        network(room, true);
        assertEquals("网络异常，请重新发起直播", ShadowToast.getTextOfLatestToast());
        assertTrue(room.isFinishing());
        AppTestSupport.waitUntil(() -> LiveSocket.connections() == 0);
    }

    @Test
    public void leavingAsksWhileOnlineAndClosesAtOnceOffline() throws Exception {
        AnchorLiveActivity room = room().get();
        room.onBackPressed();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定要结束直播吗"));
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(room.isFinishing());
        network(room, false);
        room.onBackPressed();
        assertTrue(room.isFinishing());
        AppTestSupport.waitUntil(() -> LiveSocket.connections() == 0);
    }

    @Test
    public void aSecondStartKeepsOneWindowAndARestartWithoutAnIntentStartsNothing() throws Exception {
        ServiceController<MainService> small = smallWindow(publicLives().get(1));
        WindowManager windows = (WindowManager) small.get().getApplication().getSystemService(Context.WINDOW_SERVICE);
        org.robolectric.shadows.ShadowWindowManagerImpl shadow = org.robolectric.shadow.api.Shadow.extract(windows);
        int shown = shadow.getViews().size();
        small.startCommand(0, 2); // the same live started again
        assertEquals(shown, shadow.getViews().size());
        small.destroy();

        // The system restarts the sticky service after its process was killed: no intent.
        MainService restarted = Robolectric.buildService(MainService.class).create().get();
        restarted.onStartCommand(null, android.app.Service.START_FLAG_RETRY, 1);
        assertFalse(MainService.isRunning());
    }

    @Test
    public void floatingWindowPlaysMovesAndCloses() throws Exception {
        List<MyLiveListBean.RecordsBean> lives = publicLives();
        ServiceController<MainService> small = smallWindow(lives.get(1));
        MainService service = small.get();
        // An http(s) address with ".flv" plays as FLV; anything else but rtmp:// as type 0.
        assertEquals("http://127.0.0.1/live/R102.flv", player(service).getPlayUrl());
        assertEquals(TXLivePlayer.PLAY_TYPE_LIVE_FLV, player(service).getPlayType());
        assertTrue(MainService.isRunning() && LiveUtils.isSmallLiveShowing() && LiveUtils.isLivePlaying());

        // The window: an overlay that takes no focus, 300x500 px at (735, 1360).
        WindowManager windows = (WindowManager) service.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windows)).getViews();
        View window = views.get(views.size() - 1);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
        assertEquals(List.of(300, 500, 735, 1360), List.of(params.width, params.height, params.x, params.y));

        // Dragging the info strip moves the window with the finger.
        View strip = window.findViewById(R.id.text);
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 800, 1400, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 700, 1300, 0));
        params = (WindowManager.LayoutParams) window.getLayoutParams();
        assertEquals(List.of(635, 1260), List.of(params.x, params.y));

        // A later start keeps the first live and resumes it if it was paused.
        LiveUtils.pauseSmallLive();
        assertFalse(LiveUtils.isLivePlaying());
        small.withIntent(intent(MainService.class).putExtra("small_Live", lives.get(2))).startCommand(0, 2);
        assertEquals("http://127.0.0.1/live/R102.flv", player(service).getPlayUrl());
        assertTrue(player(service).isPlaying());

        // The close button stops the service; it no longer runs once destroyed.
        window.findViewById(R.id.close_window).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(LiveUtils.isLivePlaying());
        small.destroy();
        assertFalse(MainService.isRunning());
        assertFalse(player(service).isPlaying());
    }
}
