/*
 * Drives the coupon screens under Robolectric against the Backend test server: the Me tab's
 * my-coupons list, the coupon centre reached from it, claiming a coupon, and the pick the list
 * returns when a goods detail opens it. Each test first resets Backend and re-runs
 * AppInitializer.initSdks. Afterwards Screens.closeAll destroys every screen the test opened, so
 * no screen or server state carries into the next test. Rows are read through Screens.row, which
 * waits until a row is bound, and requests are checked through Backend.lastRequest.
 */
package com.jalrirex.kxx.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.CouponsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCouponsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.startup.AppInitializer;
import backend.Backend;

/** The coupon centre, claiming a coupon, my coupons, and the pick returned to the goods detail. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @BeforeClass
    public static void backend() {
        // The server is started once for the class; setUp's Backend.reset clears its data between
        // tests instead of restarting it.
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
    }

    @After
    public void tearDown() {
        // Destroys every screen opened through Screens, newest first, so the next test starts with
        // none alive.
        Screens.closeAll();
    }

    @Test
    public void claimInTheCouponCentreThenSeeItInMyCoupons() {
        // Me → 我的优惠券
        ActivityController<MyCouponsActivity> mine = Screens.fromMe(Screens.loggedIn("13800000001"), R.id.yhq_dj, MyCouponsActivity.class);
        // The first user starts with exactly one coupon, so the list holds one row before anything
        // is claimed.
        assertEquals("新人专享券", ((TextView) Screens.row(mine.get(), R.id.recycler, 0, R.id.coupon_name)).getText().toString());
        assertEquals(1, Screens.rows(mine.get(), R.id.recycler));

        mine.get().findViewById(R.id.iv_go).performClick();
        // Pausing here lets the later resume() run the screen's reload, which is what shows the
        // claimed coupon.
        mine.pause();
        ActivityController<CouponsActivity> coupons = Screens.next(mine.get(), CouponsActivity.class);
        assertEquals("满99元可用", ((TextView) Screens.row(coupons.get(), R.id.coupons_recycler, 0, R.id.cou_pay_price)).getText().toString());
        assertEquals(3, Screens.rows(coupons.get(), R.id.coupons_recycler));

        // Claims the first centre row; the request body must name couponId 11, and the screen must
        // toast success before the reload is checked.
        Screens.row(coupons.get(), R.id.coupons_recycler, 0, R.id.cou_get).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("领取成功"));
        assertTrue(Backend.lastRequest("/api/trade/sms_coupon/receiveCoupon").body.contains("\"couponId\":11"));
        coupons.pause().stop().destroy();

        // back in my coupons, reloaded on resume
        mine.resume();
        // The reload raises the row count from 1 to 2, and the claimed coupon is the second row:
        // name 全场通用券, amount 10.
        AppTestSupport.waitUntil(() -> Screens.rows(mine.get(), R.id.recycler) == 2);
        assertEquals("全场通用券", ((TextView) Screens.row(mine.get(), R.id.recycler, 1, R.id.coupon_name)).getText().toString());
        assertEquals("10", ((TextView) Screens.row(mine.get(), R.id.recycler, 1, R.id.amount)).getText().toString());

        // the coupons are that user's: another user has only their own
        Screens.logOut();
        // The second user sees one coupon of their own and not the first user's claim, so the list
        // is per user.
        ActivityController<MyCouponsActivity> other = Screens.fromMe(Screens.loggedIn("13900000002"), R.id.yhq_dj, MyCouponsActivity.class);
        assertEquals("全场满减券", ((TextView) Screens.row(other.get(), R.id.recycler, 0, R.id.coupon_name)).getText().toString());
        assertEquals(1, Screens.rows(other.get(), R.id.recycler));
    }

    /** Receives what MyCouponsActivity posts to the home tab. */
    public static class SkipReceiver {
        final List<String> posted = new ArrayList<>();

        @Subscriber(tag = "couponSkip")
        public void couponSkip(String categoryId) {
            posted.add(categoryId);
        }
    }

    @Test
    public void aPickGoesBackToTheGoodsDetailAndUseOpensTheCategory() {
        AppTestSupport.logIn("13800000001");
        // goods detail 领券: a tap anywhere on a row returns its history id with result 987
        Intent fromDetail = new Intent(ApplicationImp.getInstance(), MyCouponsActivity.class).putExtra("goodId", "501");
        ActivityController<MyCouponsActivity> pick = Screens.controller(MyCouponsActivity.class, fromDetail);
        // Any child of the row works; here the condition text is tapped, and the screen finishes
        // with result 987 and the row's history id 901.
        Screens.row(pick.get(), R.id.recycler, 0, R.id.condition).performClick();
        assertTrue(pick.get().isFinishing());
        assertEquals(987, shadowOf(pick.get()).getResultCode());
        assertEquals("901", shadowOf(pick.get()).getResultIntent().getStringExtra("couponHistoryId"));
        assertEquals("goodId=501", Backend.lastRequest("/api/trade/sms_coupon/myCoupons").query);

        // from Me: 去使用 on a type-3 coupon of categories "31,32" posts only the first one
        SkipReceiver receiver = new SkipReceiver();
        EventBus.getDefault().register(receiver);
        ActivityController<MyCouponsActivity> mine = Screens.controller(MyCouponsActivity.class,
                new Intent(ApplicationImp.getInstance(), MyCouponsActivity.class));
        Screens.row(mine.get(), R.id.recycler, 0, R.id.tv_use).performClick();
        // The post may arrive after the click returns, so this waits for it, then unregisters
        // before asserting so nothing else is added.
        AppTestSupport.waitUntil(() -> !receiver.posted.isEmpty());
        EventBus.getDefault().unregister(receiver);
        assertEquals(List.of("31"), receiver.posted);
        assertTrue(mine.get().isFinishing());
    }
}
