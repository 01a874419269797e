/*
 * Shows one article, whose id arrives in Intent extra "id", and lets the user like or unlike it.
 * initData asks the presenter for the article. showArticleDetail then fills the title, teacher,
 * date and like count, loads the article content into the WebView, and wires the like icon
 * according to fabulousStatus. A tap sends the id with type 0 or 1 through the presenter when a
 * token is stored, and opens the login screen otherwise. showArticleStatus then swaps the icon and
 * reloads the article, so the count and the click handler are refreshed.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.contract.ArticleDetailView;
import app.di.DaggerTheArticleDetailsComponent;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.TheArticleDetailsBean;
import com.jalrirex.kxx.mvp.presenter.TheArticleDetailsPresenter;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

/**
 * 文章详情页
 */
public class TheArticleDetailsActivity extends BaseActivity<TheArticleDetailsPresenter> implements ArticleDetailView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.teacherName)
    TextView name;
    @BindView(R.id.dateText)
    TextView data_1;
    @BindView(R.id.shortContent)
    WebView webView;
    @BindView(R.id.isLike)
    ImageView dianzan_img;
    @BindView(R.id.likeCount)
    TextView dianzan_num;
    @BindView(R.id.barBack)
    ImageView barBack;

    /**
     * Refreshed from every detail reply. likeStatus decides which action type the icon sends.
     */
    private int likeCount;
    private boolean isLiked;
    private int likeStatus;
    private String articleId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_the_article_details;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTheArticleDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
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
    public void initData(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("id");
        // Kept for the like requests and for the reloads that follow them.
        articleId = id;
        mPresenter.loadArticle(id);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showArticleStatus(BaseResponse baseBean) {
        // Only code "200" with one of the two exact messages changes the icon and reloads. Every
        // reply's message is shown as a toast, success or not.
        if (baseBean.getCode().equals("200")) {
            if (baseBean.getMesg().equals("点赞成功")) {
                Glide.with(this).load(R.mipmap.like).into(dianzan_img);
                mPresenter.loadArticle(articleId);
            } else if (baseBean.getMesg().equals("取消点赞成功")) {
                Glide.with(this).load(R.mipmap.unlike).into(dianzan_img);
                mPresenter.loadArticle(articleId);
            }
            ToastUtils.showShortToast(baseBean.getMesg());
        } else {
            ToastUtils.showShortToast(baseBean.getMesg());
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void showArticleDetail(TheArticleDetailsBean bean) {
        if (bean != null) {
            title.setText(bean.getTitle());
            name.setText("讲师：" + bean.getTeacherName());
            Log.i("HAHAHAHAHAHAH", "initData: " + bean.getArticleContent());
            // The article content string is passed to loadUrl as an address. The settings below
            // are reapplied on every reply.
            webView.loadUrl(bean.getArticleContent());
            WebSettings webSetting = webView.getSettings();
            webSetting.setJavaScriptEnabled(true);
            webSetting.setUseWideViewPort(true);
            webSetting.setSupportMultipleWindows(true);
            webSetting.setAppCacheEnabled(false);
            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭缓存
            webSetting.setDomStorageEnabled(true);
            webSetting.setGeolocationEnabled(true);
            webSetting.setSupportZoom(true);
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            data_1.setText(bean.getCreatedTime());
            dianzan_num.setText(bean.getFabulousCount() + "人点赞");
            likeCount = bean.getFabulousCount();
            isLiked = bean.isIschecked();
            likeStatus = bean.getFabulousStatus();
            // Status 0: grey count, unlike icon, and a tap sends type 0. Status 1: darker count,
            // like icon, and a tap sends type 1. Any other value leaves the icon and its listener
            // as they were.
            if (likeStatus == 0) {
                dianzan_num.setTextColor(Color.parseColor("#999999"));
                Glide.with(this).load(R.mipmap.unlike).into(dianzan_img);
                dianzan_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The token is checked on every tap, so logging in later takes effect
                        // without rebuilding the listener.
                        if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                            Intent intent = new Intent(TheArticleDetailsActivity.this, OneKeyLoginActivity.class);
                            startActivity(intent);
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("id", articleId);
                            params.put("type", 0);
                            mPresenter.submitArticleAction(params);
                        }
                    }
                });
            } else if (likeStatus == 1) {
                dianzan_num.setTextColor(Color.parseColor("#666666"));
                Glide.with(this).load(R.mipmap.like).into(dianzan_img);
                dianzan_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(SpUtils.getDefault().getString("TOKEN"))) {
                            Intent intent = new Intent(TheArticleDetailsActivity.this, OneKeyLoginActivity.class);
                            startActivity(intent);
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("id", articleId);
                            params.put("type", 1);
                            mPresenter.submitArticleAction(params);
                        }

                    }
                });
            }

        }

    }
}
