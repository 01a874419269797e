package com.jalrirex.kxx.goods;

import android.view.View;

import java.util.List;

import org.robolectric.util.ReflectionHelpers;

/** What the goods tests share: the pop-up window in front. */
final class GoodsTests {

    private GoodsTests() {
    }

    /** The content of the newest pop-up window still on screen (a dismissed one leaves the list), or null. */
    static View popup() {
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(GoodsTests.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (root.getClass().getSimpleName().equals("PopupDecorView")) {
                return ((android.view.ViewGroup) root).getChildAt(0);
            }
        }
        return null;
    }
}
