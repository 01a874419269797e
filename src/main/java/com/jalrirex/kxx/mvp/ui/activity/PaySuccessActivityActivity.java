/*
 * Shows the outcome of a paid order, with a paged, pull-to-refresh list of recommended goods below
 * it. initData reads the order id from the launching intent, then asks the presenter for the pay
 * result and for page 1 of recommendations. The presenter answers through showPayResult and
 * showDetailsRecommend. pageNum is the shared paging state: refresh resets it to 1, load-more
 * increments it, and showDetailsRecommend uses it to choose between replacing and appending.
 * showLoading and hideLoading choose between the modal loading dialog and the refresh layout's own
 * header or footer, depending on whether a refresh or load-more gesture is running.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.RecommendGoodsAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.dialog.CommonDialog;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;
import com.jalrirex.kxx.mvp.model.entity.PayResultBean;
import com.jalrirex.kxx.mvp.presenter.PaySuccessActivityPresenter;

import app.di.DaggerPaySuccessActivityComponent;

import app.contract.PayResultView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

/**
 * 订单支付结果页面-成功
 */
public class PaySuccessActivityActivity extends BaseActivity<PaySuccessActivityPresenter> implements PayResultView {

    @BindView(R.id.barBack)
    ImageView barBack;
    @BindView(R.id.barTitle)
    TextView barTitle;
    @BindView(R.id.paySuccess_order)
    TextView paySuccessOrder;
    @BindView(R.id.success_payPrice)
    TextView successPayPrice;
    @BindView(R.id.backHome)
    Button backHome;
    @BindView(R.id.meOrder)
    Button meOrder;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.zpgp)
    LinearLayout zpgp;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Kept in a field so the dialog's own button listener can dismiss it.
     */
    private Dialog payResultDialog;
    private String orderId;
    /**
     * Page index starting at 1 and sent to the presenter. showDetailsRecommend uses it to decide
     * between append and replace.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private RecommendGoodsAdapter adapter;


    /**
     * Sends the current pageNum and pageSize. For example, after two load-mores it asks for
     * pageNum 3 with pageSize 10.
     */
    private void requestRecommend(){
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        mPresenter.requestGoodsDetailRecommend(params);
    }

    private void initRecyclerView() {
        // Two columns stacked vertically, so items of different heights pack into a staggered
        // grid.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(false);
        adapter = new RecommendGoodsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter is named explicitly because the callback's adapter parameter
                // shadows the field. The tapped record's id goes to the goods detail screen as the
                // "id" extra.
                String id = PaySuccessActivityActivity.this.adapter.getData().get(position).getId();
                Intent intent = new Intent(PaySuccessActivityActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void hideLoading() {
        // While a pull-to-refresh or load-more is running, only that indicator is stopped.
        // Otherwise the modal dialog shown by showLoading is dismissed.
        if (refreshLayout.getState() == RefreshState.Refreshing){
            refreshLayout.finishRefresh();
        }else if (refreshLayout.getState() == RefreshState.Loading){
            refreshLayout.finishLoadMore();
        }else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPaySuccessActivityComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // During a refresh or load-more gesture the layout already shows its own indicator, so the
        // modal dialog is skipped.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading){
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    @Override
    public void showDetailsRecommend(GoodsDetailBean.DetailsRecommend recommend) {
        // Pages after the first are appended to the list. Page 1, from the initial load or a
        // refresh, replaces whatever the adapter held.
        if(pageNum > 1){
            adapter.addData(recommend.getRecords());
        }else {
            adapter.setNewData(recommend.getRecords());
        }
        refreshLayout.finishRefresh();
        // Closes the footer after 100 ms as a success. An empty page marks that there is no more
        // data, so page 4 coming back with 0 records stops further load-more.
        refreshLayout.finishLoadMore(100, true, recommend.getRecords().size() == 0);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_success_activity;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        barTitle.setText("订单支付");
        //获取订单ID
        orderId = getIntent().getStringExtra("orderId");
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        //获取订单支付结果
        mPresenter.requestPayResult(param);

        // Shows the raw id until a successful showPayResult replaces it with the formatted order
        // number.
        tvOrderid.setText(orderId);
        requestRecommend();
        initRecyclerView();

        // Refresh restarts paging at 1 so the next response replaces the list. Load-more moves to
        // the next page so its response is appended.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestRecommend();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum ++;
                requestRecommend();
            }
        });
    }


    @OnClick({R.id.barBack, R.id.backHome, R.id.meOrder})
    public void onViewClicked(View view) {
        // barBack and backHome fall through to the same branch. Every branch finishes this screen,
        // so pressing back on the next screen does not return to the payment result.
        switch (view.getId()) {
            case R.id.barBack:
            case R.id.backHome:
                startActivity(new Intent(PaySuccessActivityActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.meOrder:
                //跳转全部订单页面
                startActivity(new Intent(PaySuccessActivityActivity.this, AllOrderActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void showPayResult(BaseResponse<PayResultBean> response) {
        // When the response is not a success nothing changes, and the order id stays as set in
        // initData.
        if (response.isSuccess()) {
            tvOrderid.setText("您的订单" + response.getData().getOrderSn());
            tvMoney.setText(response.getData().getOrderMoney() + "元");
            // The gift row is hidden when the stock name is empty or equals either of the two
            // literals compared here. Any other name is shown in tvGift.
            if ("0.00份HK08103".equals(response.getData().getStockName()) || TextUtils.isEmpty(response.getData().getStockName()) || "0.00".equals(response.getData().getStockName())) {
                zpgp.setVisibility(View.GONE);
            } else {
                zpgp.setVisibility(View.VISIBLE);
                tvGift.setText(response.getData().getStockName());
            }

            // Only type 0 opens the dialog. Its button dismisses it, opens
            // PaySuccessInvockActivity with the order id and from set to 1, and closes this
            // screen.
            if(response.getData().getType() == 0) {
                payResultDialog = CommonDialog.showPayResultDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payResultDialog.dismiss();
                        Intent intent = new Intent(PaySuccessActivityActivity.this, PaySuccessInvockActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("from", 1);
                        startActivity(intent);
                        finish();
                    }
                });
                payResultDialog.show();
            }
        }
    }
}
