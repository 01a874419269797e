/*
 * Tests the browsing-history screen against the in-process backend, with a fixed user logged in
 * before each test. Views are recorded by calling the app's ShopApiService directly and blocking
 * on the response; then MyHistoryActivityActivity is opened and its adapter data is read. rows()
 * turns the adapter items into bracketed day headers and product names, so grouping and order can
 * be compared as plain strings. Tests cover grouping by day with the newest first, clearing
 * through a confirm dialog, and a second page that continues the same day without a new header.
 */
package com.jalrirex.kxx.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.Query_historyBean.RecordsBean.GetMemberLoginDetaulsListBean;
import com.jalrirex.kxx.mvp.ui.activity.MyHistoryActivityActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.share.RxUtils;
import app.shop.api.ShopApiService;
import app.startup.AppInitializer;
import backend.Backend;
import backend.Login;

/** The browsing history as the Me tab opens it, grouped by day, paged, and cleared. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * The history screen from the latest open. rows() reads its list adapter.
     */
    private MyHistoryActivityActivity history;

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance()); // a start after consent: toasts have their application
        // Each test logs in the same number, which Login.own later uses to read the server-side
        // history.
        AppTestSupport.logIn("13700000049");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-enable
    }

    /** Views a goods detail through the app's own service, which the server records for the day. */
    private static void view(String id) {
        // The service comes from the app's own repository manager, so the request is built like
        // the app's requests. blockingFirst waits for the answer, so the view is recorded before
        // the screen opens.
        ApplicationImp.getInstance().getAppComponent().repositoryManager().obtainRetrofitService(ShopApiService.class)
                .selectProduct(RxUtils.toRequestBody(Collections.singletonMap("id", id))).blockingFirst();
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHistoryActivityActivity.class);
        // setup runs the screen's first page load. Tests then poll rows() until the expected count
        // arrives.
        history = Robolectric.buildActivity(MyHistoryActivityActivity.class, intent).setup().get();
    }

    /** The rows as shown: "[date]" for a header, the goods' name otherwise. */
    @SuppressWarnings("unchecked")
    private List<String> rows() {
        RecyclerView list = history.findViewById(R.id.history_rlv);
        List<GetMemberLoginDetaulsListBean> data = ((BaseQuickAdapter<GetMemberLoginDetaulsListBean, ?>) list.getAdapter()).getData();
        // Headers are wrapped in brackets so they cannot be mistaken for product names. For
        // example, a day header becomes "[yyyy-MM-dd]" and an item stays its product name.
        return data.stream().map(row -> row.isHeader ? "[" + row.header + "]" : row.getProductName()).collect(Collectors.toList());
    }

    @Test
    public void historyIsGroupedByDayAndClearingEmptiesIt() {
        view("101");
        view("102");
        open();
        // Built in the same yyyy-MM-dd form the header uses, for the day the views were recorded.
        String today = "[" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "]";
        AppTestSupport.waitUntil(() -> rows().size() == 3);
        // One header, then the goods newest first: 102 was viewed after 101, so its product is
        // listed first.
        assertEquals(List.of(today, "Linen shirt", "Cotton T-shirt"), rows());

        history.findViewById(R.id.img_remove).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("清空记录无法恢复，是否确定", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确定清空
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("数据已清空"));
        assertTrue(rows().isEmpty());
        // The adapter's item count is checked as well as its data, and the server's stored history
        // must also be empty.
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.history_rlv)).getAdapter().getItemCount());
        assertTrue(((List<?>) Login.own("13700000049").get("history")).isEmpty());
    }

    @Test
    public void aPageThatContinuesTheLastDayAddsNoHeader() {
        // Sixteen views, alternating between the two goods, all on the same day.
        for (int i = 0; i < 16; i++) {
            view(i % 2 == 0 ? "101" : "102");
        }
        open();
        // The first page holds 15 items under one header, so 16 rows.
        AppTestSupport.waitUntil(() -> rows().size() == 16); // one header and a page of 15
        // Calls the load-more callback directly, as a pull-up at the end of the list would.
        history.onLoadMore((SmartRefreshLayout) history.findViewById(R.id.refreshLayout)); // pulled up at the end
        // Page two brings the sixteenth view. It falls on the same day as the last row, so only
        // that item is appended: 17 rows and still one header.
        AppTestSupport.waitUntil(() -> rows().size() == 17);
        assertEquals(1, rows().stream().filter(row -> row.startsWith("[")).count());
        // The second page is requested as current=2 with the same page size of 15.
        assertTrue(Backend.lastRequest("/api/personal/browse/").query.equals("current=2&size=15"));
    }
}
