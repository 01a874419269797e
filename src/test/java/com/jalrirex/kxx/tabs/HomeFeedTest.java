/*
 * Robolectric tests of MainActivity's home tab against a backend started once per class. Each test
 * opens the main screen, usually logged out, and polls with AppTestSupport.waitUntil until the
 * data has been bound. It then checks the tab bar, hot words, carousel, style rows and goods
 * lists, or taps a link and checks the Intent of the screen it started. Three helpers do the list
 * work. shownList finds the category tab in front among the ViewPager's two pages. row turns a
 * goods index into an adapter position past the header. asked searches every recorded goods query
 * that uses the home tab's page size.
 */
package com.jalrirex.kxx.tabs;

import static com.jalrirex.kxx.tabs.TabsSupport.click;
import static com.jalrirex.kxx.tabs.TabsSupport.openMain;
import static com.jalrirex.kxx.tabs.TabsSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.VerticalTextview;
import com.jalrirex.kxx.mvp.ui.activity.BannerDetailActivity;
import com.jalrirex.kxx.mvp.ui.activity.FullDecrementActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.PddSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.PlayListActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;
import com.jalrirex.kxx.mvp.ui.activity.TaoBaoSearchActivity;
import com.jalrirex.kxx.mvp.ui.fragment.TabFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The home tab's category tabs, carousel, hot words, style rows (the PDD entry, the live row) and goods. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Started once; every setUp relies on it.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Runs after each test, pairing with appStarted in setUp.
        TabsSupport.closeAll();
    }

    @Before
    public void setUp() {
        // Each test opens its own MainActivity afterwards, through openMain or TabsSupport.open.
        TabsSupport.appStarted();
    }

    /** The goods list of the category tab in front. */
    private static RecyclerView shownList(MainActivity main) {
        // The ViewPager holds one page per category tab. The wait for two children matches the two
        // tabs asserted elsewhere.
        ViewPager pager = main.findViewById(R.id.viewpager);
        AppTestSupport.waitUntil(() -> pager.getChildCount() == 2);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // FragmentManager.findFragment maps a page view back to its TabFragment. userVisible
            // marks the one in front.
            if (((TabFragment) FragmentManager.findFragment(pager.getChildAt(i))).userVisible) {
                return pager.getChildAt(i).findViewById(R.id.menu_rlv);
            }
        }
        // An AssertionError with a message, rather than a null list that would fail later with a
        // less clear error.
        throw new AssertionError("no category tab in front");
    }

    private static int goodsCount(RecyclerView list) {
        // Counts only data items, so the header row is never included.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Whether a goods page of the home tab (20 a page) was asked with this field. */
    private static boolean asked(String field) {
        // anyMatch over the whole request log, so it holds once any matching page was asked, in
        // any order. The quoted "20" tells these queries apart from the category tab's unquoted
        // 10.
        return Backend.requests().stream().anyMatch(r -> r.path.equals("/api/goods/product/getProduct")
                && r.body.contains("\"pageSize\":\"20\"") && r.body.contains(field));
    }

    /** The row of data position i (the header comes first). */
    private static View row(RecyclerView list, int i) {
        // Goods i sits at adapter position i + 1 because the header takes position 0. For example,
        // row(list, 1) is adapter position 2, the second goods.
        list.scrollToPosition(i + 1);
        AppTestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(i + 1) != null);
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    @Test
    public void homeShowsCategoriesCarouselHotWordsStyleRowsAndPagesOfGoods() {
        MainActivity main = openMain();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        // Waits for both tabs before reading their titles, since the tabs arrive from the backend.
        AppTestSupport.waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("推荐", tabs.getTabAt(0).getText());
        assertEquals("数码", tabs.getTabAt(1).getText());
        VerticalTextview hotWords = main.findViewById(R.id.tv_home_search);
        // The hot-word switcher has no current view until its words are set.
        AppTestSupport.waitUntil(() -> hotWords.getCurrentView() != null);
        assertEquals("连衣裙", ((TextView) hotWords.getCurrentView()).getText().toString());

        RecyclerView list = shownList(main);
        // Twenty goods is one full home page. The carousel and style rows below are read only
        // after it.
        AppTestSupport.waitUntil(() -> goodsCount(list) == 20);
        Banner banner = main.findViewById(R.id.banner);
        // Two slides as counted by the carousel ViewPager's adapter.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.home_style_rlv)).getAdapter().getItemCount());
        assertTrue(TabsSupport.texts(list).containsAll(List.of("服饰", "每日签到", "为你推荐")));
        // The texts of the second goods row, in view order: name, price, original price, sales.
        assertEquals(List.of("保温杯500ml 2号", "￥23.90", "￥99.00", "销量：74"), TabsSupport.texts(row(list, 1)));

        // The swipe asks for page 2. It brings 5 more goods, for 25 in all.
        list.scrollBy(0, 100_000); // to the end of the list: the next page
        AppTestSupport.waitUntil(() -> goodsCount(list) == 25);
        assertTrue(asked("\"pageNum\":2"));

        // The first goods, whose id travels to the details screen as the "id" extra.
        click(row(list, 0));
        Intent detail = started(main, GoodsDetailsActivity.class);
        assertEquals("1001", detail.getStringExtra("id"));
    }

    @Test
    public void linksOpenTheScreenTheirAddressOrNameNames() {
        MainActivity main = openMain();
        // Waits for the first page before any tap below.
        AppTestSupport.waitUntil(() -> goodsCount(shownList(main)) == 20);

        RecyclerView grid = main.findViewById(R.id.grid_rlv);
        // Adapter positions of the grid, which has no header of its own.
        click(grid.findViewHolderForAdapterPosition(0).itemView); // 服饰: no address, search its category
        Intent search = started(main, SearchActivity.class);
        assertEquals("11", search.getStringExtra("pcsid"));
        assertEquals("1", search.getStringExtra("number"));
        // The user is logged out here (openMain), so the sign-in link starts the login screen
        // instead of its page.
        click(grid.findViewHolderForAdapterPosition(1).itemView); // 每日签到: a sign-in page needs a login
        started(main, OneKeyLoginActivity.class);

        RecyclerView styles = main.findViewById(R.id.home_style_rlv);
        // Style row 2 holds a strip of entries, each with its own link.
        RecyclerView strip = styles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recyclerView);
        click(strip.findViewHolderForAdapterPosition(0).itemView); // native://taobao
        started(main, TaoBaoSearchActivity.class);

        ViewPager slides = (ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0);
        click(slides.getChildAt(0)); // a web address, from the carousel: the banner page, from 1
        Intent page = started(main, BannerDetailActivity.class);
        assertEquals(Backend.url() + "h5/summer.html", page.getStringExtra("url"));
        // The carousel passes from 1; the style picture later passes 0, so the same page is told
        // apart by its origin.
        assertEquals(1, page.getIntExtra("from", 0));
        assertEquals("夏日清凉节", page.getStringExtra("bannerName"));
        click(slides.getChildAt(1)); // native://merchant/store/88: the store, its id after the last "/"
        // The extra key is spelled stordId, and the assertion must use that same spelling.
        assertEquals("88", started(main, StoreActivity.class).getStringExtra("stordId"));
    }

    @Test
    public void thePddSearchAndTheLivesOpenFromTheHomeFeed() {
        // A logged-in user, unlike the other tests, before the PDD entry and the lives are tapped.
        MainActivity main = TabsSupport.open(MainActivity.class, AppTestSupport.logIn("13700000043"));
        // Both checks are needed: the style list is looked up only once it exists, and row 3 must
        // be bound.
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.home_style_rlv) != null
                && ((RecyclerView) main.findViewById(R.id.home_style_rlv)).findViewHolderForAdapterPosition(3) != null);
        RecyclerView styles = main.findViewById(R.id.home_style_rlv);
        RecyclerView strip = styles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recyclerView);
        // Position 2 of the same strip whose position 0 is the Taobao search.
        click(strip.findViewHolderForAdapterPosition(2).itemView); // 拼多多
        started(main, PddSearchActivity.class);

        View lives = styles.findViewHolderForAdapterPosition(3).itemView; // the live row: the first two lives
        AppTestSupport.waitUntil(() -> TabsSupport.texts(lives).containsAll(List.of("春季新品发布", "正在直播", "家居好物专场")));
        click(lives.findViewById(R.id.live_second));
        started(main, PlayListActivity.class);
    }

    @Test
    public void eachCategoryTabPagesItsOwnGoods() {
        MainActivity main = openMain();
        RecyclerView first = shownList(main);
        AppTestSupport.waitUntil(() -> goodsCount(first) == 20);
        // The swipe loads the second and last page, 20 + 5.
        first.scrollBy(0, 100_000);
        AppTestSupport.waitUntil(() -> goodsCount(first) == 25);
        // The last page also finishes the load-more indicator (TabFragment.showGoods).
        assertEquals(RefreshState.None, ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).getState());

        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1); // 数码
        RecyclerView second = shownList(main);
        // Three goods in a single page for this tab.
        AppTestSupport.waitUntil(() -> goodsCount(second) == 3);
        // This tab's query carries its category id 2.
        assertTrue(asked("\"productCategoryId\":\"2\""));
        View header = second.findViewHolderForAdapterPosition(0).itemView;
        assertFalse(header.findViewById(R.id.home_style_rlv).isShown()); // no style rows
        assertFalse(header.findViewById(R.id.recommend_text).isShown()); // not a 推荐 tab

        // Keeps the current data list so the wait below can tell, by reference, when the adapter
        // gets a new one.
        List<?> shown = ((BaseQuickAdapter<?, ?>) second.getAdapter()).getData();
        SmartRefreshLayout pull = (SmartRefreshLayout) second.getParent();
        // autoRefresh returns true when the pull-to-refresh was started.
        assertTrue(pull.autoRefresh()); // tabs after the first can be pulled
        // An identity check, not a size check. The answer again holds 3 goods, so only a new list
        // object shows it arrived.
        AppTestSupport.waitUntil(() -> ((BaseQuickAdapter<?, ?>) second.getAdapter()).getData() != shown);
        assertEquals(3, goodsCount(second)); // page 1 again replaces the list
        assertEquals(RefreshState.None, pull.getState()); // and, being the last page too, finishes it
    }

    /** A style row's picture, of row position pos, once bound. */
    private static View stylePicture(MainActivity main, int pos, int picture) {
        RecyclerView styles = main.findViewById(R.id.home_style_rlv);
        // Waits until the style row at pos is bound before looking up its picture.
        AppTestSupport.waitUntil(() -> styles.findViewHolderForAdapterPosition(pos) != null);
        return styles.findViewHolderForAdapterPosition(pos).itemView.findViewById(picture);
    }

    @Test
    public void theStyleRowsPicturesOpenTheirItemsLinks() {
        MainActivity main = openMain();
        AppTestSupport.waitUntil(() -> goodsCount(shownList(main)) == 20);
        click(stylePicture(main, 0, R.id.image)); // native://decrement_page: the full-reduction zone
        // The style row passes from 1 here, the same value as a carousel tap.
        assertEquals(1, started(main, FullDecrementActivity.class).getIntExtra("from", 0));
        click(stylePicture(main, 1, R.id.item_style2_ImageViewL)); // native://merchant/store/88
        assertEquals("88", started(main, StoreActivity.class).getStringExtra("stordId"));
        click(stylePicture(main, 1, R.id.item_style2_ImageViewB)); // a web address, type 0: the banner page
        Intent page = started(main, BannerDetailActivity.class);
        assertEquals(Backend.url() + "h5/new.html", page.getStringExtra("url"));
        assertEquals("新品首发", page.getStringExtra("bannerName"));
        // This picture's link is type 0, and the banner page receives from 0.
        assertEquals(0, page.getIntExtra("from", 0));
    }
}
