package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.DetailCommitOrderActivity;
import com.jalrirex.kxx.mvp.ui.activity.SafePassActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.share.SpUtils;
import backend.Backend;
import backend.Orders;

/** J14: buy now or join a group buy, from the intent the goods detail sends to DetailCommitOrderActivity. */
@RunWith(RobolectricTestRunner.class)
public class BuyNowTest {

    static final String ADD = "/api/trade/oms_order/addOrder";

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        Screens.settle();
    }

    @Before
    public void setUp() {
        Screens.signIn();
    }

    /** As GoodsDetailsActivity.showLoadingState sends it. */
    static DetailCommitOrderActivity buy(int skuId, String headTheId) {
        Intent intent = new Intent(ApplicationImp.getInstance(), DetailCommitOrderActivity.class)
                .putExtra("skuId", skuId).putExtra("buyNumber", "2").putExtra("addrUuid", "addr-1")
                .putExtra("headTheId", headTheId).putExtra("couponId", (String) null);
        DetailCommitOrderActivity activity = Robolectric.buildActivity(DetailCommitOrderActivity.class, intent).setup().get();
        Screens.shows(activity, "张三");
        return activity;
    }

    @Test
    public void joiningAGroupBuyOrdersTheSkuWithItsLeaderAndOpensThePaySheet() {
        DetailCommitOrderActivity activity = buy(101, "77");
        assertTrue(Screens.texts(activity).containsAll(List.of("不锈钢保温杯 500ml", "x 2", "¥118.00", "- ¥8.00", "¥ 110.00")));

        PopupWindow sheet = Screens.sheetAfterClicking(activity.findViewById(R.id.account_buy));
        String order = Screens.body(ADD);
        for (String part : new String[] {"\"skuId\":\"101\"", "\"buyNumber\":\"2\"", "\"parentId\":\"77\"", "\"addrUuid\":\"addr-1\"", "\"platformId\":\"15\""}) {
            assertTrue(order, order.contains(part));
        }
        assertEquals("110.00", Orders.order("2001").get("orderMoney"));
        assertTrue(Screens.texts(sheet.getContentView()).containsAll(List.of("确认付款", "13800000001", "110.00")));
    }

    @Test
    public void aSkuPaidWithTheSecurityPasswordNeedsOneSetFirstAndNoLeaderIsSentAlone() {
        DetailCommitOrderActivity activity = buy(102, "");
        activity.findViewById(R.id.account_buy).performClick();
        assertEquals(SafePassActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        assertNull(Backend.lastRequest(ADD));

        SpUtils.getDefault().putBoolean("setting_pass", true);
        activity = buy(102, "");
        activity.findViewById(R.id.account_buy).performClick();
        assertFalse(Screens.body(ADD).contains("parentId"));
        AppTestSupport.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.code_edit) != null);
    }
}
