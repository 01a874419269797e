/*
 * Shows a gift application form that is filled from the presenter's data and sent after a confirm
 * dialog and a password dialog. onResume requests the form data each time the screen returns.
 * showWriteOff then stores the bean, fills the read-only fields and any saved account details, and
 * resets the quantity to one multiple of the minimum. Both afterTextChanged and showWriteOff set
 * commitEnabled, which gates the commit click. onStockWrittenOff clears the three inputs and opens
 * WriteOffCommitPageActivity with the amount it receives.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.adapter.TextAdapter;
import app.contract.StockWriteOffView;
import app.di.DaggerStockWriteOffComponent;
import share.FormChecks;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.PasswordCode;
import com.jalrirex.kxx.app.view.dialog.CommonDialog;
import com.jalrirex.kxx.mvp.model.entity.StockWriteOffBean;
import com.jalrirex.kxx.mvp.presenter.StockWriteOffPresenter;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

public class StockWriteOffActivity extends BaseActivity<StockWriteOffPresenter> implements StockWriteOffView, View.OnClickListener, TextWatcher {


    @BindView(R.id.barback)
    ImageView barback;
    @BindView(R.id.bartitle_twoss)
    TextView bartitleTwoss;
    @BindView(R.id.bartitle)
    TextView bartitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_futu)
    TextView tvGetFutu;
    @BindView(R.id.et_futu_account)
    EditText etFutuAccount;
    @BindView(R.id.et_futu_phone)
    EditText etFutuPhone;
    @BindView(R.id.et_futu_email)
    EditText etFutuEmail;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_stock_num)
    TextView tvStockNum;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.recycler)
    androidx.recyclerview.widget.RecyclerView recycler;
    @BindView(R.id.iv_commit)
    ImageView ivCommit;


    /**
     * Password dialog created in the confirm dialog's callback; its result callback dismisses it
     * only after the entered password passes the length check.
     */
    private Dialog passDialog;
    private Dialog confirmDialog;
    /**
     * A multiplier of the bean's minimum, not a raw quantity: the shown and submitted amount is
     * stockCount * getMinNum(). It starts at 1 and showWriteOff resets it to 1.
     */
    private int stockCount = 1;
    private TextAdapter adapter;
    /**
     * Set only from afterTextChanged and showWriteOff; while false, a tap on iv_commit does
     * nothing.
     */
    private boolean commitEnabled = false;
    /**
     * Latest data passed to showWriteOff; null until the first load, and the minus, plus and
     * commit clicks do nothing while it is null.
     */
    private StockWriteOffBean writeOffBean;

    /**
     * initData calls this, so the adapter exists before showWriteOff calls setNewData on it.
     */
    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        adapter = new TextAdapter(R.layout.item_text);
        recycler.setAdapter(adapter);
    }

    @Override
    public void onStockWrittenOff(double stockAmount) {
        etFutuAccount.setText("");
        etFutuPhone.setText("");
        etFutuEmail.setText("");
        Intent intent = new Intent(StockWriteOffActivity.this, WriteOffCommitPageActivity.class);
        intent.putExtra("memberWriteOffNum", stockAmount);
        startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which onResume and the commit callback use.
        DaggerStockWriteOffComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_stock_write_off;
    }

    @Override
    public void initData(Bundle bundle) {
        barback.setOnClickListener(this);
        bartitleTwoss.setOnClickListener(this);
        ivMinus.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivCommit.setOnClickListener(this);

        // The records entry is hidden, although its title is still set.
        bartitleTwoss.setVisibility(View.GONE);
        bartitle.setText("申请赠品");
        bartitleTwoss.setText("申请记录");

        initRecycler();
        // One watcher serves all three inputs: afterTextChanged rereads every field, so it does
        // not matter which one changed.
        etFutuAccount.addTextChangedListener(this);
        etFutuPhone.addTextChangedListener(this);
        etFutuEmail.addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is checked untrimmed here, so a field holding only spaces enables commit; the
        // commit click trims the text and rejects the field at that point.
        String futuAccountStr = etFutuAccount.getText().toString();
        String futuPhoneStr = etFutuPhone.getText().toString();
        String futuEmailStr = etFutuEmail.getText().toString();
        if (!TextUtils.isEmpty(futuAccountStr) && !TextUtils.isEmpty(futuPhoneStr) && !TextUtils.isEmpty(futuEmailStr)) {
            commitEnabled = true;
            ivCommit.setBackgroundResource(R.mipmap.ic_write_off_commit);
        } else {
            commitEnabled = false;
            ivCommit.setBackgroundResource(R.mipmap.ic_write_off_uncommit);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.barback:
                finish();
                break;
            case R.id.iv_minus:
                if (writeOffBean != null) {
                    // Example: with minNum 100 and stockCount 3, count is 200, which is at least
                    // 100, so stockCount becomes 2 and 200 is shown. At stockCount 1, count is 0
                    // and the toast shows instead.
                    double count = (stockCount - 1) * writeOffBean.getMinNum();
                    if (count >= writeOffBean.getMinNum()) {
                        stockCount--;
                        // The cast to long drops any fraction from the displayed amount; dividing
                        // by 1.0 does not change the value.
                        tvStockNum.setText("" + (long) (count / 1.0));
                    } else {
                        ToastUtils.showShortToast("最小申请份数为" + writeOffBean.getMinNum());
                    }
                }
                break;
            case R.id.iv_add:
                if (writeOffBean != null) {
                    // Example: with minNum 100, memberMaxStockNum 350 and stockCount 3, count is
                    // 400, which is over 350, so the step is refused. Only whole multiples up to
                    // the maximum can be reached.
                    double count = (stockCount + 1) * writeOffBean.getMinNum();
                    if (count <= writeOffBean.getMemberMaxStockNum()) {
                        stockCount++;
                        tvStockNum.setText("" + (long) (count / 1.0));
                    } else {
                        ToastUtils.showShortToast("最大可申请份数" + writeOffBean.getMemberMaxStockNum());
                    }
                }
                break;
            case R.id.iv_commit:
                if (commitEnabled && writeOffBean != null) {
                    // The values are trimmed and captured as finals, so the checks below and the
                    // request built later both use these exact strings.
                    final String futuAccountStr = etFutuAccount.getText().toString().trim();
                    final String futuPhoneStr = etFutuPhone.getText().toString().trim();
                    final String futuEmailStr = etFutuEmail.getText().toString().trim();
                    // Example: stockCount 2 with minNum 100 sends 200.0, which matches the number
                    // shown.
                    final double num = stockCount * writeOffBean.getMinNum();
                    if (TextUtils.isEmpty(futuAccountStr)) {
                        ToastUtils.showShortToast("请输入富途牛牛账号");
                    } else if (TextUtils.isEmpty(futuPhoneStr)) {
                        ToastUtils.showShortToast("请输入富途牛牛手机号");
                    } else if (futuPhoneStr.length() < 11) {
                        ToastUtils.showShortToast("手机号错误");
                    } else if (TextUtils.isEmpty(futuEmailStr)) {
                        ToastUtils.showShortToast("请输入富途牛牛预留邮箱");
                    } else if (!FormChecks.isEmail(futuEmailStr)) {
                        ToastUtils.showShortToast("邮箱格式错误");
                    } else {
                        // The first button of the confirm dialog opens the password dialog and
                        // dismisses the confirm dialog; the second button only dismisses it.
                        confirmDialog = CommonDialog.commonTxDialog(this,
                                "确认", "我在看看", "申请赠品", "请再次确认信息是否跟富途牛牛APP\n注册认证时一致",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        /**添加安全码弹框**/
                                        passDialog = CommonDialog.showSurePassDialog(StockWriteOffActivity.this,
                                                new CommonDialog.PassCodeInterface() {
                                                    @Override
                                                    public void resultCode(String passWord, PasswordCode passwordCode) {
                                                        // A password that is empty or shorter than six
                                                        // characters keeps the dialog open and shows a
                                                        // toast.
                                                        if (TextUtils.isEmpty(passWord) || passWord.length() < 6) {
                                                            ToastUtils.showShortToast("请输入正确的安全密码");
                                                        } else {
                                                            passDialog.dismiss();
                                                            // Identity values come from the loaded bean and
                                                            // account values from the strings captured when
                                                            // commit was tapped, so edits made while the dialogs
                                                            // are open do not change this request.
                                                            Map<String, Object> map = new HashMap<>();
                                                            map.put("nickName", writeOffBean.getNickName());
                                                            map.put("userName", writeOffBean.getUserName());
                                                            map.put("passWord", passWord);
                                                            map.put("idCard", writeOffBean.getIdCard());
                                                            map.put("stockAccount", futuAccountStr);
                                                            map.put("stockAccountPhone", futuPhoneStr);
                                                            map.put("stockAccountMail", futuEmailStr);
                                                            map.put("memberWriteOffNum", num);
                                                            map.put("realName", writeOffBean.getRealName());
                                                            mPresenter.writeOffStock(map);
                                                        }
                                                    }
                                                }, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // The password dialog's second action opens
                                                        // SafePassActivity; this listener does not dismiss
                                                        // the dialog itself.
                                                        startActivity(new Intent(StockWriteOffActivity.this, SafePassActivity.class));
                                                    }
                                                });
                                        passDialog.show();
                                        confirmDialog.dismiss();
                                        /**添加安全码弹框**/
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        confirmDialog.dismiss();
                                    }
                                });

                        confirmDialog.show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from another screen refreshes the form and
        // resets the quantity to one multiple.
        mPresenter.getStockWriteOffInfo();
    }

    @Override
    public void showWriteOff(StockWriteOffBean bean) {
        // A null bean leaves the form and writeOffBean unchanged.
        if (bean != null) {
            writeOffBean = bean;
            tvName.setText(bean.getRealName());
            tvIdcard.setText(bean.getIdCard());
            // The phone number comes from the stored login phone, not from the bean.
            tvPhone.setText(SpUtils.getDefault().getString("userloginphone"));
            if (TextUtils.isEmpty(bean.getUrl())) {
                tvGetFutu.setVisibility(View.GONE);
            } else {
                tvGetFutu.setVisibility(View.VISIBLE);
            }
            // Only non-empty saved values are prefilled. Each setText also fires afterTextChanged,
            // but the block at the end sets the final commit state from the bean.
            if (!TextUtils.isEmpty(bean.getStockAccount())) {
                etFutuAccount.setText(bean.getStockAccount());
            }
            if (!TextUtils.isEmpty(bean.getStockAccountPhone())) {
                etFutuPhone.setText(bean.getStockAccountPhone());
            }
            if (!TextUtils.isEmpty(bean.getStockAccountMail())) {
                etFutuEmail.setText(bean.getStockAccountMail());
            }
            stockCount = 1;
            // Example: minNum 100 shows 100 and the hint names 100 as the minimum.
            double count = bean.getMinNum() / 1.0;
            tvStockNum.setText("" + (long) (count));
            tvHint.setText("最低申请" + (long) (count) + "份，可按照倍数申请");
            // A null or empty list leaves the previous rows in place.
            if (bean.getFromDescribe() != null && bean.getFromDescribe().size() > 0) {
                adapter.setNewData(bean.getFromDescribe());
            }
            if (!TextUtils.isEmpty(bean.getStockAccount()) && !TextUtils.isEmpty(bean.getStockAccountPhone()) &&
                    !TextUtils.isEmpty(bean.getStockAccountMail())) {
                commitEnabled = true;
                ivCommit.setBackgroundResource(R.mipmap.ic_write_off_commit);
            } else {
                commitEnabled = false;
                ivCommit.setBackgroundResource(R.mipmap.ic_write_off_uncommit);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
