/*
 * Shows a web page handed in by intent inside a com.tencent.smtt WebView, with a title bar
 * offering back and share. initData reads the extras, fills in default share texts, appends the
 * stored login token to the address, configures the view, registers JsBridge under the name
 * "Android" and loads the page. Script in the page calls JsBridge to open goods details, the
 * postage page or login, or to change the bar title. Lifecycle callbacks pass pause, resume and
 * destroy on to the web view.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.SharePopup;
import app.share.SpUtils;

import android.content.Intent;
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

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.JsResultData;
import com.jalrirex.kxx.mvp.presenter.TwoLevelWebviewPresenter;

import app.di.DaggerTwoLevelWebviewComponent;

import app.contract.SimpleView;

import com.jess.arms.integration.AppManager;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class TwoLevelWebviewActivity extends BaseActivity<TwoLevelWebviewPresenter> implements SimpleView {
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.banner_detail_web)
    WebView bannerDetailWeb;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Shown as the bar title until the page supplies one through jsNameTitle.
     */
    private String bannerName;
    private String url;
    private String shareTitle;
    private String shareDes;
    /**
     * Read from the "from" extra, defaulting to 0; only 1 picks the alternate pair of default
     * share texts.
     */
    private int from;
    @BindView(R.id.bar_share)
    ImageView bar_share;

    /**
     * If MainActivity is already in AppManager's stack, finishing is enough to return to it;
     * otherwise it is started first so the user does not leave the app.
     */
    private void backToMain() {
        if (AppManager.getAppManager().findActivity(MainActivity.class) != null) {
            finish();
        } else {
            startActivity(new Intent(TwoLevelWebviewActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the module,
        // and injects this activity's dependencies.
        DaggerTwoLevelWebviewComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Supplies the layout resource for this screen.
        return R.layout.activity_banner_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bannerName = getIntent().getStringExtra("bannerName");
        url = getIntent().getStringExtra("url");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareDes = getIntent().getStringExtra("shareDes");
        from = getIntent().getIntExtra("from", 0);
        // Defaults apply only when the extra is missing or empty, so a caller's own texts always
        // win.
        if (TextUtils.isEmpty(shareTitle)) {
            if (from == 1) {
                shareTitle = "【福利】精打细算，不如为爱买单";
            } else {
                shareTitle = "和我一起购物得好物";
            }
        }
        if (TextUtils.isEmpty(shareDes)) {
            if (from == 1) {
                shareDes = "满额赠好礼，返利还能拿股票？一键GET→";
            } else {
                shareDes = "我发现一个超实用，每单都送赠品，快去看看吧！";
            }
        }
        barTitle.setText(bannerName);
        if (!TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
            url = url.trim() + (url.contains("?") ? "&token=" : "?token=") + SpUtils.getDefault().getString("TOKEN");
        }
        WebSettings tbssetting = bannerDetailWeb.getSettings();
        tbssetting.setJavaScriptEnabled(true);
        tbssetting.setUseWideViewPort(true);
        tbssetting.setSupportMultipleWindows(true);
        tbssetting.setAppCacheEnabled(false);//是否使用缓存
        tbssetting.setCacheMode(WebSettings.LOAD_NO_CACHE);      //设置缓存模式
        tbssetting.setDomStorageEnabled(true);      // 开启DOM storage API 功能
        tbssetting.setGeolocationEnabled(true);    //开启地理定位
        tbssetting.setTextZoom(100);//设置字体缩放比例，传入int数字，代表百分比。不推荐使用setTextSize来控制字体大小，使用这个方法替代。
        tbssetting.setDefaultFontSize(12);
        tbssetting.setSupportZoom(true);
        // 不允许https和http混用
        tbssetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        bannerDetailWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every link loading inside this web view instead of handing
                // it to another app.
                return false;
            }
        });
        bannerDetailWeb.getSettings().setBlockNetworkImage(false);
        // Page script reaches the bridge as window.Android; only its annotated methods can be
        // called.
        bannerDetailWeb.addJavascriptInterface(new JsBridge(), "Android");
        bannerDetailWeb.loadUrl(url);
    }

    @OnClick({R.id.bar_back, R.id.bar_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                backToMain();
                break;
            case R.id.bar_share:
                // Sharing needs both a stored token and an invitation code; if either is empty the
                // user is sent to login instead.
                if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN")) || TextUtils.isEmpty(SpUtils.getDefault()
                        .getString("invitationCode"))) {
                    Intent intent = new Intent(TwoLevelWebviewActivity.this, OneKeyLoginActivity.class);
                    startActivity(intent);
                } else {
                    String h5Share = "https://h5.example/smallh5/share/details.html?invitCode=" + SpUtils.getDefault()
                            .getString("invitationCode") + "&details=";
                    String wechatMiniApp = "pages/home/home?type=";
                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("invitCode", SpUtils.getDefault().getString("invitationCode"));
                    // The mini program path carries the invitation code as JSON, so code AB12
                    // gives "pages/home/home?type={"invitCode":"AB12"}".
                    wechatMiniApp = wechatMiniApp + jsonParam.toJSONString();
                    SharePopup.showPoster(this, bannerDetailWeb, shareTitle, shareDes, h5Share, wechatMiniApp, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inner class, so each callback can start activities and reach the title view of the enclosing
     * activity.
     */
    public class JsBridge {
        /**
         * 供JS调用接口
         */
        @JavascriptInterface
        public void jsFunc(String msg) {
            // The raw message is passed on as the product id without any parsing.
            Log.d("js 回调本地的参数",msg);
            Intent intent = new Intent(TwoLevelWebviewActivity.this, GoodsDetailsActivity.class);
            intent.putExtra("id", msg);
            startActivity(intent);
        }

        /**
         * 供JS调用接口
         */
        @JavascriptInterface
        public void jsFuncToAppPage() {
            Intent intent = new Intent(TwoLevelWebviewActivity.this, ExemptPostageActivity.class);
            startActivity(intent);
        }

        /**
         * 供JS调用接口
         */
        @JavascriptInterface
        public void jsFuncToLive(String msg) {
            try {
                // Expects JSON that maps to JsResultData; any exception while parsing it or
                // reading its product id is caught below and only printed.
                JsResultData jsResultData = new Gson().fromJson(msg, JsResultData.class);
                // With no product id, the login screen opens only when no token is stored; a
                // logged-in user gets no reaction.
                if (TextUtils.isEmpty(jsResultData.getProductId())) {
                    if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                        Intent intent = new Intent(TwoLevelWebviewActivity.this, OneKeyLoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(TwoLevelWebviewActivity.this, GoodsDetailsActivity.class);
                    intent.putExtra("id", jsResultData.getProductId());
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void jsNameTitle(String nameTitle) {
            // Runs on the web view's bridge thread: the title is set on the main thread.
            if (!TextUtils.isEmpty(nameTitle)) runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    barTitle.setText(nameTitle);
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // The base call finishes this activity; backToMain then also starts MainActivity when it
        // is not already running.
        super.onBackPressed();
        backToMain();
    }

    @Override
    public void onDestroy() {
        // Releases the web view's resources before the base teardown runs.
        if (bannerDetailWeb != null) {
            bannerDetailWeb.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Also stops other page activity while the screen is hidden; onResume undoes this.
        bannerDetailWeb.onPause(); // 暂停网页中正在播放的视频
        bannerDetailWeb.getSettings().setLightTouchEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bannerDetailWeb.onResume();
        // JavaScript is switched on again on every resume, so the bridge keeps working after the
        // activity returns to the foreground.
        bannerDetailWeb.getSettings().setJavaScriptEnabled(true);
    }
}
