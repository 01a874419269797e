/*
 * Runs the home search screen. initData reads the hot words, cart id and origin from the intent
 * and wires the input box, and the presenter answers through showSearchHistory and
 * onHistoryDeleted. A keyword comes from the Enter key, a hot-word label or a history item. Each
 * one opens SearchActivity with the same "input_title" and "number" extras, except that an Enter
 * press with origin 1 opens FullDecrementSearchActivity instead. Clearing history goes through a
 * confirm dialog and a presenter delete, and the delete callback reloads the history so the list
 * matches the server.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ConfirmDialog;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.library.flowlayout.FlowLayoutManager;
import com.jalrirex.kxx.R;
import decoration.SpacingDecoration;
import com.jess.arms.utils.ArmsUtils;
import app.contract.SearchHistoryView;
import app.di.DaggerHomeSearchComponent;
import app.adapter.StringListAdapter;
import com.jalrirex.kxx.app.view.ClearTextEditText;
import com.jalrirex.kxx.mvp.model.entity.HotSearchBean;
import com.jalrirex.kxx.mvp.presenter.HomeSearchPresenter;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页搜索
 */

public class HomeSearchActivity extends BaseActivity<HomeSearchPresenter> implements SearchHistoryView {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.menuEdit)
    ClearTextEditText menuEdit;
    @BindView(R.id.tv_cantuan)
    TextView tvCantuan;
    @BindView(R.id.labelss)
    LabelsView labelss;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.histotyRecycler)
    RecyclerView histotyRecycler;
    @BindView(R.id.ls_text)
    RelativeLayout ls_text;
    @BindView(R.id.rm)
    TextView hotSearchTitle;
    @BindView(R.id.delete_ls)
    ImageView delete_ls;

    /**
     * Holds the trimmed text from the most recent Enter press and is overwritten on each press.
     */
    String keyword;
    /**
     * Comes from the "listSearch" intent extra and is null when the caller did not supply it.
     */
    private List<HotSearchBean> searchList;
    /**
     * Sent unchanged as the "number" extra on every SearchActivity launch.
     */
    private String number = "1";
    /**
     * Used both to load history and as the "type" parameter of the delete request, so loading and
     * clearing address the same history.
     */
    private int type = 0;
    // 记录从哪里过来的  1全单立减
    private int fromType;
    StringListAdapter historyAdapter;
    private String cartId;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_home;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHomeSearchComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    /**
     * Requires searchList to be non-null. Each bean adds one label in list order, and a tap reads
     * the keyword back from the label's text, not from the bean.
     */
    private void setupLabels() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < searchList.size(); i++) {
            list.add(searchList.get(i).getHotWord());
        }
        labelss.setLabels(list);
        labelss.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String keyword = label.getText().toString();
                Intent intent = new Intent(HomeSearchActivity.this, SearchActivity.class);
                intent.putExtra("input_title", keyword);
                intent.putExtra("number", number);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showSearchHistory(List<String> alist) {
        // An empty list hides both the history header row and the recycler. A non-empty list
        // builds a new flow layout and a new adapter on every call.
        if (alist.size() > 0) {
            ls_text.setVisibility(View.VISIBLE);
            histotyRecycler.setVisibility(View.VISIBLE);
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            histotyRecycler.setLayoutManager(flowLayoutManager);
            // Spacing of 1dp, converted to pixels for the current screen density.
            histotyRecycler.addItemDecoration(new SpacingDecoration(ArmsUtils.dip2px(this, 1f)));
            historyAdapter = new StringListAdapter(this, alist);
            histotyRecycler.setAdapter(historyAdapter);
            historyAdapter.setOnItemClickListener(new StringListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String keyword) {
                    Intent intent = new Intent(HomeSearchActivity.this, SearchActivity.class);
                    intent.putExtra("input_title", keyword);
                    intent.putExtra("number", number);
                    startActivity(intent);
                }
            });
        } else {
            ls_text.setVisibility(View.GONE);
            histotyRecycler.setVisibility(View.GONE);
        }
    }

    protected void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists, and in that case nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        searchList = getIntent().getParcelableArrayListExtra("listSearch");
        cartId = getIntent().getStringExtra("cartId");

        // Defaults to 0 when the extra is absent. Only the value 1 changes layout and routing.
        fromType = getIntent().getIntExtra("from", 0);
        if (fromType == 1) {
            ll_search.setVisibility(View.GONE);
            menuEdit.setHint("搜索促销商品");
        }


        menuEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Trimming makes whitespace-only input count as empty. For example, "  " keeps the
                // search icon visible.
                if (!TextUtils.isEmpty(menuEdit.getText().toString().trim())) {
                    ivSearch.setVisibility(View.GONE);
                } else {
                    ivSearch.setVisibility(View.VISIBLE);

                }

            }
        });


        menuEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP means one Enter press launches a single search instead
                // of one for key-down and one for key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keyword = menuEdit.getText().toString().trim();

                    // Origin 1 sends the keyword, the cart id and the origin to the promotion
                    // search. Any other origin uses the general search extras.
                    if (fromType == 1) {
                        String keywords = menuEdit.getText().toString().trim();
                        Intent intent = new Intent(HomeSearchActivity.this, FullDecrementSearchActivity.class);
                        intent.putExtra("keywords", keywords);
                        intent.putExtra("cardId", cartId);
                        intent.putExtra("from", fromType);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(HomeSearchActivity.this, SearchActivity.class);
                        intent.putExtra("input_title", keyword);
                        intent.putExtra("number", number);
                        startActivity(intent);
                    }
                }
                // Returning false leaves the key unconsumed, so the edit text's own key handling
                // still runs.
                return false;
            }
        });

        // Labels are built only when the hot-word extra was present, because setupLabels iterates
        // searchList.
        if (searchList != null) {
            setupLabels();
        }
        // Runs after the listeners are attached, and the result arrives asynchronously in
        // showSearchHistory.
        mPresenter.loadSearchHistory(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @OnClick({R.id.tv_cantuan, R.id.delete_ls})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_ls:
                // The positive button only dismisses the dialog. Only the negative button sends
                // the clear request.
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setMessage("清空记录无法恢复，是否确定");
                dialog.setPositiveButton("再想想", new ConfirmDialog.OnPositiveListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }
                });

                dialog.setNegativeButton("确定清空", new ConfirmDialog.OnNegativeListener() {
                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                        Map<String, Object> params = new HashMap<>();
                        params.put("type", type);
                        // The clear request carries only the history type. The result arrives in
                        // onHistoryDeleted.
                        mPresenter.deleteSearchHistory(params);
                    }
                });
                dialog.show();
                break;
            // Clears the input and hides the keyboard before closing the screen.
            case R.id.tv_cantuan:
                menuEdit.setText("");
                hideKeyboard();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHistoryDeleted(String entity) {
        ToastUtils.showShortToast("删除成功");
        // The reload drives showSearchHistory again. An emptied history then hides the history
        // section.
        mPresenter.loadSearchHistory(type);

    }
}
