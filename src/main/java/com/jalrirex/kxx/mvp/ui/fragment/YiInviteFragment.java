/*
 * Lists invited members page by page, with pull-to-refresh, load-more and an optional keyword
 * search, and shows a detail dialog for a tapped member. loadList sends pageNum, pageSize, type
 * and searchKeyword to the injected presenter. Results come back through showInvitation, which
 * replaces the list on page 1 and appends on later pages. A tapped row asks the presenter for that
 * member's details, which arrive in showInviteMessage and are drawn into an AlertDialog with links
 * to the gift and remark screens. The search bar switches between a collapsed and an editable
 * state, and submitting or cancelling a search resets pageNum to 1 before reloading.
 */
package com.jalrirex.kxx.mvp.ui.fragment;

import app.adapter.InvitationAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import app.contract.InviteView;
import di.DaggerYiInviteComponent;
import app.share.ClipboardHelper;
import app.share.LoadingDialogUtils;
import app.share.ToastUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.NewInvitatBean;
import com.jalrirex.kxx.mvp.model.entity.NewInviteMsgBean;
import com.jalrirex.kxx.mvp.presenter.YiInvitePresenter;
import com.jalrirex.kxx.mvp.ui.activity.AmendBzActivity;
import com.jalrirex.kxx.mvp.ui.activity.GiveConsumerActivity;

