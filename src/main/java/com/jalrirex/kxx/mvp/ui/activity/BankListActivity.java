/*
 * Shows the user's saved accounts of one kind and hands the one the user taps back to the caller.
 * initData reads the kind and an optional card id from the launching intent, builds the adapter,
 * then asks the presenter for the list; results come back through showBankList and onCardRemoved.
 * A row click either returns a card with result 901, opens an add screen with request 900, or asks
 * to confirm a delete. The dataChanged flag is shared by onActivityResult, onCardRemoved and
 * finishActivity, and decides whether leaving reports result 903 to the caller.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.ToastUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.dialog.CustomTxtDialog;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;
import com.jalrirex.kxx.mvp.presenter.BankListPresenter;

import app.di.DaggerBankListComponent;

import app.contract.BankListView;

import app.adapter.BankCardAdapter;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.base.BaseActivity;

public class BankListActivity extends BaseActivity<BankListPresenter> implements BankListView {

    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.remove)
    ImageView remove;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    //0   银行卡 1 对公账户
    private int mswType;
    /**
     * Card id passed in by the caller; when the removed card matches it, dataChanged is set so the
     * caller learns of it on exit.
     */
    private String cardUuid;
    /**
     * Backing list handed to the adapter when it is built, then refilled in place by showBankList.
     */
    private List<BankDataBean> bankList = new ArrayList<>();
    private BankCardAdapter bankAdapter;
    /**
     * Set when the caller's card is removed, or when a 904 result arrives before any rows exist;
     * read only by finishActivity.
     */
    private boolean dataChanged = false;


    /**
     * Both exits (back key and back icon) go through here, so 903 is set only when dataChanged is
     * true; otherwise the caller gets the default canceled result.
     */
    private void finishActivity() {
        if (dataChanged) {
            setResult(903);
        }
        finish();
    }


    private void loadBankList() {
        mPresenter.loadBankList(mswType);
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(linearLayoutManager);
        // The adapter receives mswType, so initData must read it from the intent before this runs.
        bankAdapter = new BankCardAdapter(bankList, mswType);
        recycler.setAdapter(bankAdapter);
        bankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BankDataBean bean = bankAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.item_bank_info_bottom_text:
                    case R.id.content:
                        Intent intent = new Intent();
                        intent.putExtra("bankDataBean", bean);
                        setResult(901, intent);
                        finish();
                        break;
                    case R.id.item_add_bank:
                    case R.id.rl_bank_default:
                        // The row count includes the trailing placeholder row, so 9 cards plus the
                        // placeholder give a size of 10 and the add screen still opens.
                        if (bankAdapter.getData().size() < 11) {
                            if (mswType == 0) {
                                // Request code 900; the corporate add screen answers with result
                                // 904, which onActivityResult handles.
                                startActivityForResult(new Intent(BankListActivity.this, BankCardActivity.class), 900);
                            } else {
                                startActivityForResult(new Intent(BankListActivity.this, BroughtAccountActivity.class), 900);
                            }

                        } else {
                            ToastUtils.showShortToast("一个账号最多可绑定10张银行卡");
                        }
                        break;
                    case R.id.item_bank_info_unbind:
                    case R.id.tv_delete:
                        // Deletion waits for the confirm button, and cancelling only closes the
                        // dialog. The card was taken from the clicked position before the dialog
                        // opened.
                        new CustomTxtDialog(BankListActivity.this)
                                .setContentString("确认删除此账户")
                                .setNoString("取消")
                                .setYesString("确定")
                                .setYesOnclickListen(new CustomTxtDialog.YesOnClickListener() {
                                    @Override
                                    public void yesOnClick(Dialog remove) {
                                        remove.dismiss();
                                        mPresenter.deleteBankCard(bean.getCardUuid());
                                    }
                                })
                                .show();
                        break;
                    default:
                        // Any other child view id reported by the adapter ends in this exception
                        // rather than being ignored.
                        throw new IllegalStateException("Unexpected value: " + view.getId());
                }
            }
        });
    }


    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBankListComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mswType = getIntent().getIntExtra("mswType", 0);
        cardUuid = getIntent().getStringExtra("cardUuid");
        if (mswType == 0) {
            barTitle.setText("银行卡");
        } else {
            barTitle.setText("对公账户");
        }
        // The recycler is set up before the first load, so showBankList always finds bankAdapter
        // non-null.
        initRecycler();
        loadBankList();
    }

    @Override
    public void showBankList(List<BankDataBean> data) {
        // Appends one placeholder bean of type 1 after the cards unless exactly 10 arrive, and
        // null data yields only the placeholder. For example, 3 cards give 4 rows, and 10 cards
        // give 10 rows.
        bankList.clear();
        if (data != null && data.size() == 10) {
            bankList.addAll(data);
        } else {
            if (data != null) {
                bankList.addAll(data);
            }
            BankDataBean bean = new BankDataBean();
            bean.setType(1);
            bankList.add(bean);
        }

        bankAdapter.setNewData(bankList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 904) {
            // Once any row is shown the list is simply reloaded; with no rows yet, only
            // dataChanged is recorded.
            if (bankAdapter.getData().size() > 0) {
                loadBankList();
            } else {
                dataChanged = true;
            }
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bank_list;
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @OnClick(R.id.bar_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bar_back) {
            finishActivity();
        }
    }

    @Override
    public void onCardRemoved(String cardUuid) {
        // The list is always reloaded. The comparison is made only when the caller passed a
        // non-empty cardUuid, and only a match sets dataChanged.
        if (!TextUtils.isEmpty(this.cardUuid)) {
            if (this.cardUuid.equals(cardUuid)) {
                dataChanged = true;
            }
            loadBankList();
        } else {
            loadBankList();
        }
    }
}
