/*
 * Drives the Taobao, JD and Pinduoduo goods-detail screens under Robolectric against a test
 * backend that is started once per class. It checks what the screens show, collecting and
 * uncollecting, the signed buy link handed to AlibcTrade, and the share code copied to the
 * clipboard. It also checks the invitation-code and login gates and the fallback from a web link
 * to the installed app. Each test starts from a reset backend, freshly initialised SDKs and a
 * logged-in user. The helpers share one rule: a screen is read only after waitUntil sees its
 * description loaded, and every tap first idles the main looper for a second.
 */
package com.jalrirex.kxx.rebate;

import static com.jalrirex.kxx.rebate.TaobaoSearchTest.lastBody;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.coupons.Screens;
import com.jalrirex.kxx.mvp.ui.activity.JingDongGoodDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.PddGoodDetailsActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.TaoBaoGoodDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.TaobaoSearchResultActivity;
import com.kepler.jd.login.KeplerApiManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.startup.AppInitializer;
import backend.Backend;

/** A rebate goods detail from the server, collecting it, and buying through the platform. */
@RunWith(RobolectricTestRunner.class)
public class RebateDetailTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class; per-test server state is cleared by Backend.reset in setUp
        // instead.
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        // Reset comes before SDK init and login, so requests and collect state recorded by an
        // earlier test cannot satisfy this test's waits or asserts.
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
        Screens.loggedIn("13900000002"); // the stand-in's user who has bound an inviter
    }

    @After
    public void tearDown() {
        // Passing nulls undoes setLoginForTest, so the next test starts signed out of Taobao
        // whatever this one set.
        AlibcLogin.setLoginForTest(null, null);
        Screens.closeAll();
    }

    private static String text(Activity activity, int id) {
        // Throws a ClassCastException if the view is not a TextView, and a NullPointerException if
        // the id is absent from the layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Every tap moves the main looper's clock on by a second before clicking. Two taps in a row,
     * such as collect and then uncollect, are therefore never dropped as a double click.
     */
    private static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-click guard
        activity.findViewById(id).performClick();
    }

    private static ActivityController<TaoBaoGoodDetailsActivity> taobao(String goodId) {
        Intent intent = new Intent(ApplicationImp.getInstance(), TaoBaoGoodDetailsActivity.class).putExtra("goodId", goodId);
        // setup takes the screen through create, start and resume. The wait below then blocks
        // until the detail fetch fills tv_goods_des, so callers always get a loaded screen.
        ActivityController<TaoBaoGoodDetailsActivity> detail = Robolectric.buildActivity(TaoBaoGoodDetailsActivity.class, intent).setup();
        AppTestSupport.waitUntil(() -> !text(detail.get(), R.id.tv_goods_des).isEmpty());
        return detail;
    }

    @Test
    public void taobaoDetailCollectAndBuyWithTheSignedLink() {
        // The access token given here is the one the buy step later expects inside the tbSign
        // request body.
        AlibcLogin.setLoginForTest("tb-buyer", "tb-access-29");
        Intent search = new Intent(ApplicationImp.getInstance(), TaobaoSearchResultActivity.class).putExtra("keyword", "夏日");
        ActivityController<TaobaoSearchResultActivity> list = Robolectric.buildActivity(TaobaoSearchResultActivity.class, search).setup();
        // Opening from the first search row, not from a built intent, checks that the row passes
        // goodId 601 on as an extra.
        Screens.row(list.get(), R.id.recyclerView, 0, R.id.shopButton).performClick();
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        assertEquals("601", open.getStringExtra("goodId"));

        ActivityController<TaoBaoGoodDetailsActivity> detail = Robolectric.buildActivity(TaoBaoGoodDetailsActivity.class, open).setup();
        Activity screen = detail.get();
        // Price and coupon texts are read only after the title shows, because all of them arrive
        // with the same detail answer.
        AppTestSupport.waitUntil(() -> "夏日连衣裙夏季新款".equals(text(screen, R.id.tv_goods_des)));
        assertEquals("54.00", text(screen, R.id.tv_good_money));
        assertEquals("使用日期：2024.06.01-2024.06.30", text(screen, R.id.tv_coupon_time));
        assertEquals("领券省5元", text(screen, R.id.tv_buy_2));

        tap(screen, R.id.collection);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("收藏成功"));
        // lastBody gives "" when nothing was posted, so a missing add_collect request fails this
        // assert instead of throwing.
        assertTrue(lastBody("/api/xxk/jd/add_collect").contains("\"goodsId\":\"601\""));
        detail.pause().resume(); // refetched on resume: the server now says collected
        // Waiting for the second detail request makes sure the refetched collected state is in
        // place. Without it, the next tap could still collect instead of taking the collect back.
        AppTestSupport.waitUntil(() -> Backend.requests().stream().filter(r -> r.path.endsWith("getTbGoodsDetail")).count() == 2);
        tap(screen, R.id.collection);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("取消收藏"));

        // The count is taken before the tap, so the wait below notices only a link opened by this
        // tap.
        int opened = AlibcTrade.opened().size();
        tap(screen, R.id.ll_buy);
        AppTestSupport.waitUntil(() -> AlibcTrade.opened().size() > opened);
        // Only the last opened link is compared, which is the one from this buy tap.
        assertEquals("https://uland.taobao.example/coupon?itemId=601", AlibcTrade.opened().get(AlibcTrade.opened().size() - 1));
        String sign = lastBody("/api/xxk/tb/tbSign");
        // The body is the failure message, so a mismatch shows the whole sign request.
        assertTrue(sign, sign.contains("\"accessToken\":\"tb-access-29\"") && sign.contains("\"goodsId\":\"601\"")
                && sign.contains("\"linkType\":0") && sign.contains("\"type\":\"1\""));
    }

    @Test
    public void taobaoShareCopiesTheCodeAndTheOtherButtons() {
        AlibcLogin.setLoginForTest("tb-buyer", "tb-access-29");
        // The helper returns only once the detail has loaded, so the share tap acts on a filled
        // screen.
        Activity shop = taobao("602").get(); // a shop of shopType "0"
        tap(shop, R.id.ll_share);
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("已复制口令"));
        ClipboardManager clipboard = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
        // Share puts the code into the first clip item, which is read back as text.
        assertEquals("￥tb602￥", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the shop row signs the goods link too (the seller link of loginType 3 is never asked for)
        int opened = AlibcTrade.opened().size();
        tap(shop, R.id.rl_store);
        AppTestSupport.waitUntil(() -> AlibcTrade.opened().size() > opened);
        assertTrue(lastBody("/api/xxk/tb/tbSign").contains("\"goodsId\":\"602\"") && lastBody("/api/xxk/tb/tbSign").contains("\"linkType\":0"));

        // no coupon: a plain 购买 button and no coupon row
        Activity plain = taobao("603").get();
        // Without a coupon, the buy button's text falls back to 购买.
        assertEquals("购买", text(plain, R.id.tv_buy_2));
        // The coupon row is removed from the layout (GONE), not just left empty.
        assertEquals(View.GONE, plain.findViewById(R.id.ll_coupon).getVisibility());

        // a buyer with no inviter is asked for an invitation code first
        Screens.logOut();
        // The user is switched on a screen that is already open, so the buy tap must check the
        // current login, not the one the screen was built with.
        Screens.loggedIn("13700000293");
        tap(plain, R.id.ll_buy);
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog is identified by its et_code field, the invitation code input.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_code) != null);

        // signed out of the app: collecting asks to log in and come back (909)
        Screens.logOut();
        // After logOut the collect tap starts the login screen instead of posting add_collect.
        tap(plain, R.id.collection);
        Intent login = shadowOf(plain).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
        // The default of 0 makes a missing type extra fail the assert.
        assertEquals(909, login.getIntExtra("type", 0));
    }

    /**
     * Registers the package with the shadow PackageManager, so code asking whether that app is
     * installed sees it. Installs are never removed within a test, so each one adds to the ones
     * before it.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(ApplicationImp.getInstance().getPackageManager()).installPackage(info);
    }

    @Test
    public void jingDongAndPddHandTheLinkToTheirAppOrFallBack() {
        Intent jdIntent = new Intent(ApplicationImp.getInstance(), JingDongGoodDetailsActivity.class).putExtra("goodId", "700101").putExtra("price", "99.00");
        Activity jd = Robolectric.buildActivity(JingDongGoodDetailsActivity.class, jdIntent).setup().get();
        AppTestSupport.waitUntil(() -> "京东自营大米".equals(text(jd, R.id.tv_goods_des)));
        tap(jd, R.id.ll_buy);
        // peek waits without consuming the intent; getNextStartedActivity below then consumes it,
        // so the next wait sees only newly started screens.
        AppTestSupport.waitUntil(() -> shadowOf(jd).peekNextStartedActivity() != null);
        assertEquals("https://union-click.jd.example/jdc?e=https://item.jd.example/700101.html",
                shadowOf(jd).getNextStartedActivity().getDataString());
        // Once the JD package is installed, the same buy tap goes through KeplerApiManager instead
        // of starting a link.
        install("com.jingdong.app.mall");
        tap(jd, R.id.ll_buy);
        AppTestSupport.waitUntil(() -> !KeplerApiManager.opened().isEmpty());

        Intent pddIntent = new Intent(ApplicationImp.getInstance(), PddGoodDetailsActivityActivity.class).putExtra("goodsSign", "E9_pdd01");
        Activity pdd = Robolectric.buildActivity(PddGoodDetailsActivityActivity.class, pddIntent).setup().get();
        AppTestSupport.waitUntil(() -> "拼团水果".equals(text(pdd, R.id.tv_goods_des)));
        String[] expected = {"https://mobile.yangkeduo.example/", "https://p.pinduoduo.example/", "pinduoduo://"};
        String[] then = {"com.tencent.mm", "com.xunmeng.pinduoduo", null};
        for (int i = 0; i < expected.length; i++) {
            tap(pdd, R.id.ll_buy);
            AppTestSupport.waitUntil(() -> shadowOf(pdd).peekNextStartedActivity() != null);
            String opened = shadowOf(pdd).getNextStartedActivity().getDataString();
            // The opened link is the failure message, so a wrong prefix shows the whole link.
            assertTrue(opened, opened.startsWith(expected[i]));
            if (then[i] != null) {
                install(then[i]);
            }
        }
    }
}
