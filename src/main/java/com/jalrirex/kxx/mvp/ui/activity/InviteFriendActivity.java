/*
 * Shows the user's stored invitation code and loads an invite web page into an embedded web view,
 * with back, share and copy actions. initData reads the code and session token from SpUtils,
 * builds the page address from ApiConstants.BASE_URL and the token, configures the web view, and
 * loads the page. onPause and onResume pause and resume the web view, and onDestroy destroys it
 * before the base class tears down. Share builds a share link and a mini-program path from the
 * stored code and opens the poster popup, or opens one-key login when the code is an empty string.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ClipboardHelper;
import app.share.LoadingDialogUtils;
import app.share.SharePopup;
import app.share.SpUtils;
import api.ApiConstants;
import statusbar.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;
import app.di.DaggerInviteFriendComponent;
import app.contract.InviteFriendView;
import com.jess.arms.base.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.InviteFriendPresenter;

public class InviteFriendActivity extends BaseActivity<InviteFriendPresenter> implements InviteFriendView {

    @BindView(R.id.invite_back)
    ImageView inviteBack;
    @BindView(R.id.invite_share)
    ImageView inviteShare;
    @BindView(R.id.invite_copy)
    ImageView inviteCopy;
    @BindView(R.id.invite_invitecode)
    TextView inviteInvitecode;
    @BindView(R.id.invite_friendWeb)
    WebView inviteFriendWeb;
    @BindView(R.id.invite_friendIc)
    ImageView inviteFriendIc;
    @BindView(R.id.invite_yi)
    TextView inviteYi;
    @BindView(R.id.friend_One)
    RelativeLayout friendOne;
    @BindView(R.id.invite_popu)
    ImageView invitePopu;
    @BindView(R.id.invite_tui)
    TextView inviteTui;
    @BindView(R.id.invite_next)
    ImageView inviteNext;
    @BindView(R.id.invite_friendList)
    TextView inviteFriendList;
    @BindView(R.id.invite_fulline)
    View inviteFulline;
    @BindView(R.id.invite_headIc)
    ImageView inviteHeadIc;
    @BindView(R.id.pink_title)
    TextView pinkTitle;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Built once in initData from the base address, a fixed page path and the stored token as the
     * token query parameter.
     */
    private String shareUrl;
    /**
     * Read from SpUtils in initData and shown in inviteInvitecode; the share handler treats an
     * empty string as not signed in.
     */
    private String invitationCode;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        invitationCode = SpUtils.getDefault().getString("invitationCode");
        inviteInvitecode.setText(invitationCode);
        shareUrl = ApiConstants.BASE_URL + "h5/invite_friends.html?token=" + SpUtils.getDefault().getString("TOKEN");
        // Logs the page address without the token query part.
        Log.i("邀请好友", "initView: " + ApiConstants.BASE_URL + "h5/invite_friends.html");
        WebSettings webSettings = inviteFriendWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(false);
        // LOAD_NO_CACHE makes each load go to the network instead of the HTTP cache, so the page
        // shows current server data.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setDefaultFontSize(12);
        webSettings.setSupportZoom(true);
        // Blocks plain http sub-resources when the page itself is served over https.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Returning false lets the web view load every link the page navigates to itself, so
        // navigation stays inside this screen.
        inviteFriendWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        inviteFriendWeb.loadUrl(shareUrl);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the generated Dagger component from the app-wide component with this activity as
        // the view, then injects this activity's fields.
        DaggerInviteFriendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void showInviteFriends(com.jalrirex.kxx.mvp.model.entity.InviteFriendRefreshBean refreshBean) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Uses dark status bar icons and returns the layout id for the base class to inflate.
        StatusBarUtils.setStatusBarDarkMode(this, true);
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through ButterKnife, which creates
        // an InviteFriendActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Skips destroy if the web view field was never bound or was already cleared by unbind.
        if (inviteFriendWeb != null) {
            inviteFriendWeb.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        inviteFriendWeb.onPause();
        inviteFriendWeb.getSettings().setLightTouchEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        inviteFriendWeb.onResume();
        // JavaScript is switched on again on every resume.
        inviteFriendWeb.getSettings().setJavaScriptEnabled(true);
    }

    @OnClick({R.id.invite_back, R.id.invite_share, R.id.invite_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_back:
                finish();
                break;
            case R.id.invite_share:

                // Reads the code from SpUtils again rather than from the field, and leaves the
                // details parameter empty.
                String shareDp= "https://app.example/smallh5/share/details.html?invitCode="
                        +SpUtils.getDefault().getString("invitationCode")+"&details=";

                JSONObject jsonObject = new JSONObject();
                // With code ABC123 the JSON is {"invitCode":"ABC123"}, so zpmp becomes
                // pages/home/home?type={"invitCode":"ABC123"}, with no URL encoding.
                jsonObject.put("invitCode",invitationCode);
                String zpmp="pages/home/home?type="+jsonObject.toJSONString();
                String shareTitle = "和我一起购物得好物";
                String shareText = "我发现一个超实用，每单都送赠品，快去看看吧！";
                // Only an exact empty string sends the user to login; a null code is not equal to
                // "" and takes the poster branch.
                if (!"".equals(invitationCode)) {
                    SharePopup.showPoster(this, llRoot, shareTitle, shareText, shareDp, zpmp, 1);
                } else {
                    startActivity(new Intent(this, OneKeyLoginActivity.class));
                }
                break;
            case R.id.invite_copy:
                // Copies the text currently shown in the invite code view.
                new ClipboardHelper(getApplicationContext(), inviteInvitecode).copyText();
                break;
            default:
        }
    }
}
