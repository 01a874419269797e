package com.jalrirex.kxx.service;

import static com.jalrirex.kxx.service.ServiceTestSupport.click;
import static com.jalrirex.kxx.service.ServiceTestSupport.next;
import static com.jalrirex.kxx.service.ServiceTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalrirex.kxx.ApplicationImp;
import com.jalrirex.kxx.AppTestSupport;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.ui.activity.CommonWebviewActivity;
import com.jalrirex.kxx.mvp.ui.activity.ExemptPostageActivity;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.MainActivity;
import com.jalrirex.kxx.mvp.ui.activity.OneKeyLoginActivity;
import com.jalrirex.kxx.mvp.ui.activity.SettingActivity;
import com.jalrirex.kxx.mvp.ui.activity.TwoLevelWebviewActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiConstants;
import app.share.SpUtils;
import app.startup.AppInitializer;
import backend.Backend;

/** The H5 pages in the (X5) web view and the JS bridge to the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        Backend.reset();
        AppInitializer.initSdks(ApplicationImp.getInstance());
    }

    @After
    public void tearDown() {
        ServiceTestSupport.closeAll();
    }

    /** The platform web view inside X5's view (X5's core is absent, so it uses the system one). */
    private static WebView web(Activity activity, int id) {
        View view = activity.findViewById(id);
        return (WebView) (view instanceof WebView ? view : ((ViewGroup) view).getChildAt(0));
    }

    /** The page's text as the stand-in serves it. */
    private static String page(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The home screen's sign-in button opens the sign-in page (a session is needed). */
    private static TwoLevelWebviewActivity signInFromHome() {
        MainActivity main = ServiceTestSupport.open(MainActivity.class, ServiceTestSupport.intent(MainActivity.class));
        click(main, R.id.iv_Qd);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TwoLevelWebviewActivity.class.getName(), intent.getComponent().getClassName());
        return ServiceTestSupport.open(TwoLevelWebviewActivity.class, intent);
    }

    @Test
    public void signInPageLoadsAndItsBridgeOpensScreens() throws Exception {
        String token = ServiceTestSupport.login("13800000001");
        TwoLevelWebviewActivity signIn = signInFromHome();
        assertEquals("签到有礼", text(signIn, R.id.bar_title));
        String url = ApiConstants.BASE_URL + "smallh5/inline/signr/index.html?token=" + token;
        WebView web = web(signIn, R.id.banner_detail_web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(page(url).contains("Android.jsFunc('1001')"));

        // What the page's script calls: goods, the free-shipping zone, a live's goods, the title.
        TwoLevelWebviewActivity.JsBridge bridge = (TwoLevelWebviewActivity.JsBridge) shadowOf(web).getJavascriptInterface("Android");
        bridge.jsFunc("1001");
        Intent goods = shadowOf(signIn).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1001", goods.getStringExtra("id"));
        bridge.jsFuncToAppPage();
        assertEquals(ExemptPostageActivity.class.getName(), next(signIn));
        bridge.jsFuncToLive("{\"productId\":\"1002\"}");
        assertEquals("1002", shadowOf(signIn).getNextStartedActivity().getStringExtra("id"));
        // The page's script calls the title on the web view's bridge thread, not the main thread.
        CompletableFuture.runAsync(() -> bridge.jsNameTitle("每日签到")).get();
        AppTestSupport.waitUntil(() -> "每日签到".equals(text(signIn, R.id.bar_title)));
    }

    @Test
    public void sessionRulesAndTheAboutPage() throws Exception {
        // Without a session: the home button asks to log in; a live without goods asks too.
        MainActivity main = ServiceTestSupport.open(MainActivity.class, ServiceTestSupport.intent(MainActivity.class));
        click(main, R.id.iv_Qd);
        assertEquals(OneKeyLoginActivity.class.getName(), next(main));
        TwoLevelWebviewActivity page = ServiceTestSupport.open(TwoLevelWebviewActivity.class, ServiceTestSupport.intent(TwoLevelWebviewActivity.class)
                .putExtra("url", ApiConstants.BASE_URL + "smallh5/inline/signr/index.html"));
        assertEquals(ApiConstants.BASE_URL + "smallh5/inline/signr/index.html", shadowOf(web(page, R.id.banner_detail_web)).getLastLoadedUrl());
        TwoLevelWebviewActivity.JsBridge bridge = (TwoLevelWebviewActivity.JsBridge) shadowOf(web(page, R.id.banner_detail_web)).getJavascriptInterface("Android");
        bridge.jsFuncToLive("{}");
        assertEquals(OneKeyLoginActivity.class.getName(), next(page));
        // With a session, an address that has a query already gets the token as one more parameter.
        String token = ServiceTestSupport.login("13800000001");
        String query = ApiConstants.BASE_URL + "smallh5/inline/signr/index.html?from=home";
        TwoLevelWebviewActivity withQuery = ServiceTestSupport.open(TwoLevelWebviewActivity.class,
                ServiceTestSupport.intent(TwoLevelWebviewActivity.class).putExtra("url", query));
        assertEquals(query + "&token=" + token, shadowOf(web(withQuery, R.id.banner_detail_web)).getLastLoadedUrl());
        // With a session but no invitation code, sharing asks to log in; without goods a live opens nothing.
        SpUtils.getDefault().putString("invitationCode", "");
        click(page, R.id.bar_share);
        assertEquals(OneKeyLoginActivity.class.getName(), next(page));
        bridge.jsFuncToLive("{}");
        assertNull(next(page));

        // Settings' "about us" opens the common web page on the server's about page.
        SettingActivity settings = ServiceTestSupport.open(SettingActivity.class, ServiceTestSupport.intent(SettingActivity.class));
        click(settings, R.id.setting_about_rll);
        Intent about = shadowOf(settings).getNextStartedActivity();
        CommonWebviewActivity common = ServiceTestSupport.open(CommonWebviewActivity.class, about);
        assertEquals("关于我们", text(common, R.id.bar_title));
        String url = ApiConstants.BASE_URL + "h5/about_con.html";
        assertEquals(url, shadowOf((WebView) common.findViewById(R.id.common_webview)).getLastLoadedUrl());
        assertTrue(page(url).contains("关于我们"));
    }
}
