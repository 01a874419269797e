/*
 * Form for adding a corporate account with company name, bank name, account number and landline.
 * One TextWatcher keeps the commit button enabled only while all four fields hold text. The commit
 * click packs the trimmed values into a parameter map for the presenter, and the presenter's
 * clearState callback closes the screen. Every way out (back key, back icon or clearState) goes
 * through exitWithResult, which answers the calling list with result 904.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.BroughtAccountPresenter;

import app.di.DaggerBroughtAccountComponent;

import app.contract.BlankView;

import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

public class BroughtAccountActivity extends BaseActivity<BroughtAccountPresenter> implements BlankView {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.bank_card)
    TextView bankCard;
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.company_phone)
    TextView companyPhone;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R.id.bank_commit)
    Button bankCommit;

    /**
     * One watcher instance is attached to all four fields, so any edit re-checks the whole form.
     */
    private TextWatcher textWatcher;

    private void bindInputWatchers() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs on every keystroke in any of the four fields, and switches the button
            // background and enabled state together so the two always agree.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // the commit button is only enabled when every field is filled in
                if (TextUtils.isEmpty(etCompanyName.getText())
                        || TextUtils.isEmpty(etBankName.getText())
                        || TextUtils.isEmpty(etBankCard.getText())
                        || TextUtils.isEmpty(etCompanyPhone.getText())) {
                    bankCommit.setBackgroundResource(R.drawable.bg_commit_disabled);
                    bankCommit.setEnabled(false);
                } else {
                    bankCommit.setBackgroundResource(R.drawable.bg_commit_enabled);
                    bankCommit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        etCompanyName.addTextChangedListener(textWatcher);
        etBankName.addTextChangedListener(textWatcher);
        etBankCard.addTextChangedListener(textWatcher);
        etCompanyPhone.addTextChangedListener(textWatcher);
    }

    /**
     * Result 904 with mswType 1 is what BankListActivity's onActivityResult checks before
     * reloading its list, and it is sent even when nothing was added.
     */
    private void exitWithResult() {
        Intent intent = new Intent();
        intent.putExtra("mswType", 1);
        setResult(904, intent);
        finish();
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBroughtAccountComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("添加对公账户");
        titleRightText.setText("提现记录");
        // Watchers are attached here because the input views are already bound by the time
        // initData runs.
        bindInputWatchers();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_brought_account;
    }

    @Override
    public void onBackPressed() {
        exitWithResult();
    }

    @OnClick({R.id.title_right_text, R.id.bank_commit, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_text:
                // The right-hand title text opens DepositRecordActivity without closing this form.
                startActivity(new Intent(this, DepositRecordActivity.class));
                break;
            case R.id.bank_commit:
                // Values are trimmed before sending, while the watcher checks the untrimmed text.
                String corName = etCompanyName.getText().toString().trim();
                String bankName = etBankName.getText().toString().trim();
                String bankCardNo = etBankCard.getText().toString().trim();
                String phone = etCompanyPhone.getText().toString().trim();
                Map<String, Object> params = new HashMap<>();
                params.put("cardNo", bankCardNo);
                // mswType 1 matches the kind BankListActivity uses when it opens this screen
                // instead of BankCardActivity.
                params.put("mswType", 1);
                params.put("corporateName", corName);
                params.put("corporateLandline", phone);
                params.put("bankName", bankName);
                mPresenter.submitBroughtAccount(params);
                break;
            case R.id.title_back:
                exitWithResult();
                break;
        }

    }

    /**
     * Presenter callback declared by BlankView; here it closes the form with the same 904 result
     * as the back paths.
     */
    @Override
    public void clearState() {
        exitWithResult();
    }

}
