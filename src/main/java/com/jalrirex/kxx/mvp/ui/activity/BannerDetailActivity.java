/*
 * Shows a web page passed in through the launching intent under a title bar and lets the page's
 * scripts drive native navigation. initData reads the intent extras, fills in default share texts,
 * configures the web view and loads the page. The page reaches the activity through a bridge
 * object; the title bar offers back and share actions. Leaving returns to the main screen,
 * starting it first when it isn't already running.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.SpUtils;
import app.share.SharePopup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.JsResultData;
import com.jalrirex.kxx.mvp.presenter.BannerDetailPresenter;

import app.di.DaggerBannerDetailComponent;

import app.contract.BannerDetailView;

import com.jess.arms.di.component.AppComponent;

import statusbar.StatusBarUtils;

import com.jess.arms.integration.AppManager;

import com.jess.arms.base.BaseActivity;

public class BannerDetailActivity extends BaseActivity<BannerDetailPresenter> implements BannerDetailView {


    @BindView(R.id.bar__while_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.banner_detail_web)
    WebView bannerDetailWeb;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private String url;
    private String bannerName;

    private String shareTitle;
    private String shareDesc;
    private int from;

    /**
     * MainActivity is looked up in AppManager's activity stack: if found, finishing alone uncovers
     * it; otherwise it is started before this one finishes, so the user never ends up outside the
     * app.
     */
    private void exitToMain() {
        Activity activity = AppManager.getAppManager().findActivity(MainActivity.class);
        if (activity != null)
            finish();
        else {
            startActivity(new Intent(BannerDetailActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the shared app component with this activity as the
        // module argument, then injects the presenter and other dependencies into this instance.
        DaggerBannerDetailComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The share description is read from the "shareDes" key, not "shareDesc"; a launcher must
        // use that exact key or the default text is used.
        bannerName = getIntent().getStringExtra("bannerName");
        url = getIntent().getStringExtra("url");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareDesc = getIntent().getStringExtra("shareDes");
        // A missing "from" extra reads as 0. Only the value 1 selects the first pair of default
        // share texts; 0 and any other value select the second pair.
        from = getIntent().getIntExtra("from", 0);
        // Defaults apply only when the extra is absent or empty, so a caller-supplied title or
        // description always wins.
        if (TextUtils.isEmpty(shareTitle)) {
            if (from == 1) {
                shareTitle = "【福利】精打细算，不如为爱买单";
            } else {
                shareTitle = "和我一起购物得好物";
            }
        }
        if (TextUtils.isEmpty(shareDesc)) {
            if (from == 1) {
                shareDesc = "满额赠好礼，返利还能拿股票？一键GET→";
            } else {
                shareDesc = "我发现一个超实用，每单都送赠品，快去看看吧！";
            }
        }
        barTitle.setText(bannerName);
        WebSettings webSettings = bannerDetailWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setDefaultFontSize(12);
        webSettings.setSupportZoom(true);
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        bannerDetailWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView arg0, String arg1) {
                // Returning false lets the web view follow links and redirects itself instead of
                // handing them to another app.
                return false;
            }
        });
        webSettings.setBlockNetworkImage(false);
        // Page scripts call the annotated JsInterface methods through the global name "Android".
        bannerDetailWeb.addJavascriptInterface(new JsInterface(), "Android");
        Log.d(TAG, url);
        bannerDetailWeb.loadUrl(url);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDarkMode(this, true);
        // Sets dark status bar mode, then returns the layout resource id for this screen.
        return R.layout.activity_banner_detail;
    }


    public class JsInterface {
        @JavascriptInterface
        public void jsFunc(String result) {
            // The raw string from the page is passed as the product id with no parsing.
            Intent intent = new Intent(BannerDetailActivity.this, GoodsDetailsActivity.class);
            intent.putExtra("id", result);
            startActivity(intent);
        }

        @JavascriptInterface
        public void jsFuncToAppPage() {
            Intent intent = new Intent(BannerDetailActivity.this, ExemptPostageActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void jsFuncToLive(final String jsonData) {
            JsResultData jsResultData;
            try {
                Gson gson = new Gson();
                jsResultData = gson.fromJson(jsonData, JsResultData.class);
                if (TextUtils.isEmpty(jsResultData.getProductId())) {
                    if (TextUtils.isEmpty(SpUtils
                            .getDefault()
                            .getString("TOKEN"))) {
                        Intent intent = new Intent(BannerDetailActivity.this,OneKeyLoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(BannerDetailActivity.this, GoodsDetailsActivity.class);
                    intent.putExtra("id", jsResultData.getProductId());
                    BannerDetailActivity.this.startActivity(intent);
                }
            } catch (Exception Ex) {
                Ex.printStackTrace();
            }
        }

        @JavascriptInterface
        public void jsNameTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                // Runs on the web view's bridge thread: the title is set on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        barTitle.setText(title);
                    }
                });
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling so the main screen is restored when it isn't in the
        // stack.
        exitToMain();
    }

    @OnClick({R.id.bar__while_back, R.id.detail_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar__while_back:
                exitToMain();
                break;
            case R.id.detail_share:
                // Sharing needs both a stored token and an invitation code; if either is empty,
                // the login screen opens instead.
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN")) || TextUtils.isEmpty(SpUtils.getDefault().getString("invitationCode"))) {
                    Intent intent1 = new Intent(BannerDetailActivity.this, OneKeyLoginActivity.class);
                    startActivity(intent1);
                } else {
                    // The link carries the user's invitation code, and the trailing "details"
                    // parameter is left empty.
                    String shareUrl = "https://share.example/smallh5/share/details.html?invitCode=" + SpUtils.getDefault().getString("invitationCode") + "&details=";
                    Bitmap bmp = null;
                    View rootView = getWindow().getDecorView();
                    // Captures the window as currently drawn into an ARGB_8888 bitmap;
                    // createBitmap throws if the decor view still has zero width or height.
                    bmp = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    rootView.draw(canvas);
                    // The popup gets the web view together with the share texts resolved in
                    // initData and the built link.
                    SharePopup.showPoster(this, bannerDetailWeb, shareTitle, shareDesc, shareUrl, "path", 0);
                }
                break;
        }
    }
}
