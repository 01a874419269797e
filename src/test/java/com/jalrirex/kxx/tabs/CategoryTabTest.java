/*
 * Robolectric tests that drive the category tab of MainActivity against a backend started once per
 * class, with a freshly logged-in user in each test. setUp pauses the choreographer and opens the
 * tab, then waits until the first page of ten goods is in the list's adapter. The tests act
 * through taps and scrolls. They check results in three places: the adapter's data (shown), the
 * newest recorded goods query of this tab (lastQuery), and the screens or toasts that follow.
 * Sorting, paging, empty categories, the cart sheet and advert taps are each covered, and closeAll
 * runs after every test.
 */
package com.jalrirex.kxx.tabs;

import static com.jalrirex.kxx.tabs.TabsSupport.click;
import static com.jalrirex.kxx.tabs.TabsSupport.frameUntil;
import static com.jalrirex.kxx.tabs.TabsSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.RecordsBean;
import com.jalrirex.kxx.mvp.ui.activity.BannerDetailActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The category tab, its category menu, the goods of the picked category, and its cart button. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTabTest {

    /**
     * The activity opened in setUp, new for each test.
     */
    private MainActivity main;
    /**
     * The goods list, looked up only after the tab is clicked. shown() and row(goods, …) read it.
     */
    private RecyclerView goods;

    /**
     * Runs once before any setUp, which logs in through this backend.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    /** The category tab, opened from the main screen; its rows spin endlessly, so frame by frame. */
    @After
    public void tearDown() {
        TabsSupport.closeAll();
    }

    @Before
    public void setUp() {
        // Called before open, paired with closeAll in tearDown.
        TabsSupport.appStarted();
        main = TabsSupport.open(MainActivity.class, AppTestSupport.logIn("13700000007")); // a new user, logged in through the app's screens
        // Paused before the tab is clicked, so the tab's frames advance only where a test calls
        // frameUntil.
        ShadowChoreographer.setPaused(true);
        click(main, R.id.main_classification);
        goods = main.findViewById(R.id.goods_recycler);
        // Ten is one full page of this tab, matching the pageSize 10 that lastQuery looks for.
        frameUntil(() -> shown().size() == 10);
    }

    @SuppressWarnings("unchecked")
    private List<RecordsBean> shown() {
        return ((BaseQuickAdapter<RecordsBean, ?>) goods.getAdapter()).getData();
    }

    /** The last goods query of this tab (10 a page; the home tab asks for "20"). */
    private String lastQuery() {
        // Walks the recorded requests from newest to oldest, so the latest matching goods query
        // wins.
        List<Backend.Request> requests = Backend.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            // The unquoted pageSize 10 separates this tab's queries from the home tab's quoted
            // "20" on the same path.
            if (requests.get(i).path.equals("/api/goods/product/getProduct") && requests.get(i).body.contains("\"pageSize\":10")) {
                return requests.get(i).body;
            }
        }
        // An empty string when nothing matched, so a later contains check fails instead of
        // throwing.
        return "";
    }

    /** The row at adapter position of a list (the goods list has its banner header at 0). */
    private static View row(RecyclerView list, int position) {
        // Scrolls first because a view holder exists only for bound positions. The wait below then
        // returns a non-null holder.
        list.scrollToPosition(position);
        frameUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A swipe to the end of the laid-out list. */
    private static void scrollToEnd(RecyclerView list) {
        // Moves the main looper's clock 50 ms ahead, running work posted in that window, before
        // the swipe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // A distance far beyond any content; RecyclerView stops at the last row, which is what
        // triggers the next page.
        list.scrollBy(0, 100_000);
    }

    @Test
    public void showsTheCategoryMenuAndTheGoodsOfThePickedCategoryInTheChosenOrder() {
        RecyclerView menu = main.findViewById(R.id.class_recycler);
        frameUntil(() -> TabsSupport.texts(menu).containsAll(List.of("服饰鞋包", "数码家电", "食品生鲜")));
        // Adapter position 0 of the menu is the first category, with no header there.
        assertTrue(row(menu, 0).findViewById(R.id.ll_level).isShown()); // the first category is picked
        assertTrue(lastQuery().contains("\"pcsId\":\"11\"")); // with its first sub-category
        assertEquals("纯棉短袖T恤 1号", shown().get(0).getName());

        click(main, R.id.tv_select_type);
        assertTrue(main.findViewById(R.id.ll_select).isShown());
        // Position 3 of the sort dropdown. The other test's firsts table gives 1017 as its first
        // goods.
        click(row(main.findViewById(R.id.recycler_select), 3)); // 价格从高到低
        // Waits on the first id rather than the list size, because a re-sorted page still has ten
        // rows.
        frameUntil(() -> "1017".equals(shown().get(0).getId()));
        assertTrue(lastQuery().contains("\"priceSort\":1"));
        assertEquals("价格从高到低", TabsSupport.text(main.getWindow().getDecorView(), R.id.tv_select_type));
        assertEquals(10, shown().size());

        // The second page must keep the chosen sort, so both pageNum 2 and priceSort 1 are
        // checked.
        scrollToEnd(goods); // to the end: the next page in the same order
        frameUntil(() -> shown().size() == 20);
        assertTrue(lastQuery().contains("\"pageNum\":2"));
        assertTrue(lastQuery().contains("\"priceSort\":1"));

        // Row 1 is the first goods because the banner header sits at 0. After the sort that goods
        // is 1017.
        click(row(goods, 1).findViewById(R.id.layout_free_delivery));
        assertEquals("1017", started(main, GoodsDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void aGoodsOfTheListGoesWithItsSkuIntoTheUsersCart() {
        click(row(goods, 1).findViewById(R.id.layout_7return)); // the cart button of 纯棉短袖T恤 1号
        // The popup is checked for null first, then for its stock text, so the sheet's content has
        // arrived before it is read.
        frameUntil(() -> shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow() != null
                && TabsSupport.texts(shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow().getContentView()).contains("库存50件"));
        View sheet = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow().getContentView(); // its default SKU: 白色 L
        assertTrue(TabsSupport.texts(sheet).contains("16.90"));
        click(sheet.findViewById(R.id.confirmText));
        frameUntil(() -> ShadowToast.showedToast("添加成功"));
        // The SKU sent is the sheet's default one, whose price 16.90 was asserted above.
        assertTrue(Backend.lastRequest("/api/trade/cart_item/addCartItem").body.contains("\"skuId\":\"10011\""));

        click(main, R.id.main_shopping);
        frameUntil(() -> main.findViewById(R.id.shopp_rec) != null && TabsSupport.texts(main.findViewById(R.id.shopp_rec)).contains("纯棉短袖T恤 1号"));
        assertTrue(TabsSupport.texts(main.findViewById(R.id.shopp_rec)).containsAll(List.of("优选旗舰店", "白色 L", "16.90")));
    }

    @Test
    public void sortLabelsSendTheirKeysAndAnEmptyCategoryEmptiesTheList() {
        // Held across category switches, so the later visibility waits read this same view.
        View banner = row(goods, 0).findViewById(R.id.bannerView); // the list's header: a category's adverts
        // keys and firsts are indexed by sort option. Option 0 has a null key because its query
        // carries no Sort field at all. For example, option 4 sends "priceSort":0 and lists 1009
        // first.
        String[] keys = {null, "\"saleSort\":1", "\"saleSort\":0", "\"priceSort\":1", "\"priceSort\":0"};
        String[] firsts = {"1001", "1013", "1014", "1017", "1009"}; // most sold, least sold, dearest, cheapest
        // Each option differs from the one before, so the first id changes and the wait can tell
        // the new answer apart. Option 0 comes last, after 4 (first 1009), so its 1001 is a real
        // change too.
        for (int option : new int[] {1, 2, 4, 0}) {
            click(main, R.id.tv_select_type);
            click(row(main.findViewById(R.id.recycler_select), option));
            frameUntil(() -> firsts[option].equals(shown().get(0).getId()));
            String query = lastQuery();
            assertEquals(option == 0, !query.contains("Sort"));
            // Short-circuits on option 0, so keys[0], which is null, is never passed to contains.
            assertTrue(option == 0 || query.contains(keys[option]));
        }

        RecyclerView menu = main.findViewById(R.id.class_recycler);
        // Tapping the picked category's second label opens its sub-category list inside the same
        // menu row.
        click(row(menu, 0).findViewById(R.id.tv_level_one2)); // the picked category opens its sub-categories
        RecyclerView subs = row(menu, 0).findViewById(R.id.class_child_reycler);
        // The sub-category at position 1 is queried by pcsId 12.
        click(row(subs, 1).findViewById(R.id.tv_category)); // 鞋靴: nothing in it
        frameUntil(() -> shown().isEmpty());
        assertTrue(lastQuery().contains("\"pcsId\":\"12\""));

        click(row(menu, 2).findViewById(R.id.tv_level_one)); // 食品生鲜, no sub-categories: by its own id
        // shown() is already empty after the previous category, so the banner hiding is what marks
        // the new answer.
        frameUntil(() -> banner.getVisibility() == View.GONE); // its answer came: no adverts, nothing in it
        assertTrue(shown().isEmpty());
        assertTrue(lastQuery().contains("\"productCategoryId\":\"3\""));

        click(row(menu, 0).findViewById(R.id.tv_level_one));
        // Both conditions are needed because the header and the goods are filled from separate
        // data.
        frameUntil(() -> shown().size() == 10 && banner.getVisibility() == View.VISIBLE);
        // Three pages, 10 + 10 + 5, give 20 and then 25.
        for (int total : new int[] {20, 25}) {
            scrollToEnd(goods);
            frameUntil(() -> shown().size() == total);
        }
        // The request count is taken before the extra swipe; an unchanged count proves no fourth
        // page was asked for.
        int requests = Backend.requests().size();
        scrollToEnd(goods); // 25 of 25: no further page
        frameUntil(() -> ShadowToast.showedToast("没有数据了"));
        assertEquals(requests, Backend.requests().size());
    }

    @Test
    public void anAdvertTappedWhileTheNextCategoryLoadsIsTheOneShown() {
        // The slides are the Banner's first child, taken from the first category's header before
        // switching.
        ViewPager slides = (ViewPager) ((Banner) row(goods, 0).findViewById(R.id.bannerView)).getChildAt(0);
        // No frame runs between this tap and the next, so the advert tap meets the first
        // category's slides.
        row(main.findViewById(R.id.class_recycler), 2).findViewById(R.id.tv_level_one).performClick(); // 食品生鲜, no adverts; its answer is still to come
        slides.getChildAt(0).performClick();
        // The URL is the first category's advert page, not anything from 食品生鲜.
        assertEquals(Backend.url() + "h5/fashion.html", started(main, BannerDetailActivity.class).getStringExtra("url"));
    }
}