import com.jess.arms.utils.ArmsUtils;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class YiInviteFragment extends BaseFragment<YiInvitePresenter> implements InviteView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.w_dj)
    RelativeLayout w_dj;
    @BindView(R.id.dj)
    RelativeLayout searchBar;
    @BindView(R.id.menu_edit)
    EditText menu_edit;// 搜索框
    @BindView(R.id.tv_cantuan)
    TextView tv_cantuan;// 取消
    @BindView(R.id.menu_text)
    TextView menu_text;// 搜索框内容
    @BindView(R.id.sc)
    ImageView clearIcon;// 清空
    private InvitationAdapter adapter;
    /**
     * One-based page to request next; every path that starts a new list (refresh, resume,
     * submitted search, cancel) sets it to 1 first.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Page count from the last non-null response; it is 0 until one arrives.
     */
    private int pages;
    private InputMethodManager inputManager;//软件盘外面的管理者
    /**
     * Filter sent with each request; it is null at start and after a cancel, and otherwise holds
     * the last keyword submitted with Enter.
     */
    private String searchKeyword;
    private String keyword;
    private String defaultKeyword;
    int type = 1;
    /**
     * Holds the most recent member dialog; the dialog's click handlers read this field, so they
     * act on whichever dialog was built last.
     */
    private AlertDialog dialog;  //提示框

    /**
     * All request arguments come from fields, so callers set pageNum and searchKeyword before
     * calling this.
     */
    private void loadList() {
        mPresenter.requestInvitation(pageNum, pageSize, type, searchKeyword);
    }

    private void initList() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(false);
        adapter = new InvitationAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever it holds no rows, for example after a search with
        // no matches.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null, false);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Both ids request details for the tapped row, and the answer opens the dialog in
                // showInviteMessage.
                switch (view.getId()) {
                    case R.id.examine:
                    case R.id.ll_click:
                        mPresenter.requestInviteMessage(adapter.getData().get(position).getToMemberUuid(),// 好友id
                                adapter.getData().get(position).getMemberUuid());// 自己id
                        break;
                }
            }
        });
    }

    @Override
    public void showInvitation(NewInvitatBean bean) {
        // A null bean leaves both the list and pages unchanged.
        if (bean != null) {
            pages = bean.getPages();
            // Page 1 replaces the rows; later pages are appended.
            if (pageNum == 1) {
                adapter.setNewData(bean.getRecords());
            } else {
                adapter.addData(bean.getRecords());
            }
        }
    }

    /**
     * Pairs with showLoading: a running refresh or load-more animation is ended, and the loading
     * dialog is dismissed only when neither animation is running.
     */
    @Override
    public void hideLoading() {
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh();
        } else if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore();
        } else {
            LoadingDialogUtils.dismissLoadingDialog();
        }
    }

    @Override
    public void showInviteMessage(NewInviteMsgBean data) {
        // A null result shows no dialog.
        if (data != null) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_jiaojiedetail, null, false);
            dialog = new AlertDialog.Builder(getActivity()).setView(inflate).create();
            LinearLayout give = inflate.findViewById(R.id.give);
            ImageView bz = inflate.findViewById(R.id.bz_click);
            ImageView heada = inflate.findViewById(R.id.headproflie);
            TextView namedesc = inflate.findViewById(R.id.nickname);
            TextView tv_Invitation = inflate.findViewById(R.id.tv_Invitation);
            TextView tv_createTime = inflate.findViewById(R.id.tv_createTime);
            TextView tv_phone = inflate.findViewById(R.id.tv_phone);
            TextView tv_Code = inflate.findViewById(R.id.tv_Code);
            LinearLayout ll_close1 = inflate.findViewById(R.id.ll_close1);
            ImageView iv_copy = inflate.findViewById(R.id.iv_copy);
            ImageView ivClose = inflate.findViewById(R.id.iv_close);
            ImageView allMinImg = inflate.findViewById(R.id.allMinImg);
            ImageView vipImg = inflate.findViewById(R.id.vipImg);
            ImageView pushImg = inflate.findViewById(R.id.pushImg);
            ImageView labelImg = inflate.findViewById(R.id.labelImg);
            ImageView goldImg = inflate.findViewById(R.id.goldImg);
            ImageView mayorImg = inflate.findViewById(R.id.mayorImg);
            // Each role code from 10 to 60 shows exactly one badge and hides the other five; for
            // example "40" shows mayorImg and "50" shows goldImg. Any other code leaves the badges
            // as the layout sets them.
            if (data.getRoleCode().equals("10")) {
                allMinImg.setVisibility(View.VISIBLE);
                vipImg.setVisibility(View.GONE);
                pushImg.setVisibility(View.GONE);
                labelImg.setVisibility(View.GONE);
                goldImg.setVisibility(View.GONE);
                mayorImg.setVisibility(View.GONE);
            } else if (data.getRoleCode().equals("20")) {
                allMinImg.setVisibility(View.GONE);
                vipImg.setVisibility(View.VISIBLE);
                pushImg.setVisibility(View.GONE);
                labelImg.setVisibility(View.GONE);
                goldImg.setVisibility(View.GONE);
                mayorImg.setVisibility(View.GONE);
            } else if (data.getRoleCode().equals("30")) {
                allMinImg.setVisibility(View.GONE);
                vipImg.setVisibility(View.GONE);
                pushImg.setVisibility(View.VISIBLE);
                labelImg.setVisibility(View.GONE);
                goldImg.setVisibility(View.GONE);
                mayorImg.setVisibility(View.GONE);
            } else if (data.getRoleCode().equals("40")) {
                allMinImg.setVisibility(View.GONE);
                vipImg.setVisibility(View.GONE);
                pushImg.setVisibility(View.GONE);
                labelImg.setVisibility(View.GONE);
                goldImg.setVisibility(View.GONE);
                mayorImg.setVisibility(View.VISIBLE);
            } else if (data.getRoleCode().equals("50")) {
                allMinImg.setVisibility(View.GONE);
                vipImg.setVisibility(View.GONE);
                pushImg.setVisibility(View.GONE);
                labelImg.setVisibility(View.GONE);
                goldImg.setVisibility(View.VISIBLE);
                mayorImg.setVisibility(View.GONE);
            } else if (data.getRoleCode().equals("60")) {
                allMinImg.setVisibility(View.GONE);
                vipImg.setVisibility(View.GONE);
                pushImg.setVisibility(View.GONE);
                labelImg.setVisibility(View.VISIBLE);
                goldImg.setVisibility(View.GONE);
                mayorImg.setVisibility(View.GONE);
            }
            // 拉新数量
            tv_Invitation.setText(data.getInvitationNumber() + "人");
            if (TextUtils.isEmpty(data.getRemark())) {//备注为空
                namedesc.setText(data.getNickname());
            } else {
                namedesc.setText(data.getRemark());
            }
            // 关闭
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // 拉新码
            tv_Code.setText("邀请码：" + data.getInvitationCode());
            // 头像
            Glide.with(mContext)
                    .load(data.getIconUrl())
                    .placeholder(R.mipmap.item_img)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 50.0F))))
                    .into(heada);
            // 手机号
            tv_phone.setText("手机号：" + data.getInvitationPhone());
            // 创建时间
            tv_createTime.setText(data.getCreatedTime());
            // 赠送consumer
            give.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the gift screen starts, so it is not still
                    // open when the user comes back.
                    dialog.dismiss();
                    Intent intent1 = new Intent(getActivity(), GiveConsumerActivity.class);
                    intent1.putExtra("content", data.getContent());
                    intent1.putExtra("friendId", data.getToMemberUuid());//好友id
                    intent1.putExtra("from", 109);// 标识这是已邀请的里面跳过去的
                    startActivity(intent1);
                }
            });
            // Opens the remark editor for this friend; when the user returns, onResume reloads
            // page 1.
            bz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent1 = new Intent(getActivity(), AmendBzActivity.class);
                    intent1.putExtra("friendId", data.getToMemberUuid());//好友id
                    startActivity(intent1);
                }
            });
            // 关闭按钮
            ll_close1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // 复制邀请码
            iv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardHelper clipboardHelper = new ClipboardHelper(getActivity(), tv_Code);
                    clipboardHelper.copyText();
                }
            });
            // The window background is cleared after show, so only the inflated layout's own
            // background is drawn.
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Dagger injection sets mPresenter and passes this fragment as the view; mPresenter is null
     * until this runs.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerYiInviteComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite, container, false);
    }

    /**
     * Shows the blocking loading dialog only when no refresh or load-more animation is running,
     * since those already show progress.
     */
    @Override
    public void showLoading() {
        if (smartRefreshLayout.getState() != RefreshState.Refreshing) {
            if (smartRefreshLayout.getState() == RefreshState.Loading) {

            } else {
                LoadingDialogUtils.showLoadingDialog(getActivity());
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadList();
        initList();
        // Kept for the key listener and the search-bar clicks, which show and hide the soft
        // keyboard.
        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 编辑监听
        menu_edit.setOnKeyListener(new View.OnKeyListener() {
            // Acts only when the Enter key is released; it returns false, so the key event still
            // reaches the edit box's own handling.
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 监听回车键点击事件
                //键盘显示
                inputManager.showSoftInputFromInputMethod(v.getWindowToken(), 0);
                //事件监听
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // On Enter, the trimmed text is read and the keyboard is hidden before the
                    // length check.
                    keyword = menu_edit.getText().toString().trim();
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // 超过三位可以搜索
                    if (keyword.length() < 3) {
                        // Under three characters, for example "ab", the bar collapses and the text
                        // becomes searchKeyword and the label, but no request is sent; a later
                        // refresh, load-more or onResume does send it.
                        w_dj.setVisibility(View.VISIBLE);
                        searchBar.setVisibility(View.GONE);
                        tv_cantuan.setVisibility(View.GONE);
                        searchKeyword = keyword;
                        menu_text.setText(searchKeyword);
                        ToastUtils.showShortToast("请输入至少三位以上数字");
                    } else if (keyword.length() >= 3) {
                        // Three or more characters, for example "138", collapse the bar and reload
                        // from page 1 with the new filter.
                        w_dj.setVisibility(View.VISIBLE);
                        searchBar.setVisibility(View.GONE);
                        tv_cantuan.setVisibility(View.GONE);
                        searchKeyword = keyword;
                        menu_text.setText(searchKeyword);
                        pageNum = 1;
                        loadList();
                    } else {
                        w_dj.setVisibility(View.VISIBLE);
                        searchBar.setVisibility(View.GONE);
                        tv_cantuan.setVisibility(View.GONE);
                        searchKeyword = defaultKeyword;
                        menu_text.setText(searchKeyword);
                        pageNum = 1;
                        loadList();
                    }
                }
                return false;
            }
        });
        menu_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable etr) {
                // The clear icon shows only while the trimmed text is non-empty, so text made only
                // of spaces keeps it hidden.
                String name = etr.toString().trim();
                if (name.isEmpty()) {
                    clearIcon.setVisibility(View.GONE);
                } else {
                    clearIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadList();
    }

    /**
     * Checks before incrementing: with pages = 4 and pageNum = 4 the footer switches to
     * no-more-data and nothing is requested; with pageNum = 3, page 4 is requested.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (pageNum >= pages) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            ToastUtils.showLongToast("没有更多数据了~");
        } else {
            pageNum++;
            loadList();
        }
    }

    /**
     * Reloads page 1 with the current filter each time the fragment resumes, including on return
     * from the gift and remark screens opened by the dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        loadList();
    }

    /**
     * w_dj is the collapsed search bar, and searchBar with tv_cantuan is the editable one; exactly
     * one of the two is visible.
     */
    @OnClick({R.id.w_dj, R.id.tv_cantuan, R.id.sc})
    public void onViewClicked(View view) {
        // Tapping the collapsed bar opens the edit box, focuses it and shows the keyboard.
        switch (view.getId()) {
            case R.id.w_dj:
                w_dj.setVisibility(View.GONE);
                searchBar.setVisibility(View.VISIBLE);
                tv_cantuan.setVisibility(View.VISIBLE);
                menu_edit.setFocusable(true);//获取焦点
                menu_edit.setFocusableInTouchMode(true);//如果不设置则获取不了焦点
                menu_edit.requestFocus();//请求获取焦点
                inputManager.showSoftInput(menu_edit, 0);// 显示
                break;
            // Cancel restores the collapsed bar, clears both texts and drops the filter by setting
            // searchKeyword to null before reloading page 1.
            case R.id.tv_cantuan://取消
                w_dj.setVisibility(View.VISIBLE);
                searchBar.setVisibility(View.GONE);
                tv_cantuan.setVisibility(View.GONE);
                menu_edit.setText("");
                menu_text.setText("");
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);// 隐藏
                pageNum = 1;
                searchKeyword = null;
                loadList();
                break;
            // Setting empty text fires the text watcher, which hides the clear icon again.
            case R.id.sc:
                menu_edit.setText("");
                break;
        }
    }
}
