/*
 * Drives the goods detail screen under Robolectric against the in-process backend. Each test
 * resets the backend, logs in when it needs to, opens GoodsDetailsActivity with an "id" extra, and
 * polls until the goods have been bound. Helpers find the SKU pop-up through the framework's list
 * of window roots, tap attribute labels by row and index, and count backend requests by path. With
 * these, tests can check both what the screen shows and what it sent. Share tests depend on the
 * invitation code kept in SpUtils and on JShareInterface recording share calls, which setUp
 * clears. tearDown destroys any main activity and idles the main looper so the click debounce is
 * re-enabled before the next test.
 */
package com.jalrirex.kxx.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;


import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.share.ImageFileUtils;
import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;
import backend.Login;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;

/**
 * The goods detail as the home feed opens it (the goods'
 * id in the intent), its SKU pop-up, the cart, the favourite box and the share sheet; the goods are
 * the one catalogue's, so every goods a list shows opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * The detail screen from the latest open. Each open replaces it, so later lookups always hit
     * the newest screen.
     */
    private GoodsDetailsActivity detail;
    /**
     * Only the home-feed test sets this. tearDown uses null to tell whether there is a
     * MainActivity to take down.
     */
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void backend() {
        // Started once for the whole class. Per-test state is cleared by Backend.reset in setUp.
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        // Clears recorded state, so request counts and lastRequest only see this test's calls.
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance()); // a start after consent: toasts have their application
        // Empties the recorded shares, so the isEmpty checks in the share tests reflect only this
        // test.
        JShareInterface.shared().clear();
    }

    /** Logs a new user in through the app's own screens; the intent of the main screen the login ended with. */
    private static Intent logIn() {
        // The same fixed number is used later with Login.own to read this user's stored collects.
        return AppTestSupport.logIn("13700000008");
    }

    @After
    public void tearDown() {
        if (main != null) {
            // Runs the main screen through pause, stop and destroy, so it is not still live when
            // the next test starts.
            main.pause().stop().destroy();
        }
        // ButterKnife's click debounce is re-enabled by a post to the main looper: let it run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the detail the way the home feed's goods list does, and waits for the goods. */
    private void open(String id) {
        // The id goes in as a string extra under "id", the same key the feed's intent carries.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", id);
        detail = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        // The description stays empty until the goods response is bound, so a non-empty text means
        // the fields are filled. For an unknown id it never fills, which is why the "999" case
        // builds the activity by hand.
        AppTestSupport.waitUntil(() -> text(detail.findViewById(R.id.tv_goods_des)).length() > 0);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The content of the newest pop-up window still on screen (a dismissed one leaves the list), or null. */
    private static View popup() {
        // WindowManagerGlobal is a hidden framework class, so it is loaded by name and its
        // root-view list mViews is read by reflection.
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(GoodsDetailTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        // Walks from the end so the newest pop-up wins. A dismissed one is no longer in the list.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).getClass().getSimpleName().equals("PopupDecorView")) {
                // Returns child 0 of the pop-up's decor view, which callers then search by id.
                return ((ViewGroup) roots.get(i)).getChildAt(0);
            }
        }
        // Callers that chain findViewById would throw on null, so the share test checks for null
        // before reading the width.
        return null;
    }

    /** Taps a value in an attribute row of the SKU pop-up. */
    private static void pick(int row, int value) {
        // Only valid once the SKU pop-up is showing; before that popup() returns null and this
        // throws.
        ViewGroup rows = popup().findViewById(R.id.pop_choose_rlvs);
        ViewGroup labels = rows.getChildAt(row).findViewById(R.id.item_goods_good_details_label);
        // Both indexes are zero-based child positions. For example, pick(0, 1) taps the second
        // value of the first row, which the tests use as Blue.
        labels.getChildAt(value).performClick();
    }

    private static int requests(String path) {
        // Counts every recorded request whose path matches exactly. Query strings are kept apart,
        // as the history test's use of query shows.
        return (int) Backend.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void aGoodsOfTheHomeFeedOpensItsDetailWithItsSkus() {
        // logIn returns the intent the login ended on, so the main screen starts the way it does
        // after a real login.
        main = Robolectric.buildActivity(MainActivity.class, logIn()).setup();
        MainActivity home = main.get();
        AppTestSupport.firstFeedGoods(home).performClick();
        // Robolectric does not launch the started activity. The intent is captured and built by
        // hand, so the detail gets exactly the extras the feed put in.
        Intent opened = shadowOf(home).getNextStartedActivity();
        detail = Robolectric.buildActivity(GoodsDetailsActivity.class, opened).setup().get();
        // Waits for an exact description rather than just a non-empty one, which ties the opened
        // screen to the first feed goods.
        AppTestSupport.waitUntil(() -> text(detail.findViewById(R.id.tv_goods_des)).equals("纯棉短袖T恤 1号"));
        assertEquals("16.90-18.90", text(detail.findViewById(R.id.tv_good_money)));
        assertEquals("优选旗舰店", text(detail.findViewById(R.id.tv_store_name)));

        detail.findViewById(R.id.rl_select).performClick();
        // The stock text only appears once the pop-up has loaded the default SKU, so the test
        // polls for it.
        AppTestSupport.waitUntil(() -> text(popup().findViewById(R.id.pop_shopp_repers)).equals("库存50件"));
        // Choosing the second value of the second row switches to another SKU. Stock drops from 50
        // to 20 and the price becomes 18.90, the top of the 16.90-18.90 range.
        pick(1, 1); // XL
        AppTestSupport.waitUntil(() -> text(popup().findViewById(R.id.pop_shopp_repers)).equals("库存20件"));
        assertEquals("18.90", text(popup().findViewById(R.id.pop_shopp_prices)));
    }

    @Test
    public void detailShowsTheGoodsAndPickingAttributesSelectsTheMatchingSku() {
        logIn();
        open("101");
        // The headline shows the lowest and highest SKU prices joined by a dash. The selection
        // line shows the default SKU's attributes and a count of 1.
        assertEquals("49.00-59.00", text(detail.findViewById(R.id.tv_good_money)));
        // Compared exactly, so the two spaces on each side of the original price are part of what
        // the screen must produce.
        assertEquals("  79.00  ", text(detail.findViewById(R.id.tv_original_price)));
        assertEquals("Red,M，1件", text(detail.findViewById(R.id.tv_select_type)));
        assertEquals("商品评价（1）", text(detail.findViewById(R.id.tv_pj_number)));
        assertEquals("Cotton Store", text(detail.findViewById(R.id.tv_store_name)));

        detail.findViewById(R.id.rl_select).performClick();
        // The default SKU, Red and M, has stock 3 and sells at the range's low price of 49.00.
        AppTestSupport.waitUntil(() -> text(popup().findViewById(R.id.pop_shopp_repers)).equals("库存3件"));
        assertEquals("49.00", text(popup().findViewById(R.id.pop_shopp_prices)));

        pick(0, 1); // Blue
        // Blue with M has no stock and the 59.00 price. The getSku body carries the picked values
        // comma-joined in row order.
        AppTestSupport.waitUntil(() -> text(popup().findViewById(R.id.pop_shopp_repers)).equals("库存0件"));
        assertEquals("59.00", text(popup().findViewById(R.id.pop_shopp_prices)));
        assertTrue(Backend.lastRequest("/api/goods/product/getSku").body.contains("\"attrValues\":\"Blue,M\""));
    }

    @Test
    public void addToCartKeepsTheCountWithinStockAndSendsTheChosenSkuOnce() {
        logIn();
        open("101");
        // The add-to-cart button opens the same SKU pop-up, with its confirm button for adding.
        detail.findViewById(R.id.bt_add_shopcard).performClick();
        AppTestSupport.waitUntil(() -> text(popup().findViewById(R.id.pop_shopp_repers)).equals("库存3件"));
        View plus = popup().findViewById(R.id.pop_addss);
        // The count starts at 1, so two plus taps reach 3, equal to the stock. A third tap is
        // refused with a toast and the count stays 3.
        plus.performClick();
        plus.performClick();
        assertEquals("3", text(popup().findViewById(R.id.pop_numbers)));
        plus.performClick();
        assertEquals("3", text(popup().findViewById(R.id.pop_numbers)));
        assertEquals("已超出库存数", ShadowToast.getTextOfLatestToast());

        View confirm = popup().findViewById(R.id.pop_tv_commit);
        confirm.performClick();
        // Two taps in a row must produce exactly one addCartItem request. The detail's cart badge
        // then shows the added count of 3.
        confirm.performClick(); // within the 1000 ms debounce
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("添加成功"));
        assertEquals("3", text(detail.findViewById(R.id.tv_remind_num)));
        assertEquals(1, requests("/api/trade/cart_item/addCartItem"));
        String body = Backend.lastRequest("/api/trade/cart_item/addCartItem").body;
        // The body carries skuId, number and productId as quoted strings, so the check looks for
        // the quotes too.
        assertTrue(body, body.contains("\"skuId\":\"1\"") && body.contains("\"number\":\"3\"") && body.contains("\"productId\":\"101\""));
    }

    @Test
    public void quantityFloorsAtOneAndAnEmptySkuSendsNothing() {
        logIn();
        open("101");
        detail.findViewById(R.id.rl_select).performClick();
        AppTestSupport.waitUntil(() -> text(popup().findViewById(R.id.pop_shopp_repers)).equals("库存3件"));
        // At a count of 1, minus leaves it at 1 and shows the minimum-count toast.
        popup().findViewById(R.id.pop_minuss).performClick();
        assertEquals("1", text(popup().findViewById(R.id.pop_numbers)));
        assertEquals("最少购买一件哦", ShadowToast.getTextOfLatestToast());

        pick(0, 1); // Blue: no stock
        AppTestSupport.waitUntil(() -> text(popup().findViewById(R.id.pop_shopp_repers)).equals("库存0件"));
        // With stock 0, this add button only toasts, and the count of cart requests stays 0.
        popup().findViewById(R.id.pop_tv_add_shop).performClick();
        assertEquals("暂无库存", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("/api/trade/cart_item/addCartItem"));
    }

    @Test
    public void flashSaleShowsThePromotionPriceAndTheCountdown() {
        // No login is needed just to view a flash-sale goods.
        open("102");
        // Flash-sale goods fill the ts_ views: the promotion price in one and the original price,
        // with its prefix, in the other.
        assertEquals("69.00", text(detail.findViewById(R.id.ts_tv_good_money)));
        assertEquals("原价：¥99.00", text(detail.findViewById(R.id.ts_tv_money)));
        // Stock 8 > 0: "已秒光" is set, then the countdown (endTime - currentTime = 3600 s) replaces it.
        assertTrue(text(detail.findViewById(R.id.ts_tv_ms_time)).startsWith("距结束"));
        assertEquals("限购2件", text(detail.findViewById(R.id.tv_xg)));
        // The review section is hidden when the goods have no reviews.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_pj).getVisibility()); // no reviews
    }

    @Test
    public void anUnknownGoodsShowsTheServerMessageAndTheSkuChoiceNeedsALogin() {
        // Built directly rather than through open, because open waits for a description that never
        // fills for an unknown id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", "999");
        detail = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("商品不存在"));
        assertEquals("", text(detail.findViewById(R.id.tv_goods_des)));

        // setUp logs no one in, so this detail is opened as a guest.
        open("101"); // no one logged in
        detail.findViewById(R.id.rl_select).performClick();
        // A guest tapping the selection row is sent to one-tap login, and the detail finishes
        // itself.
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void collectingFromTheDetailIsStoredButTheBoxShowsTheOppositeState() {
        logIn();
        open("101");
        CheckBox box = detail.findViewById(R.id.xq_collect_checkBox);
        assertFalse(box.isChecked());
        box.performClick(); // checked: add_collect
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("收藏成功"));
        assertFalse(box.isChecked()); // the add answer goes to showErrorMessage, which unchecks
        // The user's stored collects gain one entry, even though the box shows unchecked.
        assertEquals(1, ((Map<?, ?>) Login.own("13700000008").get("collects")).size());

        // Opening again builds a fresh activity, whose box is set from the server's collected
        // flag.
        open("101"); // reloaded: the server says collected
        box = detail.findViewById(R.id.xq_collect_checkBox);
        assertTrue(box.isChecked());
        box.performClick(); // unchecked: cancel_collect
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("取消收藏成功"));
        assertTrue(box.isChecked()); // the cancel answer goes to showTipMessage, which checks
        // Cancelling removes the entry, so the stored collects end up empty.
        assertTrue(((Map<?, ?>) Login.own("13700000008").get("collects")).isEmpty());
    }

    @Test
    public void shareBuildsThePosterWithTheInvitationCodeAndHandsItToTheShareSdk() {
        // Share needs a non-empty invitation code, which is put straight into prefs here instead
        // of coming from a login.
        SpUtils.getDefault().putString("invitationCode", "ABC123");
        // Storage permissions are granted so the poster can be written to a file that the share
        // step then reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ImageFileUtils.createAppDirectories(); // as MainActivity does when the app starts
        open("101");
        detail.findViewById(R.id.detail_share).performClick();
        // The pop-up can be null at first, and its width stays 0 until layout. Waiting for both
        // means the poster views are measured.
        AppTestSupport.waitUntil(() -> popup() != null && popup().getWidth() > 0); // laid out
        assertEquals("Cotton T-shirt", text(popup().findViewById(R.id.tv_name)));
        assertEquals("49.00", text(popup().findViewById(R.id.tv_money)));
        // A background on the QR view shows the code image was set.
        assertNotNull(popup().findViewById(R.id.iv_image_qr).getBackground());

        popup().findViewById(R.id.pop_copylink).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy-link action puts text on the clipboard ending with the stored invitation code.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("邀请码：ABC123"));

        popup().findViewById(R.id.pop_wechatfriend).performClick();
        // The WeChat share is recorded asynchronously, so the test polls until one share appears.
        AppTestSupport.waitUntil(() -> !JShareInterface.shared().isEmpty());
        JShareInterface.Share share = JShareInterface.shared().get(0);
        assertEquals(Wechat.Name, share.platform);
        assertEquals(2, share.params.getShareType());
        // A non-empty file at the shared image path shows the poster was written before it was
        // handed over.
        assertTrue(new File(share.params.getImagePath()).length() > 0); // the saved poster
    }

    @Test
    public void withoutAnInvitationCodeShareOpensTheLogin() {
        // An empty code counts as no login: tapping share starts login and records no share.
        SpUtils.getDefault().putString("invitationCode", "");
        open("101");
        detail.findViewById(R.id.detail_share).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(JShareInterface.shared().isEmpty());
    }
}
