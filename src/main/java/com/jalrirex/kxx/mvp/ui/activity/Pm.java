/*
 * Forwards a notification tap to the right entry screen and closes at once.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.integration.AppManager;

/**
 * 推送通知点击的落地页 (no screen of its own): brings the app to the front — the running main
 * screen, or the splash screen when the app is not running — handing on the notification's "ext"
 * payload, and closes.
 */
public class Pm extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppManager's record of live activities decides the target: a MainActivity present means
        // the app is running.
        boolean running = AppManager.getAppManager().findActivity(MainActivity.class) != null;
        Intent intent = new Intent(this, running ? MainActivity.class : Splash2Activity.class);
        intent.putExtra("ext", getIntent().getStringExtra("ext"));
        // CLEAR_TOP together with SINGLE_TOP reuses a running MainActivity, removing the screens
        // above it, and hands it this intent through onNewIntent instead of creating a new
        // instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
