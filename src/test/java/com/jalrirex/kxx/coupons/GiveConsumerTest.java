package com.jalrirex.kxx.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.GiveConsumerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;

/** J27: gifting consumer coupons to an invited friend. */
@RunWith(RobolectricTestRunner.class)
public class GiveConsumerTest {

    private ActivityController<GiveConsumerActivity> give;

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
        SpUtils.getDefault().putString("TOKEN", "token-27");
        SpUtils.getDefault().putString("userId", "me-1");
        // My team → 已邀请 → a friend's card → 赠送 (as YiInviteFragment sends it)
        Intent intent = new Intent(ApplicationImp.getInstance(), GiveConsumerActivity.class)
                .putExtra("content", "确定赠送好友couponNameamount元吗？")
                .putExtra("friendId", "friend-77")
                .putExtra("from", 109);
        give = Robolectric.buildActivity(GiveConsumerActivity.class, intent).setup();
    }

    private String rowText(int position, int id) {
        return ((TextView) Screens.row(give.get(), R.id.recyView, position, id)).getText().toString();
    }

    /** Types the amount in a row and taps its 赠送; returns the confirmation popup, if one opened. */
    private PopupWindow offer(int position, String amount) {
        PopupWindow before = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
        ((EditText) Screens.row(give.get(), R.id.recyView, position, R.id.edit_pic)).setText(amount);
        Screens.row(give.get(), R.id.recyView, position, R.id.commit_give).performClick();
        PopupWindow latest = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
        return latest == before ? null : latest;
    }

    @Test
    public void giveTwentyToTheFriend() {
        assertEquals("美食专区消费券", rowText(0, R.id.name));
        assertEquals("50.00", rowText(0, R.id.k_pic));
        assertEquals("memberUuidTo=friend-77&current=1&size=10", Backend.lastRequest("/api/personal/invitation/getSendCouponList").query);

        View confirm = offer(0, "20").getContentView();
        assertEquals("确定赠送好友美食专区消费券20元吗？", ((TextView) confirm.findViewById(R.id.text)).getText().toString());
        confirm.findViewById(R.id.h_zs).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("赠送成功"));

        String sent = Backend.lastRequest("/api/trade/exclusive_coupon/sendExclusive").body;
        assertTrue(sent, sent.contains("\"toMemberUuid\":\"friend-77\"") && sent.contains("\"sendAmount\":\"20\"")
                && sent.contains("\"couponArea\":\"7\"") && sent.contains("\"memberUuid\":\"me-1\""));
        AppTestSupport.waitUntil(() -> "30.00".equals(rowText(0, R.id.k_pic)));
        assertEquals("20.00", rowText(0, R.id.y_pic));
    }

    @Test
    public void amountsAreCheckedAsTheScreenComparesThem() {
        assertNull(offer(0, ""));
        assertTrue(ShadowToast.showedToast("请输入想要赠送的消费券金额～"));
        assertNull(offer(0, "0"));
        assertTrue(ShadowToast.showedToast("赠送金额不能为0"));
        assertNull(offer(0, "60"));
        assertTrue(ShadowToast.showedToast("赠送金额不能大于可赠送金额"));
        // an empty givable amount counts as 0
        ShadowToast.reset();
        assertNull(offer(1, "1"));
        assertEquals("赠送金额不能大于可赠送金额", ShadowToast.getTextOfLatestToast());
        // "0.0" is not the string "0": it passes to the confirmation
        PopupWindow zero = offer(0, "0.0");
        assertTrue(zero != null && zero.isShowing());
    }
}
