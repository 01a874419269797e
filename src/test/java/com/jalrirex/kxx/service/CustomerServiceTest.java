/*
 * Exercises customer service: the phone lines from the me tab, chats that launch a service account
 * through the backend, the working-hours notice, and quick phrases. Each test resets the backend,
 * sets up the SDKs and logs in, then works through screens opened with ServiceTestSupport.
 * Messages are checked on screen and in ChatDbManager's device store. localHour moves the default
 * time zone, so tearDown restores the zone captured when the test instance was created, then
 * closes every opened screen.
 */
package com.jalrirex.kxx.service;

import static com.jalrirex.kxx.service.ServiceTestSupport.click;
import static com.jalrirex.kxx.service.ServiceTestSupport.confirm;
import static com.jalrirex.kxx.service.ServiceTestSupport.fromMe;
import static com.jalrirex.kxx.service.ServiceTestSupport.intent;
import static com.jalrirex.kxx.service.ServiceTestSupport.meTab;
import static com.jalrirex.kxx.service.ServiceTestSupport.open;
import static com.jalrirex.kxx.service.ServiceTestSupport.texts;
import static com.jalrirex.kxx.service.ServiceTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.chat.ChatDbManager;
import com.jalrirex.kxx.mvp.ui.activity.AddPhraseActivity;
import com.jalrirex.kxx.mvp.ui.activity.CustomerExclusiveActivity;
import com.jalrirex.kxx.mvp.ui.activity.CustomerServiceChatActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCustomerServiceActivity;
import com.jalrirex.kxx.mvp.ui.activity.UserChatActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.startup.AppInitializer;
import backend.Backend;
import sj.keyboard.XhsEmoticonsKeyBoard;

