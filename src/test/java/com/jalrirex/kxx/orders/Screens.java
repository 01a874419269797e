package com.jalrirex.kxx.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.AllOrderActivity;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;

/** What the order tests share: a signed-in start, the texts a screen shows, the server's bodies. */
final class Screens {

    private Screens() {
    }

    /** A start after consent, signed in. */
    static void signIn() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
        SpUtils.getDefault().putString("TOKEN", "token-10");
        SpUtils.getDefault().putString("userloginphone", "13800000001");
    }

    /** After a test: runs what is due on the main looper, so ButterKnife's click guard is re-armed for the next test. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits for the latest request to path and returns its body. */
    static String body(String path) {
        AppTestSupport.waitUntil(() -> Backend.lastRequest(path) != null);
        return Backend.lastRequest(path).body;
    }

    /** Waits for a request with that method to path and returns the body of the latest. */
    static String body(String method, String path) {
        AppTestSupport.waitUntil(() -> Backend.requests().stream().anyMatch(r -> r.method.equals(method) && r.path.equals(path)));
        return Backend.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path))
                .reduce((first, second) -> second).get().body;
    }

    /** Waits until activity starts another of the app's screens and returns its intent (system intents are passed over). */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        AppTestSupport.waitUntil(() -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            while (next[0] != null && next[0].getComponent() == null) {
                next[0] = shadowOf(activity).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The page of an order tab, once the order list it asked for (orderState) has arrived. */
    static View tab(AllOrderActivity orders, int index, String orderState) {
        ViewPager pager = orders.findViewById(R.id.all_viewpager);
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // a page reloads 200 ms after it shows
        AppTestSupport.waitUntil(() -> Backend.requests().stream().anyMatch(r -> r.body.contains("\"orderState\":\"" + orderState + "\"")));
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The row of a list under page whose texts hold text, once it shows. */
    static View row(View page, int list, String text) {
        RecyclerView rows = page.findViewById(list);
        View[] found = new View[1];
        AppTestSupport.waitUntil(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i)).contains(text)) {
                    found[0] = rows.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Clicks view and returns the popup window (the pay sheet) the click opens. */
    static PopupWindow sheetAfterClicking(View view) {
        PopupWindow before = shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
        view.performClick();
        AppTestSupport.waitUntil(() -> shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow() != before);
        return shadowOf(ApplicationImp.getInstance()).getLatestPopupWindow();
    }

    /** Waits until the activity shows text. */
    static void shows(Activity activity, String text) {
        AppTestSupport.waitUntil(() -> texts(activity).contains(text));
    }
}
