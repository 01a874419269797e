/*
 * Shows a paged list of coupon records that can be given to a friend, checks the amount typed into
 * a row, and confirms the gift in a popup before the presenter submits it. initData reads the
 * intent extras, loads page 1, and sets pull-to-refresh to reload page 1 and load-more to request
 * the next page. showGiveList either replaces or appends the adapter data depending on pageNum,
 * and records always points at the adapter's list. The row action dims the window and opens the
 * confirmation popup. onGiven and onGiveFailed both close the popup, restore opacity and reload
 * page 1.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CouponAdapter2;
import app.contract.GiveListView;
import app.di.DaggerGiveConsumerComponent;

import butterknife.BindView;
import com.jalrirex.kxx.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.app.view.NoCopyEditText;
import com.jalrirex.kxx.mvp.model.entity.GiveListBean;
import com.jalrirex.kxx.mvp.presenter.GiveConsumerPresenter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

public class GiveConsumerActivity extends BaseActivity<GiveConsumerPresenter> implements GiveListView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyView)
    RecyclerView recyView;

    private CouponAdapter2 adapter;
    /**
     * Comes from the "friendId" intent extra and is sent with every loadGiveList request.
     */
    private String friendId;
    /**
     * Template text from the intent; its "couponNameamount" placeholder is replaced in the
     * confirmation popup.
     */
    private String content;
    /**
     * The "from" intent extra (0 when absent), passed on to RechargeActivity unchanged.
     */
    int fromSource;

    //弹窗
    private PopupWindow popupWindow;
    /**
     * Holds the text last read from a row's input; the confirm button reads this field when it is
     * tapped.
     */
    private String inputAmount;
    private DecimalFormat decimalFormat;
    /**
     * One-based page index, also used by showGiveList to choose between replacing and appending
     * the data. It is reset to 1 on refresh and after a give, and incremented by load-more.
     */
    int pageNum = 1;
    int pageSize = 10;
    @BindView(R.id.back)
    ImageView back;
    private GiveListBean.RecordsBean selectedRecord;
    /**
     * After each showGiveList this is the same list as adapter.getData(), so adapter positions
     * index it directly.
     */
    private List<GiveListBean.RecordsBean> records;

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(GiveConsumerActivity.this, LinearLayoutManager.VERTICAL, false);
        recyView.setLayoutManager(layoutManager);
        adapter = new CouponAdapter2(new CouponAdapter2.QuantityEditListener() {
            @Override
            public void onActionClick(NoCopyEditText editText, int position) {
                // The keyboard is shown on the row's field when isInputVisible is set and hidden
                // otherwise.
                final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (isInputVisible) {
                    editText.requestFocus();
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                inputAmount = editText.getText().toString();
                String canSendAmount = records.get(position).getCanSendAmount();
                // Checks run in order: empty text, the exact string "0", then the sendable limit.
                // For example, with canSendAmount "50", an input of "60" is rejected and "20"
                // opens the popup.
                if (TextUtils.isEmpty(inputAmount)) {
                    ToastUtils.showShortToast("请输入想要赠送的消费券金额～");
                } else if ("0".equals(inputAmount)) {
                    ToastUtils.showShortToast("赠送金额不能为0");
                } else {
                    // A missing sendable amount counts as 0, so every positive input is then over
                    // the limit.
                    if (TextUtils.isEmpty(canSendAmount)) {
                        canSendAmount = "0";
                    }
                    double cs = Double.parseDouble(canSendAmount);
                    double amount = Double.parseDouble(inputAmount);
                    if (amount > cs) {
                        ToastUtils.showShortToast("赠送金额不能大于可赠送金额");
                    } else {
                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View vadd = inflater.inflate(R.layout.item_give_consumer_add, null, false);
                        TextView t = vadd.findViewById(R.id.text);
                        // The coupon name and the amount are joined with no separator; for
                        // example, name "A" and amount "20" replace the placeholder with "A20".
                        t.setText(content.replace("couponNameamount", records.get(position).getCouponName() + inputAmount));
                        vadd.findViewById(R.id.h_zs).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request is built when the confirm button is tapped, from the
                                // record at the row's position and the user id saved under
                                // "userId".
                                Map<String, String> map = new HashMap<>();
                                map.put("couponArea", records.get(position).getCouponArea());
                                map.put("memberUuid", SpUtils.getDefault().getString("userId"));
                                map.put("toMemberUuid", records.get(position).getToMemberUuid());
                                map.put("sendAmount", inputAmount);
                                mPresenter.submitGiveConsumer(map);
                            }
                        });
                        isPopupShowing = true;
                        setWindowDimmed(true);
                        // Creating the popup as focusable lets it take key input, so the back key
                        // closes it.
                        popupWindow = new PopupWindow(vadd, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                        popupWindow.showAtLocation(recyView, Gravity.CENTER, 0, 0);
                        // Opacity is restored on every dismissal, not only when it is closed by
                        // onGiven or onGiveFailed.
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                WindowManager.LayoutParams lp = getWindow().getAttributes();
                                lp.alpha = 1f;
                                getWindow().setAttributes(lp);
                            }
                        });
                    }
                }
            }
        });
        View emptyView = LayoutInflater.from(ReflectionUtils.getActivity()).inflate(R.layout.empty_msg_view, null, false);
        // The adapter shows this view while its data list is empty.
        adapter.setEmptyView(emptyView);
        recyView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // selectedRecord is updated for a click on any child view, but only the "cz" child
                // starts a navigation.
                selectedRecord = GiveConsumerActivity.this.adapter.getData().get(position);
                if (view.getId() == R.id.cz) {
                    Intent intent = new Intent(GiveConsumerActivity.this, RechargeActivity.class);
                    // Concatenating with "" turns both extras into Strings, whatever type the
                    // getters return.
                    intent.putExtra("type", "" + selectedRecord.getCouponType());
                    intent.putExtra("productId", "" + selectedRecord.getCouponArea());
                    intent.putExtra("from", fromSource);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Checked by the row action to decide between showing and hiding the keyboard.
     */
    boolean isInputVisible;
    /**
     * Set when the popup opens and cleared by onGiven and onGiveFailed; the dismiss listener does
     * not reset it.
     */
    boolean isPopupShowing ;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the members it
        // provides, including mPresenter.
        DaggerGiveConsumerComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Reads the current window attributes and writes them back with a new alpha, so the other
     * attributes are kept; 0.5 dims the window and 1.0 restores it.
     */
    private void setWindowDimmed(boolean dimmed) {
        if (dimmed) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().setAttributes(lp);
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base class inflates this layout.
        return R.layout.activity_give_consumer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ADJUST_PAN moves the window up instead of resizing it, which keeps the focused row input
        // visible when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        decimalFormat = new DecimalFormat("0.00");
        fromSource = getIntent().getIntExtra("from", 0);
        friendId = getIntent().getStringExtra("friendId");
        content = getIntent().getStringExtra("content");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Clears any pending refresh or load-more state before the first request.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        mPresenter.loadGiveList(friendId, pageNum, pageSize);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.loadGiveList(friendId, pageNum, pageSize);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request, so after page 1 the next load asks
                // for page 2.
                pageNum++;
                mPresenter.loadGiveList(friendId, pageNum, pageSize);
            }
        });
        setupRecyclerView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showGiveList(GiveListBean giveListBean) {
        // A null response or a null record list is ignored, and the refresh header and footer are
        // left as they are.
        if (giveListBean != null && giveListBean.getRecords() != null) {
            if (pageNum == 1) {
                adapter.setNewData(giveListBean.getRecords());
            } else {
                adapter.addData(giveListBean.getRecords());
            }
            records = adapter.getData();
            smartRefreshLayout.finishRefresh();
            // Load-more finishes successfully after 100 ms, and an empty page marks "no more
            // data". For example, if page 3 returns 0 records the footer stops offering further
            // loads, while a short but non-empty page still allows one.
            smartRefreshLayout.finishLoadMore(100, true, giveListBean.getRecords().size() == 0);
        }
    }

    @Override
    public void onGiven(String message) {
        // Dismissing runs the dismiss listener, which also resets alpha to 1, so the
        // setWindowDimmed(false) below repeats that reset.
        popupWindow.dismiss();
        isPopupShowing = false;
        setWindowDimmed(false);
        ToastUtils.showShortToast(message);
        // Reloads from page 1 so the list reflects the new sendable amounts.
        pageNum = 1;
        mPresenter.loadGiveList(friendId, pageNum, pageSize);
    }

    @Override
    public void onGiveFailed(String message) {
        // A failed give is handled the same way as a successful one: the popup closes and page 1
        // is reloaded.
        popupWindow.dismiss();
        isPopupShowing = false;
        setWindowDimmed(false);
        ToastUtils.showShortToast(message);
        pageNum = 1;
        mPresenter.loadGiveList(friendId, pageNum, pageSize);
    }
}
