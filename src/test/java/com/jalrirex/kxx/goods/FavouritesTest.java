/*
 * Tests the favourites screen: its four tabs of goods, coupon goods, stores and third-party goods,
 * edit mode with deletion, and the search inside the favourites. collect posts favourites through
 * the app's own Retrofit service, blocking until they are stored. open then builds the screen, and
 * rows joins one view's text across the current tab's list so a wait can match an exact
 * comma-joined string. One test starts from a home banner slide, follows a store and finds it in
 * the favourites' store tab. Screens here are built with Robolectric directly rather than through
 * Screens.
 */
package com.jalrirex.kxx.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.MyCollectActivityActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchhistoryActivity;
import com.jalrirex.kxx.mvp.ui.activity.ShowInformationActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;
import com.youth.banner.Banner;

import java.util.HashMap;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.share.RxUtils;
import app.shop.api.ShopApiService;
import app.startup.AppInitializer;
import backend.Backend;

/** The favourites screen as the Me tab opens it, its four lists, editing, and the favourites search. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private MyCollectActivityActivity favourites;
    /**
     * Only the banner test sets this; tearDown destroys it when set.
     */
    private ActivityController<MainActivity> home;

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance()); // a start after consent: toasts have their application
    }

    @After
    public void tearDown() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        // Also runs any work still posted on the main looper before the next test.
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable
    }

    /** Collects through the app's own service, as the goods detail and the store page do. */
    private static void collect(String key, String value) {
        Map<String, Object> body = new HashMap<>();
        body.put(key, value);
        ShopApiService api = ApplicationImp.getInstance().getAppComponent().repositoryManager().obtainRetrofitService(ShopApiService.class);
        (key.equals("productId") ? api.addCollect(RxUtils.toRequestBody(body)) : api.addStoreCollect(RxUtils.toRequestBody(body))).blockingFirst();
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivityActivity.class);
        // Each call builds a new screen, so a later open() sees records added since the last one.
        favourites = Robolectric.buildActivity(MyCollectActivityActivity.class, intent).setup().get();
    }

    /** The texts of view id in the rows of the current tab's list. */
    private String rows(int id) {
        // Searched under frame_layout so the list is the one in the current tab's content.
        RecyclerView list = favourites.findViewById(R.id.frame_layout).findViewById(R.id.RecyclerView);
        StringBuilder texts = new StringBuilder();
        // Only attached children count, so the text reflects rows actually laid out, e.g. Linen
        // shirt,Cotton T-shirt.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.append(texts.length() == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
        }
        return texts.toString();
    }

    private void waitForRows(int id, String expected) {
        AppTestSupport.waitUntil(() -> expected.equals(rows(id)));
    }

    @Test
    public void theFourFavouritesListsAndTheSearchInsideThem() {
        AppTestSupport.logIn("13700000048");
        collect("productId", "101");
        collect("productId", "102");
        collect("merchantUuid", "m1");
        open();
        // Product 102 was collected after 101 and comes first.
        waitForRows(R.id.text, "Linen shirt,Cotton T-shirt"); // newest first

        favourites.findViewById(R.id.tv_xin).performClick(); // goods with a coupon
        waitForRows(R.id.text, "Linen shirt");
        // The coupon tab asks with isCoupon=1 for one page of 300.
        assertTrue(Backend.requests().toString().contains("isCoupon=1&current=1&size=300"));

        favourites.findViewById(R.id.tow).performClick();
        waitForRows(R.id.tvStoreName, "Cotton Store");

        favourites.findViewById(R.id.three).performClick(); // third-party goods: none
        // No third-party goods, so the tab's empty view must be shown.
        AppTestSupport.waitUntil(() -> favourites.findViewById(R.id.frame_layout).findViewById(R.id.null_l).isShown());

        favourites.findViewById(R.id.suoijin).performClick(); // 商品
        waitForRows(R.id.text, "Linen shirt,Cotton T-shirt");

        // The search inside the favourites: its search page asks with empty current and size, then shows the results.
        favourites.findViewById(R.id.search).performClick();
        SearchhistoryActivity words = Robolectric.buildActivity(SearchhistoryActivity.class, shadowOf(favourites).getNextStartedActivity()).setup().get();
        EditText box = words.findViewById(R.id.menu_edit);
        box.setText("Cotton");
        // The enter key alone starts the search; no button is tapped.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppTestSupport.waitUntil(() -> shadowOf(words).peekNextStartedActivity() != null);
        // current and size go out empty, while the keyword is Cotton.
        assertEquals("productCategoryId=&isCoupon=&current=&size=&keywords=Cotton", Backend.lastRequest("/api/goods/product/getProductCollectList").query);
        ShowInformationActivity results = Robolectric.buildActivity(ShowInformationActivity.class, shadowOf(words).getNextStartedActivity()).setup().get();
        RecyclerView list = results.findViewById(R.id.RecyclerView);
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Cotton T-shirt", ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void aStoreTheHomeFeedLinksToIsFollowedOnItsPageAndListedInTheFavourites() {
        home = Robolectric.buildActivity(MainActivity.class, AppTestSupport.logIn("13700000148")).setup();
        MainActivity main = home.get();
        // The banner's first child is its ViewPager, and the wait needs more than one slide child
        // so slide 1 exists.
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.banner) != null
                && ((ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0)).getChildCount() > 1);
        ViewPager slides = (ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0);
        slides.getChildAt(1).performClick(); // native://merchant/store/88
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView followers = store.findViewById(R.id.tv_focus_on_num);
        // The follower count must go from 120 to 121 after the follow tap.
        AppTestSupport.waitUntil(() -> followers.getText().toString().equals("120人关注"));
        store.findViewById(R.id.iv_focus_on).performClick();
        AppTestSupport.waitUntil(() -> followers.getText().toString().equals("121人关注"));

        main.findViewById(R.id.main_me).performClick();
        // Runs the tab switch so the Me tab's entry is on screen before its tap.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.sc_dj).performClick(); // 收藏
        favourites = Robolectric.buildActivity(MyCollectActivityActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        favourites.findViewById(R.id.tow).performClick(); // 店铺
        waitForRows(R.id.tvStoreName, "优选旗舰店");
    }

    @Test
    public void editModeNeedsRecordsAndDeletesTheTickedOnesAfterConfirming() {
        AppTestSupport.logIn("13700000048");
        open(); // nothing collected
        // With no records, the edit tap only toasts and the label stays 编辑.
        AppTestSupport.waitUntil(() -> favourites.findViewById(R.id.frame_layout).findViewById(R.id.null_l).isShown());
        favourites.findViewById(R.id.tv_compile).performClick();
        assertEquals("当前无商品", ShadowToast.getTextOfLatestToast());
        assertEquals("编辑", ((TextView) favourites.findViewById(R.id.tv_compile)).getText().toString());

        collect("productId", "101");
        collect("productId", "102");
        open();
        waitForRows(R.id.text, "Linen shirt,Cotton T-shirt");
        favourites.findViewById(R.id.tv_compile).performClick();
        assertEquals("完成", ((TextView) favourites.findViewById(R.id.tv_compile)).getText().toString());
        View delete = favourites.findViewById(R.id.frame_layout).findViewById(R.id.delete);
        delete.performClick();
        // Deleting with nothing ticked only toasts.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        RecyclerView list = favourites.findViewById(R.id.frame_layout).findViewById(R.id.RecyclerView);
        // In edit mode a row tap ticks it; row 1 is Cotton T-shirt.
        list.getChildAt(1).performClick(); // ticks Cotton T-shirt
        delete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("清空记录无法恢复，是否确定", shadowOf(confirm).getMessage().toString());
        // The negative button is the one that confirms clearing.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确定清空
        waitForRows(R.id.text, "Linen shirt");
        // Only the ticked record's collect id, 12, is sent, and Linen shirt stays listed.
        assertTrue(Backend.lastRequest("/api/personal/collect/deleteCollectItems").body.contains("\"collectIds\":\"12\""));
    }
}
