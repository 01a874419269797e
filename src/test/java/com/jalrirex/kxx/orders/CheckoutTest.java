package com.jalrirex.kxx.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AccountActivity;
import com.jalrirex.kxx.mvp.ui.activity.SafePassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Orders;

/** J13: check out from the cart (AccountActivity, opened with the intent the cart sends). */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    private static final String VERIFY = "/api/trade/oms_order/verifyOrder";
    private static final String ADD = "/api/trade/oms_order/addCarOrder";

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

    private AccountActivity fromCart() {
        Intent intent = new Intent(ApplicationImp.getInstance(), AccountActivity.class)
                .putExtra("carIds", "11,12").putExtra("couponIds", "3");
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        Screens.shows(activity, "¥ 226.00");
        return activity;
    }

    @Test
    public void theServersOrderIsShownAStoreCouponIsJoinedAndSubmittingCreatesTheOrder() {
        AccountActivity activity = fromCart();
        assertTrue(Screens.texts(activity).containsAll(List.of("张三", "北京市 北京市 朝阳区 建国路1号",
                "优选生活馆", "数码小站", "10.00元", "未使用优惠券", "¥ 238.00", "¥6.00", "- ¥8.00")));
        assertEquals("{\"couponIds\":\"3\",\"carIds\":\"11,12\"}", Screens.body(VERIFY));

        // The second store's coupon: its row, the dialog, coupon 7, confirm.
        RecyclerView stores = activity.findViewById(R.id.account_rlv);
        stores.getChildAt(1).findViewById(R.id.item_order_sure_subtotal_layout).performClick();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rlv_dialog_coupon) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView coupons = dialog.findViewById(R.id.rlv_dialog_coupon);
        AppTestSupport.waitUntil(() -> coupons.getChildCount() == 1);
        coupons.getChildAt(0).findViewById(R.id.layoutissued).performClick();
        dialog.findViewById(R.id.tv_coupon_confirm).performClick();
        Screens.shows(activity, "¥ 221.00");
        assertTrue(Screens.body(VERIFY).contains("\"couponIds\":\"3,7\""));

        PopupWindow sheet = Screens.sheetAfterClicking(activity.findViewById(R.id.account_buy));
        String order = Screens.body(ADD);
        for (String part : new String[] {"\"ids\":\"11,12\"", "\"addrUuid\":\"addr-1\"", "\"orderType\":\"0\"", "\"couponIds\":\"3,7\"",
                "\"platformId\":\"15\"", "\"remarks\":[{\"merchantUuid\":\"m-1\"},{\"merchantUuid\":\"m-2\"}]"}) {
            assertTrue(order, order.contains(part));
        }
        assertEquals("221.00", Orders.order("2001").get("orderMoney"));
        assertTrue(Screens.texts(sheet.getContentView()).containsAll(List.of("确认付款", "221.00")));
    }

    @Test
    public void submitNeedsAPasswordForTypeZeroAnAddressAndASecondApart() throws Exception {
        // Type 0 without a security password opens SafePass and submits nothing.
        Orders.setCartInterfaceType(0);
        AccountActivity activity = fromCart();
        activity.findViewById(R.id.account_buy).performClick();
        assertEquals(SafePassActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
        assertNull(Backend.lastRequest(ADD));

        // Without any address there is nothing to send to.
        Backend.reset();
        Orders.addresses().clear();
        activity = fromCart();
        activity.findViewById(R.id.account_buy).performClick();
        AppTestSupport.waitUntil(() -> "请选择收货地址~".equals(ShadowToast.getTextOfLatestToast()));

        // A second tap within a second is turned away.
        Backend.reset();
        activity = fromCart();
        activity.findViewById(R.id.account_buy).performClick();
        Screens.body(ADD);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.account_buy).performClick();
        assertEquals("请勿频繁点击", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Backend.requests().stream().filter(r -> r.path.equals(ADD)).count());
        assertFalse(activity.isFinishing());
    }
}
