/*
 * Shows a paged list of account records under two filter headers, in one of two modes chosen by
 * the "from" intent extra. When "from" is 0, each header opens a drop-down popup (bonus category,
 * or income/expense). Picking a row resets paging and calls loadIncomeRecords. With any other
 * value the headers act as plain tabs: each sets a fixed type code and calls loadExpenseRecords.
 * Refresh, load-more and showAccountDetails share bonusType, inOutType, typeCode and pageIndex,
 * and pageIndex 1 decides whether a response replaces or appends rows.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.TextDialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AccountDetailAdapter;
import app.contract.AccountView;
import app.di.DaggerAccountDetailComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AccountDetailBean;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.presenter.AccountDetailPresenter;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;

/**
 * <pre>
 *     desc   : 账户明细
 * </pre>
 */
public class AccountDetailActivity extends BaseActivity<AccountDetailPresenter> implements AccountView, OnLoadMoreListener, OnRefreshListener {

    /**
     * 推广奖励/赠品/专区消费券筛选
     */
    @BindView(R.id.account_rll_ones)
    RelativeLayout accountRllOnes;

    /**
     * 收入/支出筛选
     */
    @BindView(R.id.account_rll_twos)
    RelativeLayout accountRllTwos;
    /**
     * 收入/支出文字
     */
    @BindView(R.id.account_dt_shou)
    TextView accountDtShou;
    /**
     * 明细列表
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Hosts pull-to-refresh and load-more; its current state decides whether showLoading shows a
     * dialog and what hideLoading finishes.
     */
    @BindView(R.id.all_refresh_layout)
    SmartRefreshLayout allRefreshLayout;
    /**
     * 返回
     */
    @BindView(R.id.account_back)
    ImageView accountBack;
    /**
     * 1-based page of the latest request; every filter change and refresh sets it back to 1,
     * load-more raises it, and showAccountDetails treats 1 as replace rather than append.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per request, passed unchanged to every presenter call.
     */
    private int pageSize = 10;
    /**
     * Created in initRecycler; the popup row handlers clear its data and showAccountDetails fills
     * it.
     */
    private AccountDetailAdapter adapter;
    private String label = "哈哈";
    /**
     * 类型
     */
    private int bonusType = 0;

    /**
     * 类型
     */
    private int inOutType = 0;

    /**
     * Bonus-category header: in popup mode its text tells the bonus popup which row to mark and is
     * rewritten on each pick; in tab mode it is the tab that sets type code 4.
     */
    @BindView(R.id.account_dt_yue)
    TextView accountDtYue;

    /**
     * Icon that opens the explanatory dialog in onViewClicked.
     */
    @BindView(R.id.iv_reight)
    ImageView ivReight;
    /**
     * Holds whichever popup was shown last; each opening replaces it, and the row, close and
     * dismiss listeners all act on this field.
     */
    private PopupWindow popupWindow;
    /**
     * Promo row label of the most recently built bonus popup.
     */
    private TextView promoText;
    /**
     * 总页数
     */
    private int totalPages;

    /**
     * 0:收入详情  1：推广奖励详情  2：赠品详情
     */
    private int fromSource;
    /**
     * Type code used in tab mode: 0 until a tab is tapped, then 4 or 7; onRefresh and onLoadMore
     * pass it on so refreshes and later pages stay on the chosen tab.
     */
    private int typeCode;

