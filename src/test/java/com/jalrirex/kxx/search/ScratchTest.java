package com.jalrirex.kxx.search;

import android.content.Intent;
import android.view.View;

import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    private void show(Class<? extends android.app.Activity> c, Intent i) throws Exception {
        i.setClass(RuntimeEnvironment.getApplication(), c);
        android.app.Activity a = Robolectric.buildActivity(c, i).setup().get();
        for (int k = 0; k < 40; k++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50);}
        System.out.println("TEXTS " + c.getSimpleName() + " " + Screens.texts(a.getWindow().getDecorView()));
        System.out.println("REQ " + Backend.requests());
        Backend.reset();
    }

    @Test
    public void zones() throws Exception {
        Screens.start("tok");
        show(SpecialAreaActivity.class, new Intent().putExtra("url_type", "native://specialArea_page/ZQ001"));
        show(ExemptPostageActivity.class, new Intent());
        show(PrefectureDetailActivity.class, new Intent());
        show(FullDecrementActivity.class, new Intent().putExtra("carId", "77"));
    }
}
