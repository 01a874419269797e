/*
 * Shows a paged list of messages for one message box, whose id (MngUuid) and type (MngType) come
 * from the launching intent. initData picks the title from the type, sets up the list and the
 * refresh listeners, then asks the presenter for page 1. The presenter answers through
 * showMessages, which either replaces or extends the records list behind the adapter. onRefresh
 * and onLoadMore request further pages through pageNum, and load-more stops once the adapter holds
 * total items. Type 0 never requests data; for it, refresh and load-more only close their
 * animations.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ToastUtils;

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
import com.jalrirex.kxx.mvp.model.entity.MessageListBean;
import com.jalrirex.kxx.mvp.presenter.MessagePresenter;

import app.di.DaggerMessageComponent;

import app.contract.MessageListView;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * 消息列表页面
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageListView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.remove)
    ImageView remove;
    @BindView(R.id.rlv_info)
    RecyclerView rlvInfo;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;



    private String mngUuid;
    private int mngType;
    private MessageAdapter adapter;
    /**
     * Handed to the adapter at construction, so it is the adapter's backing list; a page-1
     * response refills this same list in place.
     */
    private List<MessageListBean.RecordsBean> records = new ArrayList<>();
    /**
     * 1-based page index, advanced before the request is sent; showMessages reads it to choose
     * between replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Total count from the last response, compared with the adapter's item count to decide whether
     * another page exists.
     */
    private int total;

    private int loadMoreCount = 0;

    private void initRecyclerView() {
        rlvInfo.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(R.layout.message_item_layout, records);
        rlvInfo.setAdapter(adapter);

        // Passing null as the parent means the root layout params from the XML are not applied;
        // the adapter shows this view while the list has no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        adapter.setEmptyView(emptyView);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setEnableAutoLoadMore(true);

        // 添加 item 子 View 点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        barTitle.getPaint().setFakeBoldText(true);
        // 初始化数据
        mngUuid = getIntent().getStringExtra("MngUuid");
        // A missing extra defaults to 0, the customer-service type, which loads nothing; any value
        // other than 0, 1 or 2 throws in the switch below.
        mngType = getIntent().getIntExtra("MngType", 0);

        // 根据消息类型设置标题
        // - 0: 客服消息
        // - 1: 账户通知
        // - 2: 物流通知
        switch (mngType) {
            case 0:
                barTitle.setText("客服消息");
                break;
            case 1:
                barTitle.setText("账户通知");
                break;
            case 2:
                barTitle.setText("物流通知");
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + mngType);
        }
        // Must run before any load request so that adapter exists when showMessages is called.
        initRecyclerView();

        // 加载消息列表（客服消息不需要加载）
        if (mngType != 0 && !TextUtils.isEmpty(this.mngUuid)) {
            pageNum =1;
           // Skipped when MngUuid is absent or empty, which leaves the empty view showing.
           mPresenter.loadMessages(mngUuid, pageNum, pageSize);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessages(MessageListBean messageListBean) {


        // 非客服消息需要分页处理
        if (mngType != 0) {
            // Responses for type 0 are ignored entirely.
            total = messageListBean.getTotal();
            if (pageNum == 1) {
                records.clear();
                // After setNewData, records and the adapter's data are the same list, so page 1
                // clears and refills it while later pages append through addData.
                records.addAll(messageListBean.getRecords());
                adapter.setNewData(records);
            } else {
                adapter.addData(messageListBean.getRecords());
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 判断类型进行刷新
        if (mngType == 0) {
            // 客服消息，不作处理
            loadMoreCount = 0;

        } else {
            // 账户通知或物流通知，加载第一页数据
            pageNum = 1;
            mPresenter.loadMessages(mngUuid, pageNum, pageSize);
        }

        // Called right away rather than when the response arrives, so the spinner closes before
        // the new page is shown.
        refreshLayout.finishRefresh();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 判断类型进行加载更多
        if (mngType == 0) {
            // 客服消息，停止加载更多即可
            loadMoreCount++;

            refreshLayout.finishLoadMore();
        } else {
            // 判断是否允许加载更多
            if (null != adapter && adapter.getData().size() < total) {
                // Without a MngUuid the page counter stays where it is and only the load-more
                // animation is closed.
                if (!TextUtils.isEmpty(mngUuid)) {
                    // 加载下一页数据
                    pageNum++;
                    mPresenter.loadMessages(mngUuid, pageNum, pageSize);
                }

                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMore();

                ToastUtils.showShortToast("没有数据了");
            }
        }
    }

    @OnClick({R.id.bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
