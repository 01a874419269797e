package com.jalrirex.kxx.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.ui.activity.HomeSearchActivity;
import com.jalrirex.kxx.mvp.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J09: searching the shop's own goods from the home search box. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static final String GOODS = "/api/goods/product/getProduct";

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Screens.start("");
    }

    /** The intent the home feed's search box sends: the hot words it loaded. */
    private static Intent fromHome() throws Exception {
        ArrayList<HotSearchBean> hot = new Gson().fromJson(Backend.data("search/hot_words.json"),
                new TypeToken<ArrayList<HotSearchBean>>() { }.getType());
        return new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class).putParcelableArrayListExtra("listSearch", hot);
    }

    @Test
    public void hotWordsHistorySearchSortAndClearingTheHistory() throws Exception {
        HomeSearchActivity home = Robolectric.buildActivity(HomeSearchActivity.class, fromHome()).setup().get();
        View history = home.findViewById(R.id.histotyRecycler);
        AppTestSupport.waitUntil(() -> history.getVisibility() == View.VISIBLE && Screens.texts(history).size() == 2);
        assertEquals(List.of("连衣裙", "蓝牙耳机", "坚果"), Screens.texts(home.findViewById(R.id.labelss)));
        assertEquals(List.of("连衣裙", "耳机"), Screens.texts(history));

        Screens.typeAndEnter(home.findViewById(R.id.menuEdit), "连衣裙");
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("连衣裙", search.getStringExtra("input_title"));
        assertNull(shadowOf(home).getNextStartedActivity()); // one search for one Enter press

        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        RecyclerView list = results.findViewById(R.id.search_rlv);
        AppTestSupport.waitUntil(() -> Screens.texts(list).contains("连衣裙腰带"));
        JsonObject sent = Screens.lastBody(GOODS);
        assertEquals("连衣裙", sent.get("keywords").getAsString());
        assertEquals(0, sent.get("priceSort").getAsInt()); // the price sort is on at the start
        assertFalse(sent.has("saleSort"));
        assertEquals(List.of("连衣裙腰带", "碎花连衣裙"), names(Screens.texts(list))); // price, low to high

        results.findViewById(R.id.sell_mins).performClick(); // sales, high to low: only saleSort goes
        AppTestSupport.waitUntil(() -> names(Screens.texts(list)).equals(List.of("碎花连衣裙", "连衣裙腰带")));
        sent = Screens.lastBody(GOODS);
        assertEquals(1, sent.get("saleSort").getAsInt());
        assertFalse(sent.has("priceSort"));

        home.findViewById(R.id.delete_ls).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // "确定清空"
        AppTestSupport.waitUntil(() -> history.getVisibility() == View.GONE);
        assertEquals(0, Screens.lastBody("/api/statistics/search/deleteMemberSearch").get("type").getAsInt());
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(View.GONE, home.findViewById(R.id.ls_text).getVisibility());
    }

    /** The goods names among a list's texts (the texts that are not prices, sales or badges). */
    private static List<String> names(List<String> texts) {
        List<String> names = new ArrayList<>();
        for (String text : texts) {
            if (!text.startsWith("￥") && !text.startsWith("销量") && !text.equals("券") && !text.matches("[0-9.]+|奖励.*|直播中")) {
                names.add(text);
            }
        }
        return names;
    }
}
