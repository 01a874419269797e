/*
 * Collects a cardholder name and card number and submits them as a new bank card. One shared
 * TextWatcher keeps the commit button enabled only while both fields hold text. Commit builds a
 * parameter map for the presenter's addBankCard, and showBindSuccessDialog shows a confirmation
 * whose button dismisses the dialog and leaves. The three exits shown (confirm, the title back
 * arrow and the system back key) all go through finishWithResult, so the caller gets result code
 * 904.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.share.LoadingDialogUtils;
import app.share.TextDialog;

import butterknife.BindView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.ClearTextEditText;
import com.jalrirex.kxx.mvp.presenter.BankCardPresenter;

import component.DaggerBankCardComponent;

import app.contract.BankCardView;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

public class BankCardActivity extends BaseActivity<BankCardPresenter> implements BankCardView, View.OnClickListener {
    @BindView(R.id.bank_inputusername)
    EditText bankInputusername;
    @BindView(R.id.bank_usercard)
    ClearTextEditText bankUsercard;
    @BindView(R.id.bank_commit)
    Button bankCommit;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_rightText)
    TextView titleRightText;
    /**
     * Shared by both fields, so an edit in either one rechecks both.
     */
    private TextWatcher inputWatcher;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bank_card;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBankCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("添加银行卡");
        titleRightText.setText("提现记录");
        // Clicks are routed to this activity's onClick rather than through binding annotations.
        bankCommit.setOnClickListener(this);
        titleBack.setOnClickListener(this);
        titleRightText.setOnClickListener(this);
        inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Background and enabled state switch together; the check runs on every change in
                // either field, on the raw, untrimmed text.
                if (!TextUtils.isEmpty(bankInputusername.getText()) && !TextUtils.isEmpty(bankUsercard.getText())) {
                    bankCommit.setBackgroundResource(R.drawable.bg_btn);
                    bankCommit.setEnabled(true);
                } else {
                    bankCommit.setBackgroundResource(R.drawable.bg_btn_no_click);
                    bankCommit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        bankInputusername.addTextChangedListener(inputWatcher);
        bankUsercard.addTextChangedListener(inputWatcher);
    }

    @Override
    public void showBindSuccessDialog() {
        // Declared final so the confirm callback can dismiss it.
        final TextDialog dialog = new TextDialog(this);
        dialog.setMessage("绑定成功");
        dialog.setConfirmAction("确定", new TextDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                finishWithResult();
            }
        });
        dialog.show();
    }

    /**
     * Does not call super; finishWithResult calls finish itself, so back still closes the screen,
     * but with result 904.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Returns result code 904 with an int extra mswType of 0 to the calling screen.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("mswType", 0);
        setResult(904, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bank_commit:
                String truename = bankInputusername.getText().toString().trim();
                String cardnumber = bankUsercard.getText().toString().trim();
                // Name and number are trimmed first; isDefault and mswType go as the fixed strings
                // "1" and "0".
                Map<String, String> params = new HashMap<>();
                params.put("userName", truename);
                params.put("cardNo", cardnumber);
                params.put("isDefault", "1");
                params.put("mswType", "0");
                mPresenter.addBankCard(params);
                break;
            case R.id.title_back:
                finishWithResult();
                break;
            case R.id.title_rightText:
                // Opens the record screen on top without leaving this one.
                startActivity(new Intent(this, DepositRecordActivity.class));
                break;
        }
    }
}
