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

    @Test
    public void store() throws Exception {
        Screens.start("tok");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("stordId", "m1001");
        StoreActivity a = Robolectric.buildActivity(StoreActivity.class, i).setup().get();
        for (int k = 0; k < 40; k++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50);}
        System.out.println("TEXTS " + Screens.texts(a.getWindow().getDecorView()));
        System.out.println("REQ " + Backend.requests());
        a.findViewById(R.id.mainClassification).performClick();
        for (int k = 0; k < 40; k++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50);}
        System.out.println("TEXTS2 " + Screens.texts(a.getWindow().getDecorView()));
        System.out.println("REQ " + Backend.requests());
    }
}
