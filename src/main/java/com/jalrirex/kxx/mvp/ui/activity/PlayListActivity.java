/*
 * Shows a paged list of live records in a pull-to-refresh RecyclerView and offers a share poster
 * from the title bar. requestData sends page to the presenter, which answers through showLiveItem.
 * page is the shared cursor: refresh and onResume reset it to 1, and showLiveItem advances it
 * after each delivery. Load-more stops locally once the adapter holds at least the presenter's
 * total. showLoading and hideLoading read the refresh layout's state, so a pull gesture keeps its
 * own indicator while any other load uses a dialog.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;
import com.jalrirex.kxx.mvp.presenter.PlayListPresenter;

import app.adapter.LiveListAdapter;
import app.contract.LiveItemView;
import app.di.DaggerPlayListComponent;
import app.share.LoadingDialogUtils;
import app.share.SharePopup;
import app.share.SpUtils;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class PlayListActivity extends BaseActivity<PlayListPresenter>  implements LiveItemView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.blacklist_recycler)
    RecyclerView blacklistRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.barshare)
    ImageView barshare;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Created in the no-argument initView, so it is null until initData has run.
     */
    private LiveListAdapter adapter;

    /**
     * Page number for the next request. It starts at 1 and is reset by onRefresh and onResume.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Time of the last accepted item click, in milliseconds, for the one-second guard below.
     */
    private long lastClickTime = 0;
    private void requestData() {
        // Sends the current page with the fixed arguments 2 and an empty string; which page comes
        // next is decided by showLiveItem's increment, not here.
        mPresenter.requestPlayList(page, 2, "");

    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        blacklistRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        blacklistRecycler.setHasFixedSize(true);
        adapter = new LiveListAdapter(R.layout.item_play_list, 1);
        blacklistRecycler.setAdapter(adapter);
        // Shown whenever the adapter's data is empty, for example after a first page with no
        // records.
        adapter.setEmptyView(R.layout.adapter_empty, blacklistRecycler);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks within one second of the previous one
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis;
                    MyLiveListBean.RecordsBean recordsBean = PlayListActivity.this.adapter.getData().get(position);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading chose: a running refresh or load-more is finished
        // on the layout, and in any other state the loading dialog is dismissed.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void showLoading() {
        // During a pull refresh or load-more the layout already shows its own indicator, so only
        // other loads, such as the one from onResume, open the dialog.
        if (refreshLayout.getState() == RefreshState.Refreshing) {

        } else if (refreshLayout.getState() == RefreshState.Loading) {
        } else {
            LoadingDialogUtils.showLoadingDialog(this);
        }
    }

    public void showMessage(String toast) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(toast);
        ArmsUtils.snackbarText(toast);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_play_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        barTitle.setText("示例直播");

        // This calls the private no-argument overload that wires the list and listeners, not the
        // override that returns the layout id. It sends no request; the first load comes from
        // onResume.
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPlayListComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting page back to 1 makes showLiveItem replace the list instead of appending to it.
        page = 1;
        requestData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: if the adapter holds 20 records and total is 20, the pull finishes at once and
        // shows a message instead of requesting another page.
        if (adapter.getData().size() >= mPresenter.total) {
            refreshLayout.finishLoadMore();
            showMessage("没有更多数据了");
        } else {
            requestData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each return to the screen reloads from the first page, so the list is replaced on every
        // resume, including the first one after creation.
        page = 1;
        requestData();
    }

    /**
     * Both title-bar buttons arrive here through the binding's debounced listeners.
     */
    @OnClick({R.id.bar_back, R.id.barshare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.barshare:
                // The stored invitation code goes both into the share link's query string and into
                // a JSON object appended to a mini-program path.
                String shareUrl= "https://app.example/smallh5/share/details.html?invitCode="+ SpUtils.getDefault().getString("invitationCode")+"&details=";
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("invitCode",  SpUtils.getDefault().getString("invitationCode"));
                String path="pages/home/home?type="+jsonObject.toJSONString();
                // An empty stored code opens OneKeyLoginActivity instead of the poster, and the
                // link and path built above are not used.
                if("".equals(SpUtils.getDefault().getString("invitationCode"))){
                    startActivity(new Intent(this,OneKeyLoginActivity.class));
                    return;
                }
                // The poster is anchored on the list view and receives both the web link and the
                // mini-program path, with a final argument of 0.
                SharePopup.showPoster(PlayListActivity.this,
                        blacklistRecycler,
                        "和我一起购物得好物",
                        "我发现一个超实用，每单都送赠品，快去看看吧！",
                        shareUrl,
                        path,
                        0);

                break;
        }
    }

    /**
     * @param recordsBean 加载数据
     */
    @Override
    public void showLiveItem(MyLiveListBean recordsBean) {
        // A first page always replaces the list, even when empty or null. Later pages with records
        // are appended.
        if (page == 1) {
            adapter.setNewData(recordsBean.getRecords());
        } else if (recordsBean.getRecords() != null) {
            adapter.addData(recordsBean.getRecords());
        }
        // page advances after every delivery, even an empty one, so the next load-more asks for
        // the following page.
        page++;
    }
}
