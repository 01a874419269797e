/*
 * Checks collecting and uncollecting a PDD goods. A search result row opens the goods' detail, the
 * detail's collect button sends either the add or the cancel request, and the Me tab's favourites
 * list the collected goods and can delete it. Each round reopens the detail from the same results
 * screen, so the collected state comes back from the server and decides which request the next tap
 * sends. tapCollect takes the request count before tapping and reports the first collect request
 * sent after it, so earlier rounds' requests are not mistaken for the current one.
 */
package com.jalrirex.kxx.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.coupons.Screens;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCollectActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.PddGoodDetailsActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.PddSearchResultActivity;
import com.jalrirex.kxx.mvp.ui.fragment.SfCollectFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.startup.AppInitializer;
import backend.Backend;

/** Collecting a PDD goods keeps it in the favourites; uncollecting, on its detail or in the favourites, takes it out. */
@RunWith(RobolectricTestRunner.class)
public class PddCollectTest {

    /**
     * Controllers of every screen opened, destroyed in reverse order after the test.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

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
        // Later screens are destroyed before the main screen that started them.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // Runs what the destruction posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The detail the result row opens, once the server's detail shows. */
    private PddGoodDetailsActivityActivity detailFrom(PddSearchResultActivity results) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guards
        // The first result row's image is clicked, and the intent it records is opened as the
        // detail.
        Screens.row(results, R.id.recyclerView, 0, R.id.yhq_bj_img).performClick();
        PddGoodDetailsActivityActivity detail = open(PddGoodDetailsActivityActivity.class, shadowOf(results).getNextStartedActivity());
        // Waiting for the goods name means the detail, along with its collected state, has loaded.
        AppTestSupport.waitUntil(() -> "拼团水果".equals(((TextView) detail.findViewById(R.id.tv_goods_des)).getText().toString()));
        return detail;
    }

    /**
     * Taps the detail's collect button (its status came with the name detailFrom waits for);
     * answers the request the tap sent, once the screen has shown toast for its answer.
     */
    private static String tapCollect(PddGoodDetailsActivityActivity detail, String toast) {
        // Only requests recorded after this count are searched, so this tap's request is found
        // even though earlier rounds sent to the same paths.
        int before = Backend.requests().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guards
        // Not the latest toast: the home tab behind toasts its live notice when its live list comes.
        ShadowToast.reset();
        detail.findViewById(R.id.collection).performClick();
        // The wait needs both a collect request after the tap and the expected toast, so the
        // returned request pairs with the answer the screen showed.
        AppTestSupport.waitUntil(() -> sentSince(before) != null && ShadowToast.showedToast(toast));
        // The request's text is method then path, such as POST /api/xxk/jd/add_collect, as the
        // assertions compare it.
        return sentSince(before).toString();
    }

    private static Backend.Request sentSince(int before) {
        List<Backend.Request> requests = Backend.requests();
        // Returns the first request after before whose path contains collect, or null while none
        // has been sent.
        return requests.subList(before, requests.size()).stream().filter(r -> r.path.contains("collect")).findFirst().orElse(null);
    }

    /** The favourites' third-party tab, as the Me tab's 收藏 opens it. */
    private View thirdPartyFavourites(MainActivity main) {
        // Each click is followed by an idle, so the tab switch and the third-party switch take
        // effect before the next step.
        main.findViewById(R.id.main_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.sc_dj).performClick();
        MyCollectActivityActivity favourites = open(MyCollectActivityActivity.class, shadowOf(main).getNextStartedActivity());
        favourites.findViewById(R.id.three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The third-party list lives in the SfCollectFragment the switch shows, and its view holds
        // the list.
        return favourites.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SfCollectFragment).findFirst().get().getView();
    }

    @Test
    public void collectingKeepsTheGoodsAndUncollectingRemovesIt() {
        MainActivity main = open(MainActivity.class, AppTestSupport.logIn("13700000229"));
        // The PDD search's results, as the search screen opens them.
        PddSearchResultActivity results = open(PddSearchResultActivity.class,
                new Intent(ApplicationImp.getInstance(), PddSearchResultActivity.class).putExtra("keyword", "拼团水果").putExtra("catId", ""));

        // The first tap on a goods that is not yet collected adds it, with the goods id in the
        // request body.
        assertEquals("POST /api/xxk/jd/add_collect", tapCollect(detailFrom(results), "收藏成功"));
        assertTrue(Backend.lastRequest("/api/xxk/jd/add_collect").body.contains("\"goodsId\":\"E9_pdd01\""));
        // Opened again, the goods shows as collected, so the tap takes it out.
        assertEquals("POST /api/xxk/jd/cancel_collect", tapCollect(detailFrom(results), "取消收藏"));
        // A third tap collects the goods again, so the favourites below list it once.
        assertEquals("POST /api/xxk/jd/add_collect", tapCollect(detailFrom(results), "收藏成功"));

        // The favourites' third-party tab lists it; deleting it there uncollects it.
        RecyclerView rows = thirdPartyFavourites(main).findViewById(R.id.recycler);
        // Exactly one row, so the earlier cancel left no second entry.
        AppTestSupport.waitUntil(() -> rows.getChildCount() == 1);
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.g_name)).getText().toString().contains("拼团水果"));
        assertEquals("9.90", ((TextView) rows.getChildAt(0).findViewById(R.id.g_price)).getText().toString());
        // Tapping the row's container opens a confirm dialog, and its negative button confirms the
        // delete.
        rows.getChildAt(0).findViewById(R.id.g_name_container2).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确定
        // The adapter's item count, not the child count, shows the row is gone from the data.
        AppTestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        // After the delete, the detail shows the goods as not collected, so the tap adds it again;
        // this proves the favourites delete uncollected it.
        assertEquals("POST /api/xxk/jd/add_collect", tapCollect(detailFrom(results), "收藏成功"));
    }
}
