/*
 * Shows search history and hot keywords for a search screen, then sends the chosen keyword on to a
 * results screen. The int extra "tag" picks the mode. Tags 1 and 101 open SearchActivity with the
 * keyword plus the merchantUuid and zqCode extras. Any other value opens ShowInformationActivity
 * with the keyword under "key". The presenter fetches history (type 0 for tag 1, type 1 for other
 * tags, none at start for tag 101), hot keywords and collections, and calls back through the
 * SearchResultView methods here, which build the lists. Clearing history asks for confirmation
 * first, then deletes and reloads.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ToastUtils;
import app.share.ConfirmDialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.flowlayout.FlowLayoutManager;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.ClearTextEditText;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;
import com.jalrirex.kxx.mvp.presenter.SearchhistoryPresenter;

import app.adapter.HotSearchAdapter2;
import app.adapter.StringListAdapter;
import app.contract.SearchResultView;
import decoration.SpacingDecoration;
import app.di.DaggerSearchHistoryComponent;
import com.jess.arms.utils.ArmsUtils;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchhistoryActivity extends BaseActivity<SearchhistoryPresenter> implements SearchResultView {

    @BindView(R.id.ls_text)
    RelativeLayout ls_text;
    @BindView(R.id.rm_recycler)
    RecyclerView rmRecycler;
    @BindView(R.id.histoty_recycler)
    RecyclerView histotyRecycler;
    @BindView(R.id.delete_ls)
    ImageView delete_ls;
    @BindView(R.id.tv_cantuan)
    TextView tv_cantuan;
    @BindView(R.id.menu_edit)
    ClearTextEditText menuEdit;
    @BindView(R.id.ll_rm_s)
    LinearLayout ll_rm_s;
    /**
     * Screen mode read from the intent in initData. It defaults to 0 when the extra is absent,
     * which falls into the "any other value" branch everywhere.
     */
    int tag;
    StringListAdapter historyAdapter;
    HotSearchAdapter2 hotSearchAdapter;
    /**
     * Last text submitted from the edit box. showCollections reads it later, so it must be set
     * before requestCollectList is called.
     */
    String searchText;
    /**
     * Passed as the "number" extra on every launch of SearchActivity, and never changed in this
     * class.
     */
    String number="1";
    /**
     * Both come from the launching intent and are null when the extra is absent. They are only
     * forwarded to SearchActivity.
     */
    String merchantUuid,zqCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which initData and every callback below rely on.
        DaggerSearchHistoryComponent.newBuilder()
                .appComponent(appComponent)
                .searchhistoryModule(this)
                .build()
                .inject(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_searchhistory;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
           tag = intent.getIntExtra("tag", 0);
           merchantUuid=intent.getStringExtra("merchantUuid");
           zqCode=intent.getStringExtra("zqCode");
        Log.i("传达参数","initData:接收  tags"+tag+"=====id==="+merchantUuid);
        // Tag 1 loads history of type 0. Tag 101 hides the history header and list and loads none.
        // Any other tag loads type 1. The same 0/1 split is used when deleting.
        if (tag == 1) {
            //请求历史记录
            mPresenter.requestSearchHistory(0);
        } else if(tag==101){
            ls_text.setVisibility(View.GONE);
            histotyRecycler.setVisibility(View.GONE);
        }else {
            mPresenter.requestSearchHistory(1);
        }
        tv_cantuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping tv_cantuan just closes this screen.
                finish();
            }
        });
        //请求热搜数据
        mPresenter.requestHotSearch();
        // Only KEYCODE_ENTER with a matching action triggers a search. Returning false lets the
        // edit box still handle the key itself.
        menuEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.KEYCODE_SEARCH)) {
                    // Modes 1 and 101 open SearchActivity directly with the typed text, even when
                    // it is empty. Other modes first ask the presenter for the collection list,
                    // and showCollections navigates once it answers.
                    if(tag==1||tag==101){
                        searchText=menuEdit.getText().toString();
                        Intent intent = new Intent(SearchhistoryActivity.this, SearchActivity.class);
                        intent.putExtra("input_title", searchText);
                        intent.putExtra("number", number);
                        intent.putExtra("tag", tag);
                        intent.putExtra("zqCode", zqCode);
                        intent.putExtra("merchantUuid", merchantUuid);
                        startActivity(intent);
                    }else{
                        searchText = menuEdit.getText().toString();
                        // Only the last argument carries the typed text.
                        mPresenter.requestCollectList("", "", "", "", searchText);
                    }
                }
                return false;
            }
        });
        // Both branches show the same confirmation dialog and differ only in the history type sent
        // for deletion. Tag 1 sends 0 and any other tag sends 1, matching the type used to load
        // the list.
        delete_ls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tag==1){
                    final ConfirmDialog confirmDialog = new ConfirmDialog(SearchhistoryActivity.this);
                    confirmDialog.setMessage("清空记录无法恢复，是否确定");
                    // The positive button only closes the dialog. The delete itself is wired to
                    // the negative button below.
                    confirmDialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                        @Override
                        public void onPositiveClick() {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setNegativeButton("确定清空", new ConfirmDialog.OnNegativeListener() {
                        @Override
                        public void onNegativeClick() {
                            confirmDialog.dismiss();
                            // The history type travels to the presenter as the "type" entry of
                            // this map.
                            Map<String, Object> params = new HashMap<>();
                            params.put("type", 0);
                            mPresenter.deleteSearchHistory(params);
                        }
                    });
                    confirmDialog.show();
                }else{
                    final ConfirmDialog confirmDialog = new ConfirmDialog(SearchhistoryActivity.this);
                    confirmDialog.setMessage("清空记录无法恢复，是否确定");
                    confirmDialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                        @Override
                        public void onPositiveClick() {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setNegativeButton("确定清空", new ConfirmDialog.OnNegativeListener() {
                        @Override
                        public void onNegativeClick() {
                            confirmDialog.dismiss();
                            Map<String, Object> params = new HashMap<>();
                            params.put("type", 1);
                            mPresenter.deleteSearchHistory(params);
                        }
                    });
                    confirmDialog.show();
                }
            }
        });
    }
    @Override
    public void showSearchHistory(List<String> historyList) {
        // historyList must not be null, since size() is called on it. An empty list hides the
        // header and list instead of showing an empty flow.
        if (historyList.size() > 0) {
            ls_text.setVisibility(View.VISIBLE);
            histotyRecycler.setVisibility(View.VISIBLE);
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            histotyRecycler.setLayoutManager(flowLayoutManager);
            histotyRecycler.addItemDecoration(new SpacingDecoration(ArmsUtils.dip2px(this, 0f)));
            // A new adapter is built on every call, so each reload replaces all the shown items.
            historyAdapter = new StringListAdapter(this, historyList);
            histotyRecycler.setAdapter(historyAdapter);
            historyAdapter.setOnItemClickListener(new StringListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String keyword) {
                  // Routed the same way as the Enter key, except that other modes go straight to
                  // ShowInformationActivity with the tapped keyword instead of requesting
                  // collections first.
                  if(tag==1||tag==101){
                      Intent intent = new Intent(SearchhistoryActivity.this, SearchActivity.class);
                      intent.putExtra("input_title", keyword);
                      intent.putExtra("number", number);
                      intent.putExtra("tag", tag);
                      intent.putExtra("zqCode", zqCode);
                      Log.i("哈哈","SearchhistoryActivity+"+tag);
                      intent.putExtra("merchantUuid", merchantUuid);
                      startActivity(intent);
                  }else{
                      Intent intent = new Intent(SearchhistoryActivity.this, ShowInformationActivity.class);
                      intent.putExtra("key", keyword);
                      startActivity(intent);
                  }
                }
            });
        }else{
            ls_text.setVisibility(View.GONE);
            histotyRecycler.setVisibility(View.GONE);
        }
    }
    @Override
    public void showHotKeywords(List<HotSearchBean> list) {
        // A null list leaves the hot keyword area as it was. An empty list installs an adapter
        // with no items.
        if (list != null) {
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            rmRecycler.setLayoutManager(flowLayoutManager);
            rmRecycler.addItemDecoration(new SpacingDecoration(ArmsUtils.dip2px(this, 0f)));
            hotSearchAdapter = new HotSearchAdapter2(this, list);
            rmRecycler.setAdapter(hotSearchAdapter);
            hotSearchAdapter.setHotWordClickListener(new HotSearchAdapter2.OnHotWordClickListener() {
                @Override
                public void onHotWordClick(View view, String keyword) {
                    // A tapped hot keyword is routed exactly like a tapped history item.
                    if(tag==1||tag==101){
                        Intent intent = new Intent(SearchhistoryActivity.this, SearchActivity.class);
                        intent.putExtra("input_title", keyword);
                        intent.putExtra("number", number);
                        intent.putExtra("tag", tag);
                        intent.putExtra("merchantUuid", merchantUuid);
                        intent.putExtra("zqCode", zqCode);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(SearchhistoryActivity.this, ShowInformationActivity.class);
                        intent.putExtra("key", keyword);
                        startActivity(intent);
                    }
                }
            });
        }
    }
    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }
    @Override
    public void onHistoryDeleted(String s) {
        ToastUtils.showShortToast("删除成功");
        // Reloads with the same type split as the delete: 0 for tag 1 and 1 otherwise, so tag 101
        // reloads type 1 too.
        if (tag == 1) {
            mPresenter.requestSearchHistory(0);
        } else {
            mPresenter.requestSearchHistory(1);
        }
    }
    @Override
    public void showCollections(ProductCollecListBean productCollecListBean) {
        // Navigates with the text saved by the Enter handler. Tag 1 opens SearchActivity without
        // the zqCode extra, and any other tag opens ShowInformationActivity.
        if (tag == 1) {
            Intent intent = new Intent(SearchhistoryActivity.this, SearchActivity.class);
            intent.putExtra("input_title", searchText);
            intent.putExtra("number", number);
            intent.putExtra("tag", tag);
            Log.i("哈哈","SearchhistoryActivity+"+tag);
            intent.putExtra("merchantUuid", merchantUuid);
            startActivity(intent);
        }else{
            Intent intent = new Intent(SearchhistoryActivity.this, ShowInformationActivity.class);
            intent.putExtra("key", searchText);
            startActivity(intent);
        }
    }
}
