/*
 * Drives the app from the gift apply screen through its records to the delivery screen of the one
 * gift order on its way. It then checks that the backend was asked for that order's delivery and
 * that the carrier, item count and latest tracking step appear. The backend starts once for the
 * class, and each test first resets it so that earlier tests' writes don't leak in. The recursive
 * texts helper collects every visible TextView text under a view, so the checks can look for a
 * text without knowing its view id.
 */
package com.jalrirex.kxx.wallet;

import static com.jalrirex.kxx.wallet.Screens.click;
import static com.jalrirex.kxx.wallet.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.ApplocationRecordActivity;
import com.jalrirex.kxx.mvp.ui.activity.ApplyForActivity;
import com.jalrirex.kxx.mvp.ui.activity.LogisticsActivity;
import com.jalrirex.kxx.mvp.ui.fragment.YetGoodsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** 查看物流 on a gift order on its way shows that order's delivery. */
@RunWith(RobolectricTestRunner.class)
public class GiftLogisticsTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Screens.fresh();
    }

    /**
     * Walks the view tree depth first and adds the text of every shown TextView to out, returning
     * that same list, so each call needs a new list; views under a hidden parent are not shown
     * either, so their texts are left out.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.isShown() && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void aSentGiftOrdersLogisticsLoad() {
        // Only the login is wanted here; the main screen intent that logIn returns is left
        // unopened.
        AppTestSupport.logIn("13800000001"); // the stand-in's user with gift orders
        ApplyForActivity apply = Screens.open(ApplyForActivity.class, Screens.intent(ApplyForActivity.class));
        // The shares text filling in shows that the apply screen's load has answered before its
        // title button is tapped.
        AppTestSupport.waitUntil(() -> !text(apply, R.id.apply_size).isEmpty());
        click(apply, R.id.title_rightText);
        // The records open from the title's right text; index 2 of the pager is the tab of orders
        // on their way, and switching to it makes YetGoodsFragment create its view.
        ApplocationRecordActivity records = Screens.next(apply, ApplocationRecordActivity.class);
        ((ViewPager) records.findViewById(R.id.app_viewpager)).setCurrentItem(2);
        // A one-slot array lets the lambda below hand out the list it finds, since a lambda can
        // only capture effectively final locals.
        RecyclerView[] sent = new RecyclerView[1];
        // The fragments are searched again on each poll because the pager creates the page's
        // fragment and its view lazily; the wait passes only once that list holds exactly one
        // order.
        AppTestSupport.waitUntil(() -> {
            for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof YetGoodsFragment && fragment.getView() != null) {
                    sent[0] = fragment.getView().findViewById(R.id.recycler_yet);
                }
            }
            return sent[0] != null && sent[0].getAdapter().getItemCount() == 1;
        });
        // Screens.row lays the list out first, so the row's view holder and its logistics button
        // exist to be tapped.
        Screens.row(sent[0], 0).findViewById(R.id.all_logins_msg_bt).performClick();

        // The delivery screen is opened with the very intent the records screen sent, extras
        // included.
        LogisticsActivity logistics = Screens.next(records, LogisticsActivity.class);
        // The tracking number appearing anywhere in the window marks the delivery answer as
        // arrived.
        AppTestSupport.waitUntil(() -> texts(logistics.getWindow().getDecorView(), new ArrayList<>()).contains("SF1234567890"));
        // The query must name the tapped row's order id, which ties the screen to that order and
        // no other.
        assertEquals("orderProductId=SN002", Backend.lastRequest("/api/trade/oms_order/getExpressByOrderId").query);
        List<String> shown = texts(logistics.getWindow().getDecorView(), new ArrayList<>());
        // The texts are read again once everything has loaded; the list is used as the failure
        // message, so it shows what was on screen when a text is missing.
        assertTrue(shown.toString(), shown.containsAll(List.of("顺丰速运", "共2件", "快件已从【杭州转运中心】发出")));
    }
}
