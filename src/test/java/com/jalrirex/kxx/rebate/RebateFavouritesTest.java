/*
 * Checks that collecting the Taobao goods 601 is kept per user. One user collects, uncollects and
 * collects again, and then a second user's first tap still collects. collect601 builds a fresh
 * detail screen each time, so the collected state comes from the server's answer for whoever is
 * logged in. Backend.reset in setUp keeps collect state from leaking between tests.
 */
package com.jalrirex.kxx.rebate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.coupons.Screens;
import com.jalrirex.kxx.mvp.ui.activity.TaoBaoGoodDetailsActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.startup.AppInitializer;
import backend.Backend;

/** The rebate goods' third-party favourites are each user's own. */
@RunWith(RobolectricTestRunner.class)
public class RebateFavouritesTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The Taobao goods 601 as its search row opens it, once loaded; then a tap on 收藏. */
    private static void collect601(String toast) {
        // A new screen on every call refetches the detail, so the toggle follows the server's
        // state, not the state left on an earlier screen.
        Intent intent = new Intent(ApplicationImp.getInstance(), TaoBaoGoodDetailsActivity.class).putExtra("goodId", "601");
        Activity detail = Screens.controller(TaoBaoGoodDetailsActivity.class, intent).get();
        AppTestSupport.waitUntil(() -> !((TextView) detail.findViewById(R.id.tv_goods_des)).getText().toString().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-click guard
        // Toasts are reset before the tap, so showedToast matches only this tap's toast and not an
        // identical one from an earlier call.
        ShadowToast.reset();
        detail.findViewById(R.id.collection).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast(toast));
    }

    @Test
    public void aCollectedGoodIsCollectedForThatUserOnly() {
        Screens.loggedIn("13700000291");
        collect601("收藏成功");
        collect601("取消收藏"); // the same user: the detail says collected, so the tap takes it back
        collect601("收藏成功");

        Screens.logOut();
        Screens.loggedIn("13700000292");
        collect601("收藏成功"); // another user has not collected it: the tap collects
        // Confirms that the second user's collect was actually posted for goods 601 and did not
        // just show a toast.
        assertTrue(Backend.lastRequest("/api/xxk/jd/add_collect").body.contains("\"goodsId\":\"601\""));
    }
}