/** The service phone lines, the chat through the IM stand-in, quick phrases. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    /**
     * Compared as a whole string against chat rows, so any change to the wording breaks the hour
     * checks.
     */
    private static final String NOTICE = "在线客服工作时间为：周一至周五9:00--17:30 ，当前时间段客服未在线哦～";
    /**
     * Launch requests whose raw bodies show which service the server was asked for: a member, a
     * merchant or none.
     */
    private static final String LAUNCH = "/api/trade/kefu/launchService";
    /**
     * JUnit makes a new instance per test, so this holds the zone that was default before that
     * test's localHour calls.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        // The backend is reset before the SDKs are set up and the account logs in, so each test
        // starts from the reset backend.
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
        AppTestSupport.logIn("13800000001");
    }

    @After
    public void tearDown() {
        // Restoring the zone matters because the changed default would otherwise carry into later
        // tests in the same JVM.
        TimeZone.setDefault(zone);
        ServiceTestSupport.closeAll();
    }

    /** Sends text from a chat's input with the keyboard action the screen listens for. */
    private static void send(android.app.Activity chat, String text, int action) {
        // The editor action id matters: CustomerServiceChatActivity sends on IME_ACTION_SEND,
        // while UserChatActivity sends on IME_ACTION_SEARCH. Idling afterwards runs the posted
        // handlers before callers check the rows.
        type(chat, R.id.et_content, text);
        ((TextView) chat.findViewById(R.id.et_content)).onEditorAction(action);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of all of a chat's rows, laid out on a screen tall enough for them. */
    private static List<String> laidOut(RecyclerView rows) {
        // Pending posts are flushed first, so rows added by the last message are in the adapter
        // before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 720 by 20000 px measure makes the RecyclerView bind every row rather than only
        // those fitting a normal screen. Rows far down, such as an answer below the greeting,
        // would otherwise be missing from texts.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 20000);
        return texts(rows);
    }

    /** Makes it now at hour:00 here, whatever the day. */
    private static void localHour(int hour) {
        // Builds a zone whose offset makes local time read hour:00 (plus the seconds of the
        // current minute). Example: for hour 3 at 20:15 UTC, the offset is 180 − 1215 = −1035
        // minutes. That is folded into −720..719 as floorMod(−315, 1440) − 720 = 405 minutes,
        // which is +6:45, and 20:15 + 6:45 gives 03:00. Folding keeps the offset within twelve
        // hours either way, so the local date may shift by a day.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int minutes = hour * 60 - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        minutes = Math.floorMod(minutes + 720, 1440) - 720;
        TimeZone.setDefault(new SimpleTimeZone(minutes * 60_000, "test"));
    }

    @Test
    public void phoneLinesThenAChatKeptOnTheDevice() {
        // The me tab's customer service: the phone lines from the server; a tap fills the dialer.
        MyCustomerServiceActivity phones = fromMe(meTab(), R.id.me_relation_rll, MyCustomerServiceActivity.class);
        RecyclerView lines = phones.findViewById(R.id.recycler);
        AppTestSupport.waitUntil(() -> lines.getChildCount() == 2);
        assertTrue(texts(lines).containsAll(Arrays.asList("售前咨询", "400-800-1001", "售后服务", "400-800-1002")));
        assertTrue(texts(phones.getWindow().getDecorView()).contains("周一至周五 9:00--17:30"));
        lines.getChildAt(1).performClick();
        confirm();
        Intent dial = shadowOf(phones).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI only fills in the dialer with the second line's number;
        // nothing places a call.
        assertEquals("tel:400-800-1002", dial.getDataString());

        // A chat opened with kefu-0042, which the server names no service account, so the chat
        // stays with it (its history starts with the reminder): the IM stand-in accepts the
        // message, the screen lists it and the device keeps it.
        CustomerServiceChatActivity chat = open(CustomerServiceChatActivity.class, intent(CustomerServiceChatActivity.class)
                .putExtra("uuid", "kefu-0042").putExtra("otherName", "售后小优"));
        // The reminder being stored for kefu-0042 marks the chat as loaded, and it is also the
        // first entry of that history.
        AppTestSupport.waitUntil(() -> ChatDbManager.getInstance().hasRemind("kefu-0042"));
        // The server was asked for the member itself and named no other account, so messages stay
        // keyed by kefu-0042.
        assertEquals("{\"memberUuid\":\"kefu-0042\"}", Backend.lastRequest(LAUNCH).body);
        assertEquals("售后小优", ((TextView) chat.findViewById(R.id.bar_title)).getText().toString());
        // Surrounding spaces are trimmed before sending, so the row and the stored message hold
        // only the question.
        send(chat, "  赠品什么时候发货？ ", EditorInfo.IME_ACTION_SEND);
        assertEquals("", ((TextView) chat.findViewById(R.id.et_content)).getText().toString());
        RecyclerView rows = chat.findViewById(R.id.rv_chat_list);
        AppTestSupport.waitUntil(() -> texts(rows).contains("赠品什么时候发货？"));
        assertEquals("赠品什么时候发货？", ChatDbManager.getInstance().loadMessages("kefu-0042", 0).get(0).getMessage());
        // Blank input is not sent.
        send(chat, "   ", EditorInfo.IME_ACTION_SEND);
        // Two entries are the reminder and the one message; the blank input added no third.
        assertEquals(2, ChatDbManager.getInstance().loadMessages("kefu-0042", 0).size());

        // The conversation list shows the conversation; a tap opens it with the kept history.
        CustomerExclusiveActivity list = open(CustomerExclusiveActivity.class, intent(CustomerExclusiveActivity.class));
        RecyclerView conversations = list.findViewById(R.id.rlv_info);
        AppTestSupport.waitUntil(() -> texts(conversations).contains("kefu-0042"));
        // Clicks whichever conversation row shows kefu-0042; its position depends on what else the
        // list holds.
        for (int i = 0; i < conversations.getChildCount(); i++) {
            if (texts(conversations.getChildAt(i)).contains("kefu-0042")) {
                conversations.getChildAt(i).performClick();
            }
        }
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(UserChatActivity.class.getName(), opened.getComponent().getClassName());
        // The reopened chat is a UserChatActivity built from the list's intent. Its rows come from
        // the device store, as the backend was not asked again for them.
        UserChatActivity again = open(UserChatActivity.class, opened);
        RecyclerView history = again.findViewById(R.id.rv_chat_list);
        AppTestSupport.waitUntil(() -> texts(history).contains("赠品什么时候发货？"));
    }

    @Test
    public void serviceHoursNoticeAndQuickPhrases() throws Exception {
        // Outside 9:00-17:30 a chat opens with the working-hours notice; inside them only at the
        // weekend (Saturday and Sunday).
        localHour(3);
        UserChatActivity night = open(UserChatActivity.class, intent(UserChatActivity.class).putExtra("uuid", "kefu-night"));
        assertTrue(texts(night.findViewById(R.id.rv_chat_list)).contains(NOTICE));
        localHour(10);
        // The day is read after the zone change, since a large offset may have moved the local
        // date.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        UserChatActivity office = open(UserChatActivity.class, intent(UserChatActivity.class).putExtra("uuid", "kefu-day"));
        // At 10:00 the notice appears only on Saturday or Sunday, so the expected value follows
        // the current weekday.
        assertEquals(day == Calendar.SATURDAY || day == Calendar.SUNDAY, texts(office.findViewById(R.id.rv_chat_list)).contains(NOTICE));
        // This chat sends with the keyboard's search action.
        send(office, "在吗", EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil(() -> texts(office.findViewById(R.id.rv_chat_list)).contains("在吗"));

        // Quick phrases: the keyboard's add entry opens the phrase screen; an empty phrase is
        // refused, 20 characters warn, a saved one comes back to the keyboard.
        CustomerServiceChatActivity chat = open(CustomerServiceChatActivity.class, intent(CustomerServiceChatActivity.class).putExtra("uuid", "kefu-0042"));
        XhsEmoticonsKeyBoard keyboard = chat.findViewById(R.id.ek_bar);
        // The keyboard's first child toggles the phrase panel, and its second child is that panel.
        keyboard.getChildAt(0).performClick(); // the keyboard's phrase panel
        ViewGroup panel = (ViewGroup) keyboard.getChildAt(1);
        // With no phrases saved yet, the last entry of the panel is the add button "+".
        assertEquals("+", texts(panel).get(texts(panel).size() - 1));
        panel.getChildAt(panel.getChildCount() - 1).performClick();
        // The phrase screen is started for a result, so the chat learns of a new phrase only
        // through onActivityResult.
        ShadowActivity.IntentForResult add = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(AddPhraseActivity.class.getName(), add.intent.getComponent().getClassName());
        AddPhraseActivity phrase = open(AddPhraseActivity.class, add.intent);
        click(phrase, R.id.tv_finish);
        assertEquals("您还没有输入哦～", ShadowToast.getTextOfLatestToast());
        // The text is 9 + 9 + 2 = 20 characters, which already brings the warning.
        type(phrase, R.id.et_input, "这件商品还有货吗？这件商品还有货吗？还有");
        assertEquals("最多输入20个字哦～", ShadowToast.getTextOfLatestToast());
        type(phrase, R.id.et_input, " 请尽快发货，谢谢 ");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the double-tap guard
        click(phrase, R.id.tv_finish);
        assertTrue(phrase.isFinishing());
        // The result code is fed back by hand with receiveResult, because Robolectric does not
        // deliver results between built activities. The keyboard only refreshes after that.
        assertEquals(981, shadowOf(phrase).getResultCode());
        shadowOf(chat).receiveResult(add.intent, 981, null);
        assertTrue(texts(keyboard).contains("请尽快发货，谢谢"));
        // The empty save refused earlier left no blank phrase in the keyboard.
        assertFalse(texts(keyboard).contains(""));
        // A second one: the panel lists each stored phrase once; a tapped phrase goes into the message.
        panel.getChildAt(panel.getChildCount() - 1).performClick();
        add = shadowOf(chat).getNextStartedActivityForResult();
        phrase = open(AddPhraseActivity.class, add.intent);
        type(phrase, R.id.et_input, "发什么快递？");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        click(phrase, R.id.tv_finish);
        shadowOf(chat).receiveResult(add.intent, 981, null);
        // The panel's first child holds the saved phrases in saving order, each listed once.
        ViewGroup phrases = (ViewGroup) panel.getChildAt(0);
        assertEquals(Arrays.asList("请尽快发货，谢谢", "发什么快递？"), texts(phrases));
        phrases.getChildAt(1).performClick();
        assertEquals("发什么快递？", ((TextView) chat.findViewById(R.id.et_content)).getText().toString());

        // A blocked account (mark 5) gets no customer service from the me tab.
        ServiceTestSupport.profile("{\"mark\":5}");
        MainActivity main = meTab();
        // Clearing first means next returns null only if the tap itself started nothing.
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.me_relation_rll);
        // A profile with mark 5 makes the tap show this toast instead of opening the service
        // screen.
        assertEquals("功能异常", ShadowToast.getTextOfLatestToast());
        assertNull(ServiceTestSupport.next(main));
    }

    @Test
    public void chatsWithoutAPeerTalkToTheServiceTheServerLaunches() {
        // A chat about a goods of 优选生活馆 (merchant m-1), opened as a goods screen would: the
        // merchant's service greets with its questions, and the goods card waits to be sent.
        Intent about = intent(CustomerServiceChatActivity.class).putExtra("merchantUuid", "m-1").putExtra("productId", "301")
                .putExtra("title", "不锈钢保温杯 500ml").putExtra("price", "59.00").putExtra("pic", Backend.url() + "static/ad.png");
        CustomerServiceChatActivity chat = open(CustomerServiceChatActivity.class, about);
        RecyclerView rows = chat.findViewById(R.id.rv_chat_list);
        AppTestSupport.waitUntil(() -> texts(rows).contains("1. 什么时候发货？"));
        // Only the merchant is sent; the server replies with its service account.
        assertEquals("{\"merchantUuid\":\"m-1\"}", Backend.lastRequest(LAUNCH).body);
        // The title is the merchant's name followed by 客服.
        assertEquals("优选生活馆客服", ((TextView) chat.findViewById(R.id.bar_title)).getText().toString());
        assertTrue(texts(rows).containsAll(Arrays.asList("您好，优选生活馆为您服务，请选择您要咨询的问题：",
                "2. 可以开发票吗？", "不锈钢保温杯 500ml", "¥59.00", "发送给客服")));
        // A question answers itself; a message goes to the service's account; pulling down
        // loads the older history.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Inside this row's chat_item_problems container, child 1 is the first question, whose
            // tap is answered right away by the scripted reply.
            if (texts(rows.getChildAt(i)).contains("1. 什么时候发货？")) {
                ((ViewGroup) rows.getChildAt(i).findViewById(R.id.chat_item_problems)).getChildAt(1).performClick();
            }
        }
        // The reply may sit below the rows bound at normal size, so laidOut lays out a tall list
        // before each check.
        AppTestSupport.waitUntil(() -> laidOut(rows).contains("付款后48小时内发货。"));
        send(chat, "还有白色吗", EditorInfo.IME_ACTION_SEND);
        AppTestSupport.waitUntil(() -> laidOut(rows).contains("还有白色吗"));
        // The message is stored under kefu-m-1, the account the server launched for m-1, and not
        // under the merchant uuid.
        assertEquals("还有白色吗", ChatDbManager.getInstance().loadMessages("kefu-m-1", 0).get(0).getMessage());
        // Pulling down loads the older history, and the reopened chat with the same intent must
        // then show the stored message.
        chat.onRefresh(chat.findViewById(R.id.swipe_chat));
        CustomerServiceChatActivity again = open(CustomerServiceChatActivity.class, about);
        AppTestSupport.waitUntil(() -> laidOut(again.findViewById(R.id.rv_chat_list)).contains("还有白色吗"));

        // A user chat without a peer gets the platform's service; a merchant without one is told so.
        UserChatActivity user = open(UserChatActivity.class, intent(UserChatActivity.class));
        // chatUuid is private, so it is read by reflection. It only becomes kefu-platform once the
        // launch reply arrives.
        AppTestSupport.waitUntil(() -> "kefu-platform".equals(ReflectionHelpers.getField(user, "chatUuid")));
        // A chat with no uuid or merchant sends an empty body, and the server answers with the
        // platform's service.
        assertEquals("{}", Backend.lastRequest(LAUNCH).body);
        send(user, "你好", EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil(() -> "你好".equals(ChatDbManager.getInstance().loadMessages("kefu-platform", 0).get(0).getMessage()));
        open(CustomerServiceChatActivity.class, intent(CustomerServiceChatActivity.class).putExtra("merchantUuid", "m-9"));
        // Merchant m-9 has no service account, so the chat shows this toast instead of a
        // conversation.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("该店铺暂无客服"));
    }
}
