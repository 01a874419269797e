/*
 * Shows invitation posters in a banner and lets the user save or share the one in view. initData
 * asks the presenter for the images, and showInvitationImages stores them and builds the banner
 * from their picture URLs. The save button renders the current page's invite layout to a bitmap
 * and stores it. The share button looks up the current page's picture URL in the banner adapter
 * and opens a share popup anchored to tvShare. Both buttons depend on the banner having been built
 * first.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.DaggerNewInviteFriendsComponent;
import app.share.BitmapSaver;
import app.share.SharePopup;
import app.share.ToastUtils;
import app.share.ViewBitmapUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.banner.BannerViewHolder2;
import com.jalrirex.kxx.app.view.mzbanner.CustomViewPager;
import com.jalrirex.kxx.app.view.mzbanner.MZBannerView2;
import com.jalrirex.kxx.app.view.mzbanner.holder.MZHolderCreator;
import com.jalrirex.kxx.mvp.model.entity.InvitationImageBean;
import com.jalrirex.kxx.mvp.presenter.NewInviteFriendsPresenter;

import app.contract.InvitationImageView;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewInviteFriendsActivity extends BaseActivity<NewInviteFriendsPresenter> implements InvitationImageView {


    @BindView(R.id.banner)
    MZBannerView2 banner;
    @BindView(R.id.saveImg)
    TextView saveImg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_share)
    TextView tvShare;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerNewInviteFriendsComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_invite_friends;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
      mPresenter.loadInvitationImages();
    }


    public void goBack(){
        finish();
    }

    /**
     * Holds the last list from the presenter; the banner itself is built from a URL list taken
     * from it.
     */
    private List<InvitationImageBean> invitationImages;
    @Override
    public void showInvitationImages(List<InvitationImageBean> invitationImages) {
        this.invitationImages = invitationImages;
        initBanner(invitationImages);
    }

    private BannerViewHolder2 bannerHolder;
    private void initBanner(List<InvitationImageBean> invitationImages) {
        final List<String> pics = new ArrayList<>();
        // Entries with a null or empty picture are skipped, so three images with an empty second
        // picture give two banner pages.
        for (int j = 0; j < invitationImages.size(); j++) {
            if (!TextUtils.isEmpty(invitationImages.get(j).getPic())) {
                pics.add(invitationImages.get(j).getPic());
            }
        }

            try {
                banner.setPages(pics, new MZHolderCreator<BannerViewHolder2>() {
                    @Override
                    public BannerViewHolder2 createViewHolder() {
                        // Each created holder replaces bannerHolder and gets the whole URL list,
                        // so the field refers to the most recent one.
                        bannerHolder = new BannerViewHolder2(false);
                        bannerHolder.setImageUrl(pics);
                        return bannerHolder;
                    }
                });
                banner.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    @OnClick({R.id.saveImg, R.id.iv_back, R.id.tv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.saveImg:
                // The pager's adapter maps each page index to its view; the current index picks
                // the page whose rl_invite layout is drawn into the bitmap.
                MZBannerView2.MZPagerAdapter adapter =(MZBannerView2.MZPagerAdapter) ((CustomViewPager)banner.getViewPager()).getAdapter();
                int currentItem = ((CustomViewPager) banner.getViewPager()).getCurrentItem();
                RelativeLayout rl = ((View) adapter.getMap().get(currentItem)).findViewById(R.id.rl_invite);
                Bitmap bitmap = ViewBitmapUtils.createBitmap(rl);
                BitmapSaver.saveBitmap(this, bitmap);
                // The toast follows saveBitmap directly; its result is not checked.
                ToastUtils.showShortToast( "保存成功");
                break;
            case R.id.tv_share:
                MZBannerView2.MZPagerAdapter adapter2 =(MZBannerView2.MZPagerAdapter) ((CustomViewPager)banner.getViewPager()).getAdapter();
                int ditem = ((CustomViewPager) banner.getViewPager()).getCurrentItem();
                // The same current index selects the picture URL that the share popup receives,
                // together with two fixed text arguments.
                Map<Integer, String> mapPic = adapter2.getMapPic();
                String s = mapPic.get(ditem);
                SharePopup.showInvite(this,tvShare,"aaa","bbbb",s);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
