package com.jalrirex.kxx.goods;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @BeforeClass
    public static void backend() { AppTestSupport.startBackend(); }

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        if (v.getVisibility() == View.VISIBLE) System.out.println(ind + v.getClass().getSimpleName() + " " + id + t);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static java.util.List<View> windows() {
        Object global = org.robolectric.util.ReflectionHelpers.callStaticMethod(org.robolectric.util.ReflectionHelpers.loadClass(ScratchTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        return org.robolectric.util.ReflectionHelpers.getField(global, "mViews");
    }

    @Test
    public void run() {
        app.share.SpUtils.getDefault().putString("TOKEN", "t");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", "101");
        GoodsDetailsActivity a = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        AppTestSupport.waitUntil(() -> Backend.lastRequest("/api/goods/product/selectProduct") != null);
        for (int i = 0; i < 20; i++) AppTestSupport.waitUntil(() -> true);
        try { Thread.sleep(500); } catch (Exception e) {}
        AppTestSupport.waitUntil(() -> true);
        dump(a.getWindow().getDecorView(), "");
        a.findViewById(com.jalrirex.kxx.R.id.rl_select).performClick();
        for (int i = 0; i < 5; i++) { try { Thread.sleep(200); } catch (Exception e) {} AppTestSupport.waitUntil(() -> true); }
        for (View w : windows()) { System.out.println("WINDOW"); dump(w, ""); }
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        System.out.println(Backend.requests());
    }
}
