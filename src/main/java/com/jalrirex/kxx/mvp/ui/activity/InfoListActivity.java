/*
 * Runs the message screen, built from a header list of notification groups and a record list below
 * it. onResume, pull-to-refresh, the "readCount" event and onMessageRenewed all call loadInfoList.
 * The "readCount2" event first sends renewMessage with the member uuid, and its success callback
 * triggers that same reload. Each showInfoList or showInfoError rebuilds the record adapter,
 * adding the notification header only when groups came back. The floating AdsorptionView either
 * closes itself or opens login or invite, depending on whether a TOKEN is stored.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.AdsorptionView;
import com.jalrirex.kxx.mvp.model.entity.InfoListBean;
import com.jalrirex.kxx.mvp.model.entity.MyInfoListBean;
import com.jalrirex.kxx.mvp.presenter.InfoListPresenter;

import app.di.DaggerInfoListComponent;

import app.contract.InfoListView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.adapter.NotificationAdapter;
import app.adapter.CustomerServiceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

public class InfoListActivity extends BaseActivity<InfoListPresenter> implements InfoListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.remove)
    ImageView remove;
    @BindView(R.id.rlv_info)
    RecyclerView rlvInfo;
    @BindView(R.id.adView)
    AdsorptionView adView;
    private NotificationAdapter infoAdapter;
    private CustomerServiceAdapter recordAdapter;
    private View headerView;
    /**
     * Shared with infoAdapter as its backing list. showInfoList replaces its contents in place.
     */
    private List<InfoListBean> infoList = new ArrayList<>();
    /**
     * Shared with recordAdapter as its backing list.
     */
    private List<MyInfoListBean.RecordsBean> recordList = new ArrayList<>();

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private RecyclerView headerRecycler;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInfoListComponent.builder()
                .appComponent(appComponent)
                .infoListModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        barTitle.getPaint().setFakeBoldText(true);
        barTitle.setText("消息");
        adView.setOnClickListener(new AdsorptionView.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Position 2 closes the floating view. Every other position checks login state
                // first.
                if (position == 2) {
                    adView.close();

                } else {
                    String memberUuid = SpUtils.getDefault().getString("TOKEN");
                    if (TextUtils.isEmpty(memberUuid)) {
                        Intent intent = new Intent(InfoListActivity.this, OneKeyLoginActivity.class);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(InfoListActivity.this, NewInviteFriendsActivity.class));
                    }
                }
            }
        });


    }


    /**
     * Must run after recordAdapter exists, because it ends by attaching the header to that
     * adapter.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.activitybox_msg_header, null, false);
        headerRecycler = headerView.findViewById(R.id.headerRecycler);
        headerRecycler.setLayoutManager(new LinearLayoutManager(this));

        infoAdapter = new NotificationAdapter(R.layout.adapter_new_notification_item, infoList);

        headerRecycler.setAdapter(infoAdapter);

        infoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_root_layout || view.getId() == R.id.layout1) {
                    Intent intent = new Intent(InfoListActivity.this, MessageActivity.class);
                    // The position indexes infoList directly, because infoList is the header
                    // adapter's backing list.
                    intent.putExtra("MngUuid", infoList.get(position).getMngUuid());
                    intent.putExtra("MngType", infoList.get(position).getMngType());
                    startActivity(intent);
                }
            }
        });
        recordAdapter.addHeaderView(headerView);
    }

    /**
     * When false, the next load error is shown silently. onResume sets it back to false, so the
     * first error after each resume shows no toast.
     */
    private boolean loaded = false;
    private long lastRequestTime = 0l;

    /**
     * Builds a new record adapter on every call. flag decides whether the notification header is
     * created and attached before the adapter is set on the list.
     */
    private void initRecordList(boolean flag) {
        rlvInfo.setLayoutManager(new LinearLayoutManager(this));
        rlvInfo.setHasFixedSize(true);
        recordAdapter = new CustomerServiceAdapter(R.layout.adapter_customerservice_item, recordList);
        if (flag) {
            // Called after recordAdapter is assigned, since initHeaderView adds its header to it.
            initHeaderView();
        }
        rlvInfo.setAdapter(recordAdapter);
        //触发刷新事件
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setEnableAutoLoadMore(true);


        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_title:
                        MyInfoListBean.RecordsBean item = recordAdapter.getData().get(position);

                        break;
                }
            }
        });

    }

    @OnClick(R.id.bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:

                finish();
                break;
            default:
                break;
        }
    }


    @Subscriber(tag = "readCount")
    public void getreadCount(String uuid) {
        mPresenter.loadInfoList();


    }

    @Subscriber(tag = "readCount2")
    public void markMessagesRead(String uuid) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberUuid", uuid);
        mPresenter.renewMessage(params);


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the silent first error for this resume's load.
        loaded = false;
        mPresenter.loadInfoList();
    }

    @Override
    public void onMessageRenewed() {
        mPresenter.loadInfoList();
    }

    @Override
    public void showInfoList(List<InfoListBean> list) {
        // The floating view is asked to show on every result, unless it was closed earlier.
        adView.showUnlessClosed();
        // A null or empty result rebuilds the list without the notification header.
        if (list != null && list.size() > 0) {
            infoList.clear();
            infoList.addAll(list);
            initRecordList(true);
        } else {
            initRecordList(false);
        }
        lastRequestTime = 0l;
        // Clears the record data after the adapter rebuild, together with the request-time reset
        // above.
        recordList.clear();


    }

    @Override
    public void showInfoError(String msg) {
        initRecordList(false);
        lastRequestTime = 0l;
        // 第一次出错不提示
        if (loaded == false) {
            loaded = true;
        } else {
            ToastUtils.showShortToast(msg);

        }
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadInfoList();
        // finishRefresh is called right after starting the load, so the indicator stops without
        // waiting for the response.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only ends the load-more state. No further data is requested.
        refreshLayout.finishLoadMore();
    }

}
