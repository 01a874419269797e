/*
 * Lists one-to-one (C2C) conversations fetched from the Tencent IM conversation manager in a
 * pull-to-refresh RecyclerView. onResume and pull-to-refresh reset the paging cursor nextSeq to 0
 * and request a page of 50, while load-more requests the next page from the stored cursor. Each
 * page is merged into the conversations list by conversation ID and sorted. The adapter's records
 * are then rebuilt from the C2C entries only. updateConversations uses the adapter, so
 * initRecyclerView has to have run before any page is handled.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.chat.AppConfig;
import com.jalrirex.kxx.app.manager.ConversationListenerProvider;
import com.jalrirex.kxx.app.chat.ConversationSetup;
import com.jalrirex.kxx.app.utils.DialogUtils;
import com.jalrirex.kxx.di.component.ActivityComponent;
import com.jalrirex.kxx.di.component.DaggerActivityComponent;
import com.jalrirex.kxx.module.contract.ConversationListView;
import app.adapter.CustomerServiceAdapter;
import com.jalrirex.kxx.mvp.model.entity.MyInfoListBean;
import com.jalrirex.kxx.mvp.presenter.CustomerExclusivePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 专属客服列表
 */
public class CustomerExclusiveActivity extends BaseActivity<CustomerExclusivePresenter>
        implements ConversationListView, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {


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
    CustomerServiceAdapter adapter;
    /**
     * Backing list handed to the adapter; it is rebuilt from scratch on every update, so it
     * mirrors only the C2C part of conversations.
     */
    private List<MyInfoListBean.RecordsBean> records = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 20;
    private boolean loading = false;
    //offset
    long nextSeq = 0;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger activity component from the app-wide component with this activity as
        // the view, then injects into this activity.
        ActivityComponent.Builder builder = DaggerActivityComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Every conversation received so far, one entry per conversation ID; it is never cleared, so
     * refreshes update entries in place rather than dropping ones no longer returned.
     */
    private List<V2TIMConversation> conversations = new ArrayList<>();
    private void loadConversations() {
        // Requests up to 50 conversations starting at the cursor nextSeq, where 0 starts from the
        // first page.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 50, new V2TIMValueCallback<V2TIMConversationResult>() {
            // Failures are ignored, so nextSeq and the list stay as they were.
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(final V2TIMConversationResult result) {
                // Saves the cursor for the next load-more before merging this page.
                nextSeq = result.getNextSeq();
                updateConversations(result.getConversationList(), true);

            }
        });

    }

    private void initRecyclerView() {
        rlvInfo.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerServiceAdapter(R.layout.item_recycle_info,records);
        rlvInfo.setAdapter(adapter);
        rlvInfo.setHasFixedSize(true);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_info_view, null, false);
        adapter.setEmptyView(emptyView);

        //刷新加载
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // Lets the layout trigger onLoadMore by itself when the list is scrolled to its end.
        smartRefresh.setEnableAutoLoadMore(true);

        //列表子项点击事件
        adapter.setOnItemChildClickListener(new ConversationItemChildClickListener(this));
    }
    public void updateConversations(List<V2TIMConversation> conversations, boolean isClearCache) {
        // Merges the page: a conversation whose ID is already held replaces the old entry at the
        // same position, otherwise it is appended; null entries are skipped. Example: held A,B
        // plus page B',C gives A,B',C.
        for (int i = 0; i < conversations.size(); i++) {
            V2TIMConversation conversation = conversations.get(i);
            if (conversation == null) {
                continue;
            }
            boolean result = false;
            // Linear scan per incoming item, so merging n items into m held ones costs up to n
            // times m ID comparisons.
            for (int j = 0; j < this.conversations.size(); j++) {
                if (this.conversations.get(j).getConversationID().equals(conversation.getConversationID())) {
                    this.conversations.set(j, conversation);
                    result = true;
                    break;
                }
            }
            if (!result) {
                this.conversations.add(conversation);
            }
        }

        // Sorting runs only when isClearCache is true, which every call in this class passes; a
        // comparator exception is printed and the rebuild below still runs.
        if (isClearCache) {
            try {
                Collections.sort(this.conversations, new ConversationComparator(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both lists are emptied before rebuilding so the display holds no stale or duplicate
        // rows.
        records.clear();
        adapter.getData().clear();

        for (int i = 0; i < this.conversations.size(); i++) {
            V2TIMConversation conversation = this.conversations.get(i);
            // Only one-to-one conversations become rows; group conversations stay in conversations
            // but are not shown.
            if (this.conversations.get(i).getType() == V2TIMConversation.V2TIM_C2C) {
                MyInfoListBean.RecordsBean recordsBean = new MyInfoListBean.RecordsBean();
                //头像设置
                recordsBean.setFromMemberIcon(conversation.getFaceUrl());
                //用户名设置
                recordsBean.setFromMemberName(conversation.getShowName());
                //UserID
                recordsBean.setFromMemberUuid(conversation.getUserID());
                //ConversationID
                recordsBean.setConversationID(conversation.getConversationID());

                records.add(recordsBean);

            }
        }
        adapter.setNewData(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        barTitle.setText("消息");
        // Runs ConversationSetup with the shared AppConfig, builds the list, then attaches the
        // shared listener provider to the IM conversation manager.
        ConversationSetup.init(AppConfig.getInstance());
        initRecyclerView();
        V2TIMManager.getConversationManager().setConversationListener(ConversationListenerProvider.getInstance());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_customer_exclusive;
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissLoading();
    }
    @Override
    public void showLoading() {
        DialogUtils.showLoading(this);
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Fetches the page after nextSeq; the footer is closed right away, before the asynchronous
        // result arrives.
        loadConversations();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Resetting nextSeq restarts paging from the first page; records are cleared and redrawn
        // first, so the list shows empty until the new page is merged.
        nextSeq=0;
        records.clear();
        adapter.notifyDataSetChanged();
        loadConversations();
        refreshLayout.finishRefresh();
    }

    public void handleText(String message) {

    }

    @OnClick(R.id.bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the back button is bound to this handler; it closes the screen.
            case R.id.bar_back://返回
                finish();
                break;

        }
    }

    public void  logReceivedMessage(){
        Log.d("lahu","高级监听: 收到消息走没走");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page, picking up conversations that
        // changed while it was hidden.
        nextSeq=0;
        loadConversations();
    }
}