    //设置屏幕透明度，背景变暗
    private void setWindowAlpha(float f) {
        // Changes the alpha on the window's attribute object and applies it back, then adds the
        // dim-behind flag; both popups call this with 1 when shown and again when dismissed.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * The generated binding routes clicks on these four ids here; the two filter headers behave
     * differently in tab mode and popup mode.
     */
    @OnClick({R.id.account_back, R.id.account_rll_twos, R.id.account_rll_ones, R.id.iv_reight})
    public void onViewClicked(View view) {
        Drawable drawable;
        switch (view.getId()) {
            case R.id.account_back:
                finish();
                break;
            case R.id.account_rll_twos://收入/支出筛选
                // Tab mode: highlight this header, grey the other, store type code 7 and fetch
                // page 1 directly, returning before any popup is built.
                if (fromSource != 0) {
                    accountDtShou.setTextColor(Color.parseColor("#EF5C35"));
                    accountDtYue.setTextColor(Color.parseColor("#333333"));
                    typeCode = 7;
                    pageIndex = 1;
                    mPresenter.loadExpenseRecords(bonusType, 7, 1, pageSize);
                    return;
                }
                // Popup mode: show the up-arrow icon, padded 13dp, while the popup is open; the
                // popup's dismiss listener puts the other icon back.
                drawable = getResources().getDrawable(R.mipmap.goods_screen_up);
                accountDtShou.setCompoundDrawablePadding(ArmsUtils.dip2px(this, 13));
                //设置右侧图标
                accountDtShou.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                showInOutPopup(view);
                break;
            case R.id.account_rll_ones://推广奖励/赠品/专区消费券筛选
                // Same as the other tab, with type code 4 and the two header colors swapped.
                if (fromSource != 0) {
                    accountDtYue.setTextColor(Color.parseColor("#EF5C35"));
                    accountDtShou.setTextColor(Color.parseColor("#333333"));
                    typeCode = 4;
                    pageIndex = 1;
                    mPresenter.loadExpenseRecords(bonusType, 4, 1, pageSize);
                    return;
                }
                drawable = getResources().getDrawable(R.mipmap.goods_screen_up);
                accountDtYue.setCompoundDrawablePadding(ArmsUtils.dip2px(this, 13));
                //设置右侧图标
                accountDtYue.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                showBonusPopup(view);
                break;
            case R.id.iv_reight:
                // Shows a fixed two-line note; its confirm button only dismisses the dialog.
                TextDialog dialog = new TextDialog(this);
                dialog.setMessage("1.在途资金确认收货7天后自动转至余额账户\n2.若该笔订单退款，则将对应金额在账户中扣除");
                dialog.setConfirmAction("我知道了", new TextDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 推广奖励，赠品类型
     */
    @SuppressLint("InlinedApi")
    private void showBonusPopup(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.account_detail_popup_bonus, null, false);
        // The header's current text decides which row starts highlighted, so reopening the popup
        // shows the last choice.
        String name = accountDtYue.getText().toString().trim();
        //关闭弹窗
        View close = contentView.findViewById(R.id.iv_close);
        promoText = contentView.findViewById(R.id.tv_in);
        TextView giftText = contentView.findViewById(R.id.tv_out);
        //优惠券
        TextView couponText = contentView.findViewById(R.id.tv_coupon);
        ImageView giftCheck = contentView.findViewById(R.id.iv_gift);
        ImageView promoCheck = contentView.findViewById(R.id.iv_in);
        ImageView couponCheck = contentView.findViewById(R.id.iv_coupon);
        //推广奖励
        RelativeLayout promoLayout = contentView.findViewById(R.id.rll_in);
        //赠品
        RelativeLayout giftLayout = contentView.findViewById(R.id.rll_out);
        //优惠券
        RelativeLayout couponLayout = contentView.findViewById(R.id.rll_coupon);
        // Only exact matches count: the promo label marks promo, the coupon label marks coupon,
        // and any other header text marks the gift row.
        if (name.equals("推广奖励")) {
            promoText.setTextColor(getResources().getColor(R.color.verify_code_color));
            promoCheck.setVisibility(View.VISIBLE);
            giftText.setTextColor(getResources().getColor(R.color.text_color));
            giftCheck.setVisibility(View.GONE);
            //优惠券
            couponText.setTextColor(getResources().getColor(R.color.text_color));
            couponCheck.setVisibility(View.GONE);
        } else if (name.equals("专区消费券")) {
            promoText.setTextColor(getResources().getColor(R.color.text_color));
            promoCheck.setVisibility(View.GONE);
            giftText.setTextColor(getResources().getColor(R.color.text_color));
            giftCheck.setVisibility(View.GONE);
            couponText.setTextColor(getResources().getColor(R.color.verify_code_color));
            couponCheck.setVisibility(View.VISIBLE);
        } else {//赠品
            promoText.setTextColor(getResources().getColor(R.color.text_color));
            promoCheck.setVisibility(View.GONE);
            couponText.setTextColor(getResources().getColor(R.color.text_color));
            couponCheck.setVisibility(View.GONE);
            giftText.setTextColor(getResources().getColor(R.color.verify_code_color));
            giftCheck.setVisibility(View.VISIBLE);
        }

        //推广奖励
        promoLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                // Picking promo stores bonusType 0 (gift stores 1, coupon 2); old rows are cleared
                // only when the category actually changes, and paging restarts at 1 with the
                // current inOutType.
                if (bonusType != 0) {
                    adapter.getData().clear();
                }
                bonusType = 0;
                pageIndex = 1;
                promoText.setTextColor(getResources().getColor(R.color.verify_code_color));
                promoCheck.setVisibility(View.VISIBLE);
                giftText.setTextColor(getResources().getColor(R.color.text_color));
                giftCheck.setVisibility(View.GONE);
                couponText.setTextColor(getResources().getColor(R.color.text_color));
                couponCheck.setVisibility(View.GONE);
                accountDtYue.setText("推广奖励");
                // The header text set just above is what the next opening of this popup reads back
                // to mark the selected row.
                mPresenter.loadIncomeRecords(bonusType, inOutType, pageIndex, pageSize);
                popupWindow.dismiss();
            }
        });
        //赠品
        giftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bonusType != 1) {
                    adapter.getData().clear();
                }
                bonusType = 1;
                pageIndex = 1;
                promoText.setTextColor(getResources().getColor(R.color.text_color));
                promoCheck.setVisibility(View.GONE);
                couponText.setTextColor(getResources().getColor(R.color.text_color));
                couponCheck.setVisibility(View.GONE);
                giftText.setTextColor(getResources().getColor(R.color.verify_code_color));
                giftCheck.setVisibility(View.VISIBLE);
                accountDtYue.setText("赠品");
                mPresenter.loadIncomeRecords(bonusType, inOutType, pageIndex, pageSize);
                popupWindow.dismiss();
            }
        });
        //优惠券
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bonusType != 2) {
                    adapter.getData().clear();
                }
                bonusType = 2;
                pageIndex = 1;
                couponText.setTextColor(getResources().getColor(R.color.verify_code_color));
                couponCheck.setVisibility(View.VISIBLE);
                promoText.setTextColor(getResources().getColor(R.color.text_color));
                promoCheck.setVisibility(View.GONE);
                giftText.setTextColor(getResources().getColor(R.color.text_color));
                giftCheck.setVisibility(View.GONE);
                accountDtYue.setText("专区消费券");
                mPresenter.loadIncomeRecords(bonusType, inOutType, pageIndex, pageSize);
                popupWindow.dismiss();
            }
        });
        // A focusable popup as wide as the screen; because it has a background drawable and is
        // outside-touchable, a tap outside dismisses it and fires the dismiss listener below.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(accountRllTwos, Gravity.TOP, 0, 0);
        setWindowAlpha(1);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Runs on any dismissal (row pick, close icon or outside tap), so the header's down icon
        // and window alpha are restored here rather than in each handler.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1);
                Drawable drawable = getResources().getDrawable(R.mipmap.account_goback);
                accountDtYue.setCompoundDrawablePadding(ArmsUtils.dip2px(AccountDetailActivity.this, 13));
                //设置右侧图标
                accountDtYue.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        });
    }

    /**
     * 收入支出弹窗显示
     */
    @SuppressLint("InlinedApi")
    private void showInOutPopup(View view) {
        // Built afresh on each opening, like the bonus popup, so its marked row always follows the
        // header's current text.
        View contentView = LayoutInflater.from(this).inflate(R.layout.account_detail_popup, null);
        String name = accountDtShou.getText().toString().trim();
        //关闭弹窗
        View close = contentView.findViewById(R.id.iv_close);
        //收入
        TextView incomeText = contentView.findViewById(R.id.tv_in);
        //支出
        TextView expenseText = contentView.findViewById(R.id.tv_out);
        ImageView imageIn = contentView.findViewById(R.id.iv_in);
        ImageView imageOut = contentView.findViewById(R.id.iv_out);
        RelativeLayout rllIn = contentView.findViewById(R.id.rll_in);
        RelativeLayout rllOut = contentView.findViewById(R.id.rll_out);
        // Only the exact income label marks the income row; any other header text marks the
        // expense row.
        if (name.equals("收入")) {
            incomeText.setTextColor(getResources().getColor(R.color.verify_code_color));
            imageIn.setVisibility(View.VISIBLE);
            expenseText.setTextColor(getResources().getColor(R.color.text_color));
            imageOut.setVisibility(View.GONE);
        } else {
            incomeText.setTextColor(getResources().getColor(R.color.text_color));
            imageIn.setVisibility(View.GONE);
            expenseText.setTextColor(getResources().getColor(R.color.verify_code_color));
            imageOut.setVisibility(View.VISIBLE);
        }
        //收入
        rllIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // inOutType 0 means income and 1 means expense; rows are cleared only when it
                // changes, then paging restarts at 1 with the current bonusType.
                if (inOutType != 0) {
                    adapter.getData().clear();
                }
                popupWindow.dismiss();
                inOutType = 0;
                pageIndex = 1;
                incomeText.setTextColor(getResources().getColor(R.color.verify_code_color));
                imageIn.setVisibility(View.VISIBLE);
                expenseText.setTextColor(getResources().getColor(R.color.text_color));
                imageOut.setVisibility(View.GONE);
                accountDtShou.setText("收入");
                mPresenter.loadIncomeRecords(bonusType, inOutType, pageIndex, pageSize);

            }
        });
        //支出
        rllOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inOutType != 1) {
                    adapter.getData().clear();
                }
                popupWindow.dismiss();
                inOutType = 1;
                pageIndex = 1;
                incomeText.setTextColor(getResources().getColor(R.color.text_color));
                imageIn.setVisibility(View.GONE);
                expenseText.setTextColor(getResources().getColor(R.color.verify_code_color));
                imageOut.setVisibility(View.VISIBLE);
                accountDtShou.setText("支出");
                mPresenter.loadIncomeRecords(bonusType, inOutType, pageIndex, pageSize);

            }
        });
        // Same construction, background and anchor as the bonus popup, so outside taps close it
        // the same way.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(accountRllTwos, Gravity.TOP, 0, 0);
        setWindowAlpha(1);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1);
                Drawable drawable = getResources().getDrawable(R.mipmap.account_goback);
                accountDtShou.setCompoundDrawablePadding(ArmsUtils.dip2px(AccountDetailActivity.this, 13));
                //设置右侧图标
                accountDtShou.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        });
    }

    @Override
    public int initView(Bundle bundle) {
        // Layout id the base activity sets as content; every id the generated binding looks up
        // must exist in it.
        return R.layout.account_detail_activity;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module given this activity as
        // its view, then injects the dependencies reached through mPresenter.
        DaggerAccountDetailComponent.builder()
                .appComponent(appComponent)
                .accountModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        allRefreshLayout.setEnableAutoLoadMore(true);
        allRefreshLayout.setOnLoadMoreListener(this);
        allRefreshLayout.setOnRefreshListener(this);
        // Read before initRecycler, which hands fromSource to the adapter; a missing extra gives
        // 0, which is popup mode.
        fromSource = getIntent().getIntExtra("from", 0);
        initRefresh();
        initRecycler();
        // Tab mode: remove both arrow icons and relabel the headers, so they read as tabs rather
        // than drop-downs.
        if (fromSource != 0) {
            accountDtShou.setCompoundDrawablePadding(ArmsUtils.dip2px(this, 0));
            //清除右侧图标
            accountDtShou.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            accountDtYue.setCompoundDrawablePadding(ArmsUtils.dip2px(this, 0));
            //清除右侧图标
            accountDtYue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            accountDtYue.setText("收入");
            accountDtShou.setText("退款");
        }
        //接口调用
        if (fromSource == 1) {//推广奖励
            // Entry 1 fixes bonusType 0 and entry 2 fixes bonusType 1, so later refreshes reuse
            // it; both start with type code 0, matching typeCode's initial value.
            bonusType = 0;
            mPresenter.loadExpenseRecords(0, 0, pageIndex, pageSize);
        } else if (fromSource == 2) {//赠品
            bonusType = 1;
            mPresenter.loadExpenseRecords(1, 0, pageIndex, pageSize);
        } else {//收入
            // Any other value, 0 included, loads income records with the default filters bonusType
            // 0 and inOutType 0.
            mPresenter.loadIncomeRecords(bonusType, inOutType, pageIndex, pageSize);
        }
    }

    /**
     * Registers this activity as both the refresh and load-more listener, with load-more firing
     * automatically near the end of the list.
     */
    private void initRefresh() {
        allRefreshLayout.setEnableAutoLoadMore(true);
        allRefreshLayout.setOnLoadMoreListener(this);
        allRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        // A vertical, non-reversed list; setHasFixedSize tells RecyclerView its own size does not
        // depend on adapter contents.
        recycler.setLayoutManager(new LinearLayoutManager(AccountDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        // The adapter is built with the income/expense header view and the mode value, alongside
        // the row layout.
        adapter = new AccountDetailAdapter(R.layout.account_detail_item, accountDtShou, fromSource);
        // Empty view with a top icon and placeholder text, shown when the adapter has no rows, for
        // example after page 1 returns no records.
        View emqtyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        TextView emqtyText = emqtyView.findViewById(R.id.emqty_text);
        Drawable drawable = getResources().getDrawable(R.mipmap.emqty);
        emqtyText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        emqtyText.setCompoundDrawablePadding(ArmsUtils.dip2px(this, 12));
        emqtyText.setText("～暂无相关数据～");
        adapter.setEmptyView(emqtyView);
        recycler.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1 with the current filters, split between tab mode and
        // popup mode the same way as initData.
        pageIndex = 1;
        if (fromSource != 0) {//从选项进入明细
            mPresenter.loadExpenseRecords(bonusType, typeCode, 1, pageSize);
        } else {
            mPresenter.loadIncomeRecords(bonusType, inOutType, 1, pageSize);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // totalPages comes from the last response that had records. With 3 pages, pageIndex 3 just
        // closes the footer, while pageIndex 2 becomes 3 and requests that page. Before any such
        // response totalPages is 0, so load-more only finishes.
        if (pageIndex >= totalPages) {
            refreshLayout.finishLoadMore();
        } else {
            pageIndex++;
            if (fromSource != 0) {//从选项进入明细
                mPresenter.loadExpenseRecords(bonusType, typeCode, pageIndex, pageSize);
            } else {
                mPresenter.loadIncomeRecords(bonusType, inOutType, pageIndex, pageSize);
            }
        }
    }

    @Override
    public void showAccountDetails(BaseResponse<AccountDetailBean> detailBaseResponse) {
        // A response counts as data only if it succeeded, has non-null data and holds at least one
        // record; only then is totalPages updated.
        if (detailBaseResponse.isSuccess() && detailBaseResponse.getData() != null &&
                detailBaseResponse.getData().getRecords().size() > 0) {
            totalPages = detailBaseResponse.getData().getPages();
            // Page 1 (a new filter, a refresh or the first load) replaces the list; later pages
            // append to it.
            if (pageIndex == 1) {
                adapter.setNewData(detailBaseResponse.getData().getRecords());
            } else {
                adapter.addData(detailBaseResponse.getData().getRecords());
            }
        } else {//没有数据了
            // An empty or failed page 1 empties the list so the empty view shows; an empty later
            // page leaves the loaded rows in place.
            if (pageIndex == 1) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLoading() {
        // During pull-to-refresh or load-more the layout shows its own indicator, so the dialog
        // only covers other loads such as filter changes.
        if (allRefreshLayout.getState() != RefreshState.Refreshing && allRefreshLayout.getState() != RefreshState.Loading) {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever gesture is active, otherwise closes the dialog opened by showLoading.
        if (allRefreshLayout.getState() == RefreshState.Refreshing) {
            allRefreshLayout.finishRefresh();
        } else if (allRefreshLayout.getState() == RefreshState.Loading) {
            allRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }
}
