/*
 * Shows a coupon center screen. It loads a banner image and a two-column grid of coupons through
 * the injected presenter, and lets the user claim a coupon by tapping its get button. As the app
 * bar collapses, an offset listener fades the title bar background in and swaps the back, share
 * and title views between white and dark variants. liveMode selects whether the live overlay is
 * shown, and it also selects how the screen closes on back or on the live-window taps. The
 * presenter reports back through showCouponCenter, onCouponReceived and the
 * showLoading/hideLoading pair.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import com.jess.arms.utils.ArmsUtils;
import app.share.LoadingDialogUtils;
import app.share.RoundedCornersTransformation;
import statusbar.StatusBarUtils;
import app.share.ToastUtils;

import app.adapter.CouponAdapter3;
import com.jess.arms.base.BaseActivity;
import app.contract.CouponCenterView;
import com.jess.arms.di.component.AppComponent;
import app.di.DaggerCouponsComponent;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import live.LiveUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jalrirex.kxx.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.mvp.model.entity.CouponCenterBean;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.presenter.CouponsPresenter;

import java.util.HashMap;
import java.util.Map;

public class CouponsActivity extends BaseActivity<CouponsPresenter> implements CouponCenterView,OnRefreshListener {

    @BindView(R.id.iv_image)
    ImageView ivImage;

    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.coupons_recycler)
    RecyclerView couponsRecycler;
    @BindView(R.id.nestedscroll)
    NestedScrollView nestedscroll;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bar_title)
    ImageView barTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bar_share)
    ImageView barShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_largescreen)
    ImageView ivLargescreen;
    @BindView(R.id.smalllive_relative)
    RelativeLayout smallliveRelative;
    @BindView(R.id.live_layout)
    FrameLayout liveLayout;
    @BindView(R.id.overlay)
    View overlay;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    /**
     * Collapse distance in pixels at which the title bar becomes fully opaque. The offset
     * listeners divide by it to turn the scroll offset into an alpha in the 0–255 range.
     */
    private int scrollThreshold;

    private CouponAdapter3 couponAdapter;

    protected Context context = null;
    protected Handler handler = null;

    private MyLiveListBean.RecordsBean smallLiveBean;  //小直播间
    private int liveMode = 1; //0时显示小窗直播




    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component from the app-level component and this view and injects
        // this activity. initData uses mPresenter, so this injection must run before it.
        DaggerCouponsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        // Returns only the layout resource id; the activity's base class inflates it.
        return R.layout.activity_coupons;
    }

    @Override
    public void initData(Bundle bundle) {
        // The 88dp collapse distance becomes pixels for the current screen. The title bar
        // background is then set fully transparent, and mutate keeps that alpha change from
        // spreading to other users of the same drawable.
        scrollThreshold = ArmsUtils.dip2px(this, 88.0F);

        //初始化透明值
        rlTitle.getBackground().mutate().setAlpha(0);

        smallLiveBean = getIntent().getParcelableExtra("small_Live");

        // The adapter must exist before the load is requested, because showCouponCenter writes its
        // results straight into couponAdapter.
        initRecyclerView();
        initAppBarListener();
        mPresenter.loadCouponCenter();
    }

    /**
     * 刷新dialog
     */
    @Override
    public void showLoading() {
        // When a pull-to-refresh is running, the refresh layout shows its own indicator, so the
        // modal dialog is skipped.
        if (refreshLayout.getState() != RefreshState.Refreshing)  //正在
            LoadingDialogUtils.showLoadingDialog(CouponsActivity.this);
    }

    /**
     * 隐藏dialog
     */
    @Override
    public void hideLoading() {
        // Mirrors showLoading: an active refresh is ended on the layout, and otherwise the dialog
        // that showLoading opened is dismissed.
        if (refreshLayout.getState() == RefreshState.Refreshing)  //正在
            refreshLayout.finishRefresh();
        else
            LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void onCouponReceived(String message) {
        ToastUtils.showShortToast(message);
    }



    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void showCouponCenter(CouponCenterBean response) {
        // The banner is loaded only for a non-empty URL; a null or empty URL leaves ivImage as it
        // was.
        if (!TextUtils.isEmpty(response.getBannerUrl())) {
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(this, ArmsUtils.dip2px(this, 10.0F));
            transformation.setRoundedCorners(true, true, false, false);
            RequestOptions options = new RequestOptions().transform(transformation);
            Glide.with(this).load(response.getBannerUrl()).into(ivImage);
        }
        // A null coupon list leaves the grid's previous items in place; a non-null list replaces
        // them entirely, even when it is empty.
        if (response.getCouponList() != null) {
            couponAdapter.setNewData(response.getCouponList());
        }
    }


    @Override
    public void onBackPressed() {
        // While the small live window is showing, back is consumed and the activity stays open.
        if(LiveUtils.isSmallLiveShowing()){
            return;
        }
        // In mode 0 the transition finish is started, and the default back handling still runs
        // after it.
        if (liveMode==0) {
            finishAfterTransition();
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LiveUtils.pauseSmallLive();//暂停小窗口播放
    }

    private void initAppBarListener() {
        // Both branches install the same fade logic and differ only in whether the overlay and
        // live layout are visible.
        if (liveMode==0) {
            overlay.setVisibility(View.VISIBLE);
            liveLayout.setVisibility(View.VISIBLE);
            appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    //verticalOffset是负数
                    int absOffset = Math.abs(verticalOffset);
                    // Past the threshold the bar is opaque with dark icons and the text title; the
                    // per-view alpha is not reset in this branch.
                    if (absOffset > scrollThreshold) {
                        rlTitle.getBackground().mutate().setAlpha(255);

                        ivBack.setImageResource(R.mipmap.iv_back);
                        barShare.setImageResource(R.mipmap.icon_share);
                        tvTitle.setVisibility(View.VISIBLE);
                        barTitle.setVisibility(View.GONE);

                        StatusBarUtils.setStatusBarDarkMode(CouponsActivity.this, true);
                    } else {
                        // Example: with scrollThreshold 264 and an offset of 132, alpha is
                        // 255*132/264 = 127. At offset 100 integer division gives 25500/264 = 96.
                        int alpha = 255 * absOffset / scrollThreshold;
                        // Above 122 the dark icons and text title are shown at alpha itself, so
                        // 127 gives alpha 127.
                        if (alpha > 122) {
                            ivBack.setImageResource(R.mipmap.iv_back);
                            barShare.setImageResource(R.mipmap.icon_share);
                            tvTitle.setVisibility(View.VISIBLE);
                            barTitle.setVisibility(View.GONE);

                            ivBack.setAlpha(alpha);
                            barShare.setAlpha(alpha);
                            tvTitle.setAlpha(alpha);
                            barTitle.setAlpha(alpha);

                            StatusBarUtils.setStatusBarDarkMode(CouponsActivity.this, true);
                        } else {
                            // At or below 122 the white icons and the image title are shown at the
                            // inverse alpha, so 96 gives 159; at offset 0 they are fully opaque
                            // over a transparent bar.
                            ivBack.setImageResource(R.mipmap.iv_back_white);
                            barShare.setImageResource(R.mipmap.icon_share_white);
                            tvTitle.setVisibility(View.GONE);
                            barTitle.setVisibility(View.VISIBLE);

                            ivBack.setAlpha(255 - alpha);
                            barShare.setAlpha(255 - alpha);
                            tvTitle.setAlpha(255 - alpha);
                            barTitle.setAlpha(255 - alpha);

                            StatusBarUtils.setStatusBarDarkMode(CouponsActivity.this, false);
                        }

                        // The background alpha follows the scroll in both sub-cases, from 0 when
                        // expanded up to 255 at the threshold.
                        rlTitle.getBackground().mutate().setAlpha(alpha);
                    }
                }
            });
        } else {
            // Hides the live overlay and registers the same collapse-driven fade as the mode 0
            // branch.
            overlay.setVisibility(View.GONE);
            liveLayout.setVisibility(View.GONE);
            appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    //verticalOffset是负数
                    int absOffset = Math.abs(verticalOffset);
                    if (absOffset > scrollThreshold) {
                        rlTitle.getBackground().mutate().setAlpha(255);

                        ivBack.setImageResource(R.mipmap.iv_back);
                        barShare.setImageResource(R.mipmap.icon_share);
                        tvTitle.setVisibility(View.VISIBLE);
                        barTitle.setVisibility(View.GONE);

                        StatusBarUtils.setStatusBarDarkMode(CouponsActivity.this, true);
                    } else {
                        int alpha = 255 * absOffset / scrollThreshold;
                        if (alpha > 122) {
                            ivBack.setImageResource(R.mipmap.iv_back);
                            barShare.setImageResource(R.mipmap.icon_share);
                            tvTitle.setVisibility(View.VISIBLE);
                            barTitle.setVisibility(View.GONE);

                            ivBack.setAlpha(alpha);
                            barShare.setAlpha(alpha);
                            tvTitle.setAlpha(alpha);
                            barTitle.setAlpha(alpha);

                            StatusBarUtils.setStatusBarDarkMode(CouponsActivity.this, true);
                        } else {
                            ivBack.setImageResource(R.mipmap.iv_back_white);
                            barShare.setImageResource(R.mipmap.icon_share_white);
                            tvTitle.setVisibility(View.GONE);
                            barTitle.setVisibility(View.VISIBLE);

                            ivBack.setAlpha(255 - alpha);
                            barShare.setAlpha(255 - alpha);
                            tvTitle.setAlpha(255 - alpha);
                            barTitle.setAlpha(255 - alpha);

                            StatusBarUtils.setStatusBarDarkMode(CouponsActivity.this, false);
                        }

                        rlTitle.getBackground().mutate().setAlpha(alpha);
                    }
                }
            });
        }
    }


    private void initRecyclerView() {
        // Pull-to-refresh and load-more are both switched off, so hideLoading's refresh branch
        // only runs if refresh is enabled elsewhere. The listener is still registered for that
        // case.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);


        // Two columns per row; fixed size lets the RecyclerView skip re-measuring itself when the
        // adapter's items change.
        couponsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        couponsRecycler.setHasFixedSize(true);
        couponAdapter = new CouponAdapter3();
        couponsRecycler.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data by position before the id
                // check, so any child click looks it up.
                CouponCenterBean.CouponListBean couponListBean = couponAdapter.getData().get(position);
                // Only the get button claims a coupon. The presenter receives a map whose single
                // entry "couponId" holds the item's id.
                if (view.getId() == R.id.cou_get) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("couponId", couponListBean.getId());
                    mPresenter.receiveCoupon(map);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_largescreen,R.id.smalllive_relative})
    public void onViewClicked(View view) {
        // Clicks arrive here through the binder's debounced listeners for the three ids listed
        // above.
        switch (view.getId()) {
            case R.id.iv_back:
                // Back uses the transition finish only in mode 0 and a plain finish otherwise.
                if (liveMode==0) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                break;
            // Both live-window controls close the screen with the transition finish, whatever
            // liveMode is.
            case R.id.iv_largescreen:
            case R.id.smalllive_relative:
                finishAfterTransition();
                break;
            default:
                break;
        }
    }

}
