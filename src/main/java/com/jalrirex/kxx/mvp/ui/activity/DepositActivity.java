/*
 * Runs the withdrawal screen. The user picks a personal bank card, a corporate account or Alipay,
 * then enters an amount and a security code. The activity checks the input before it hands a
 * parameter map to DepositPresenter.withdraw. No field holds the chosen account type: it lives in
 * the text of tvSelectAccount, which the submit, reload and result branches test for "对公" or "个人",
 * while bankInfo holds the chosen card's UUID. initData reads the balance and asks the presenter
 * for the last withdrawal, after which showLastWithdrawal and showBankList fill the bank or Alipay
 * panel, picked cards come back through onActivityResult under request code 900, and confirmation
 * tips pass through showExtractTip and showAliTip before the withdraw call.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.share.SpUtils;
import app.share.ToastUtils;

import com.bumptech.glide.Glide;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.NoCopyEditText;
import com.jalrirex.kxx.app.view.dialog.CommonDialog;
import com.jalrirex.kxx.mvp.model.entity.AliTipBean;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;
import com.jalrirex.kxx.mvp.model.entity.BankInfoBean;
import com.jalrirex.kxx.mvp.model.entity.ExtractTipBean;
import com.jalrirex.kxx.mvp.model.entity.LastWithdrawalBean;
import com.jalrirex.kxx.mvp.presenter.DepositPresenter;

import app.di.DaggerDepositComponent;

import app.contract.WithdrawalView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * 提现
 */
public class DepositActivity extends BaseActivity<DepositPresenter> implements WithdrawalView {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.commit_withdraw_deposit)
    TextView commitWithdrawDeposit;
    @BindView(R.id.deposit_addcard)
    RelativeLayout depositAddcard;
    @BindView(R.id.rl_broughtAccount)
    RelativeLayout rlBroughtAccount;

    @BindView(R.id.rl_selectAccount)
    RelativeLayout rlSelectAccount;

    @BindView(R.id.apply_adderss_title)
    TextView applyAdderssTitle;
    @BindView(R.id.apply_rll_pass)
    RelativeLayout applyRllPass;
    @BindView(R.id.apply_safepass)
    TextView applySafepass;

    @BindView(R.id.edit_pass)
    EditText editPass;
    @BindView(R.id.pass_isvisible)
    CheckBox passIsvisible;

    /**
     * Available amount parsed from the "balance" intent extra; it stays 0.0 when the extra is
     * missing or empty. It caps both amount fields and fills them on the "all" buttons. It is
     * shown through string concatenation, so an extra of "100.00" displays as 100.0.
     */
    private double balance = 0.00;

    @BindView(R.id.fulllines)
    View fulllines;

    @BindView(R.id.edit_idcard)
    NoCopyEditText editIdcard;
    @BindView(R.id.rl_idcard)
    RelativeLayout rlIdcard;

    /**
     * Its text ("个人账户", "对公账户" or "支付宝") stands for the current account type. Other code tests it
     * with contains, so changing these labels changes which branch the submit and reload logic
     * takes.
     */
    @BindView(R.id.tv_selectAccount)
    TextView tvSelectAccount;
    @BindView(R.id.iv_individualAccount)
    ImageView ivIndividualAccount;
    @BindView(R.id.iv_broughtAccount)
    ImageView ivBroughtAccount;
    @BindView(R.id.ll_selectAccount)
    LinearLayout llSelectAccount;
    @BindView(R.id.tv_broughtAccount)
    TextView tvBroughtAccount;
    @BindView(R.id.tv_individualAccount)
    TextView tvIndividualAccount;

    @BindView(R.id.rv_rlipay)
    RelativeLayout rvRlipay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;



    @BindView(R.id.edit_name)
    NoCopyEditText editName;
    @BindView(R.id.edit_alipay)
    NoCopyEditText editAlipay;
    @BindView(R.id.edit_alipay_pass)
    EditText editAlipayPass;
    @BindView(R.id.pass_alipay_isvisible)
    CheckBox passAlipayIsvisible;

    /**
     * The Alipay and bank panels are switched together: every account switch makes one visible and
     * the other gone.
     */
    @BindView(R.id.alipay_scroll)
    NestedScrollView alipayScroll;
    @BindView(R.id.bank_scroll)
    NestedScrollView bankScroll;

    @BindView(R.id.tv_cardNumber)
    TextView tvCardNumber;
    @BindView(R.id.iv_bankcard_icon)
    ImageView ivBankcardIcon;
    @BindView(R.id.tv_bankcard_name)
    TextView tvBankcardName;

    @BindView(R.id.rl_cardInfo)
    RelativeLayout rlCardInfo;

    @BindView(R.id.tv_selectCardHit)
    TextView tvSelectCardHit;

    @BindView(R.id.deposit_title)
    TextView depositTitle;
    @BindView(R.id.ll_dg)
    LinearLayout llDg;
    @BindView(R.id.ll_gr)
    LinearLayout llGr;

    @BindView(R.id.rv_individualAccount)
    RelativeLayout rvIndividualAccount;

    @BindView(R.id.tv_usable2)
    TextView tvUsable2;
    @BindView(R.id.et_money2)
    NoCopyEditText etMoney2;
    @BindView(R.id.all_usable2)
    TextView allUsable2;
    @BindView(R.id.deposit_title2)
    TextView depositTitle2;
    @BindView(R.id.deposit_sign2)
    TextView depositSign2;
    @BindView(R.id.deposit_money2)
    TextView depositMoney2;
    @BindView(R.id.fulllines2)
    View fulllines2;
    @BindView(R.id.tv_usable)
    TextView tvUsable;
    @BindView(R.id.et_money)
    NoCopyEditText etMoney;
    @BindView(R.id.all_usable)
    TextView allUsable;
    @BindView(R.id.deposit_sign)
    TextView depositSign;
    @BindView(R.id.deposit_money)
    TextView depositMoney;
    @BindView(R.id.deposit_card_ic)
    ImageView depositCardIc;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;

    /**
     * Shared by showExtractTip and showAliTip; the confirm and cancel listeners dismiss whichever
     * dialog this field refers to at the moment they are clicked.
     */
    private Dialog confirmDialog;
    /**
     * Card selected for a bank withdrawal; null means no card, which makes submit stop with a
     * toast. Submit reads only its card UUID, which it sends as "cardId".
     */
    private BankInfoBean bankInfo;
    private boolean isInitialized = false;

    /**
     * Replaces the primary clip with a plain-text clip that holds the given text and has no label.
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
    }
    @Override
    protected void onResume() {
        // Overwrites the clipboard with a single space each time the screen comes to the
        // foreground, so text copied elsewhere cannot be pasted into the amount, ID or password
        // fields; this works together with disableCopyAndSelect.
        super.onResume();
        // 用空格覆盖剪贴板内容
        copyToClipboard(" ");
    }

    /**
     * 禁止复制输入
     */
    private void disableCopyAndSelect() {
        // onCreateActionMode returns false, so the selection action mode never starts;
        // onPrepareActionMode also clears the menu in case it is reached, and onActionItemClicked
        // handles no item.
        ActionMode.Callback callback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                menu.clear();
                return false;
            }
        };

        // Turning off long-click removes the long-press route to the selection menu, and turning
        // off selectability removes text selection; the custom callback covers the remaining route
        // to the menu.
        editIdcard.setLongClickable(false);
        editName.setLongClickable(false);
        editAlipay.setLongClickable(false);
        editAlipayPass.setLongClickable(false);
        editPass.setLongClickable(false);
        etMoney.setLongClickable(false);

        editIdcard.setTextIsSelectable(false);
        editPass.setTextIsSelectable(false);
        etMoney.setTextIsSelectable(false);
        editName.setTextIsSelectable(false);
        editAlipay.setTextIsSelectable(false);
        editAlipayPass.setTextIsSelectable(false);

        editPass.setCustomSelectionActionModeCallback(callback);
        editIdcard.setCustomSelectionActionModeCallback(callback);
        etMoney.setCustomSelectionActionModeCallback(callback);
        editName.setCustomSelectionActionModeCallback(callback);
        editAlipay.setCustomSelectionActionModeCallback(callback);
        editAlipayPass.setCustomSelectionActionModeCallback(callback);
    }

    /**
     * 更新账户视图
     * 根据accountType更新账户显示
     */
    private void updateAccountView(int accountType) {
        // Resets the panels when there is no usable previous account. A type of 2 or 3 switches to
        // the Alipay panel and collapses the dropdown, and 1 shows the add-account prompt for a
        // corporate account. Any other value, negatives included, shows the add-bank-card prompt.
        // Every branch clears bankInfo, so bank submit stops until a card is chosen.
        if (accountType == 2 || accountType == 3) {
            llSelectAccount.setVisibility(View.GONE);
            setRightDrawable(tvSelectAccount, R.mipmap.below);
            tvSelectAccount.setText("支付宝");
            bankScroll.setVisibility(View.GONE);
            alipayScroll.setVisibility(View.VISIBLE);
            bankInfo = null;
        } else if (accountType == 1) {
            depositAddcard.setVisibility(View.VISIBLE);
            rlCardInfo.setVisibility(View.GONE);
            tvSelectCardHit.setText("请添加对公账户");
            bankInfo = null;
        } else {
            depositAddcard.setVisibility(View.VISIBLE);
            rlCardInfo.setVisibility(View.GONE);
            tvSelectCardHit.setText("请添加银行卡");
            bankInfo = null;
        }
    }

    /**
     * 设置TextView右侧drawable
     */
    private void setRightDrawable(TextView view, int resId) {
        // Puts the drawable on the right with its intrinsic bounds and clears the other three
        // sides; it is used for the dropdown arrow, "below" when collapsed and "up" when open.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(resId), null);
    }

    @Override
    public void showExtractTip(ExtractTipBean bean) {
        // Shows the tip's title and content in a confirm/cancel dialog for a bank withdrawal. The
        // form is read when confirm is clicked, not when the dialog opens. A corporate selection
        // sends mswType 1 without the ID number; anything else sends mswType 0 with
        // identityNumber. The dialog dismisses after the map is handed to withdraw.
        confirmDialog = CommonDialog.commonTxDialog(this, "确定", "取消", bean.getTitle(), bean.getContent(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bankName = tvSelectAccount.getText().toString().trim();
                String money = etMoney.getText().toString().trim();
                String idCard = editIdcard.getText().toString().trim();
                String password = editPass.getText().toString().trim();
                Map<String, Object> data = new HashMap<>();
                if (bankName.contains("对公")) {
                    data.put("mswType", 1);
                } else {
                    data.put("mswType", 0);
                    data.put("identityNumber", idCard);
                }
                data.put("cardId", bankInfo.getCardUuid());
                data.put("securityCode", password);
                data.put("money", money);
                mPresenter.withdraw(data);
                confirmDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onWithdrawalSubmitted() {
        // After a submitted withdrawal, a corporate selection opens BroughtAccountResultActivity
        // before this screen closes; personal and Alipay withdrawals just close it.
        String selectType = tvSelectAccount.getText().toString().trim();
        if (!TextUtils.isEmpty(selectType) && selectType.contains("对公")) {
            launchActivity(new Intent(this, BroughtAccountResultActivity.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component, passes this activity as the module
        // argument, and injects this activity's dependencies, including the mPresenter used
        // throughout.
        DaggerDepositComponent.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
    }

    @Override
    public void showLoading() {
    }

    /**
     * Left empty, so a reset request leaves the form as it is.
     */
    @Override
    public void resetWithdrawal() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 显示银行卡列表
     */
    @Override
    public void showBankList(List<BankDataBean> data) {
        // Only the first card in the list is shown and selected; the rest are ignored. The
        // corporate branch shows the branch bank name and corporate name, and the personal branch
        // shows the bank name and card type name. A null or empty list falls back to the matching
        // add prompt and clears bankInfo.
        if (tvSelectAccount.getText().toString().contains("对公")) {
            if (data != null && data.size() > 0) {
                depositAddcard.setVisibility(View.GONE);
                rlCardInfo.setVisibility(View.VISIBLE);
                tvBankcardName.setText(data.get(0).getBranchBankName());
                // Takes the last four characters of the card number: "6222021234567890" (length
                // 16) gives substring(12, 16) = "7890", shown as "尾号7890" followed by the name.
                // The number therefore needs at least four characters.
                String str = data.get(0).getCardNo().substring(data.get(0).getCardNo().length() - 4, data.get(0).getCardNo().length());
                tvCardNumber.setText("尾号" + str + "  " + data.get(0).getCorporateName());
                Glide.with(this).load(data.get(0).getIconPic()).into(ivBankcardIcon);
                // Only the UUID is copied into bankInfo, because that is the one field that submit
                // and the card-list launch read.
                bankInfo = new BankInfoBean();
                bankInfo.setCardUuid(data.get(0).getCardUuid());
            } else {
                depositAddcard.setVisibility(View.VISIBLE);
                rlCardInfo.setVisibility(View.GONE);
                tvSelectCardHit.setText("请添加对公账户");
                bankInfo = null;
            }
        } else {
            if (data != null && data.size() > 0) {
                depositAddcard.setVisibility(View.GONE);
                rlCardInfo.setVisibility(View.VISIBLE);
                tvBankcardName.setText(data.get(0).getBankName());
                String str = data.get(0).getCardNo().substring(data.get(0).getCardNo().length() - 4, data.get(0).getCardNo().length());
                tvCardNumber.setText("尾号" + str + "  " + data.get(0).getCardTypeName());
                Glide.with(this).load(data.get(0).getIconPic()).into(ivBankcardIcon);
                bankInfo = new BankInfoBean();
                bankInfo.setCardUuid(data.get(0).getCardUuid());
            } else {
                depositAddcard.setVisibility(View.VISIBLE);
                rlCardInfo.setVisibility(View.GONE);
                tvSelectCardHit.setText("请添加银行卡");
                bankInfo = null;
            }
        }
    }

    public void launchActivity(Intent intent) {
        // Rejects a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Supplies the layout resource for this screen.
        return R.layout.activity_deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * 初始化界面与数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the titles, loads the balance and shows it on both panels, locks copy and paste,
        // and wires the two show-password checkboxes. Last of all it asks the presenter for the
        // previous withdrawal so the panels can be prefilled.
        titleName.setText("提现中心");
        titleRightText.setText("提现记录");
        String balanceStr = getIntent().getStringExtra("balance");
        if (!TextUtils.isEmpty(balanceStr)) {
            // An empty or absent extra leaves balance at 0.0, so both submit paths reject any
            // positive amount with the insufficient-balance toast.
            balance = Double.parseDouble(balanceStr);
        }
        tvUsable.setText("可用金额 " + balance + "元");
        tvUsable2.setText("可用金额 " + balance + "元");
        disableCopyAndSelect();

        passIsvisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked masks the code with PasswordTransformationMethod, and unchecked shows it
                // as plain text. The selection is then moved to the end so the cursor stays after
                // the last character.
                if (isChecked) {
                    editPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    editPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                editPass.setSelection(editPass.getText().length());
            }
        });
        // Same show/hide toggle for the Alipay security code.
        passAlipayIsvisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    editAlipayPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    editAlipayPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                editAlipayPass.setSelection(editAlipayPass.getText().length());
            }
        });
        // Runs after the views and listeners are set up, because the reply is meant to fill those
        // views.
        mPresenter.loadLastWithdrawal();
    }

    @Override
    public void showLastWithdrawal(LastWithdrawalBean data, int accountType) throws Exception {
        // Picks the panel from the previous withdrawal and the account type. An Alipay record
        // (withdrawType "0") with account type 2 or 3 goes straight to the Alipay panel without
        // prefilling. Otherwise the record's mswType wins when it is zero or more, falling back to
        // accountType. For example, a null record with accountType 1 gives mswType 1, which
        // reaches updateAccountView(1) and the corporate add prompt.
        if (data != null && "0".equals(data.getWithdrawType()) && (accountType == 2 || accountType == 3)) {
            updateAccountView(2);
        } else {
            int mswType = data != null && data.getMswType() > -1 ? data.getMswType() : accountType;
            // Alipay type: shows the Alipay panel and, when a record exists, prefills the name and
            // account from it.
            if (mswType == 2 || mswType == 3) {
                llSelectAccount.setVisibility(View.GONE);
                setRightDrawable(tvSelectAccount, R.mipmap.below);
                tvSelectAccount.setText("支付宝");
                bankScroll.setVisibility(View.GONE);
                alipayScroll.setVisibility(View.VISIBLE);
                if (data != null) {
                    editName.setText(data.getAlipayUserName());
                    editAlipay.setText(data.getAlipayAccount());
                }
            } else if (mswType > -1) {
                // Corporate record: rebuilds bankInfo from the record and highlights the corporate
                // option. It hides the ID card row and the personal section, then shows the card
                // row with the branch bank name and corporate name.
                if (data != null && data.getMswType() == 1) {
                    bankInfo = new BankInfoBean();
                    bankInfo.setBankName(data.getBankName());
                    bankInfo.setBankNo(data.getBankNo());
                    bankInfo.setCardNo(data.getCardNo());
                    bankInfo.setCardType(data.getCardType());
                    bankInfo.setCardTypeName(data.getCorporateName());
                    bankInfo.setCardUuid(data.getCardUuid());
                    String str = data.getCardNo().substring(data.getCardNo().length() - 4, data.getCardNo().length());
                    tvBroughtAccount.setTextColor(Color.parseColor("#EF5C35"));
                    ivBroughtAccount.setVisibility(View.VISIBLE);
                    tvIndividualAccount.setTextColor(Color.parseColor("#000000"));
                    ivIndividualAccount.setVisibility(View.GONE);
                    llSelectAccount.setVisibility(View.GONE);
                    tvSelectAccount.setText("对公账户");
                    setRightDrawable(tvSelectAccount, R.mipmap.below);
                    llGr.setVisibility(View.GONE);
                    depositTitle.setVisibility(View.GONE);
                    rlIdcard.setVisibility(View.GONE);
                    llDg.setVisibility(View.VISIBLE);
                    tvBankcardName.setText(data.getBranchBankName());
                    tvCardNumber.setText("尾号" + str + "  " + data.getCorporateName());
                    bankScroll.setVisibility(View.VISIBLE);
                    alipayScroll.setVisibility(View.GONE);
                    Glide.with(this).load(data.getIconPic()).into(ivBankcardIcon);
                    depositAddcard.setVisibility(View.GONE);
                    rlCardInfo.setVisibility(View.VISIBLE);
                } else if (data != null && data.getMswType() == 0) {
                    bankInfo = new BankInfoBean();
                    bankInfo.setBankName(data.getBankName());
                    bankInfo.setBankNo(data.getBankNo());
                    bankInfo.setCardNo(data.getCardNo());
                    bankInfo.setCardType(data.getCardType());
                    bankInfo.setCardTypeName(data.getCorporateName());
                    bankInfo.setCardUuid(data.getCardUuid());
                    String str = data.getCardNo().substring(data.getCardNo().length() - 4, data.getCardNo().length());
                    tvBroughtAccount.setTextColor(Color.parseColor("#000000"));
                    ivBroughtAccount.setVisibility(View.GONE);
                    tvIndividualAccount.setTextColor(Color.parseColor("#EF5C35"));
                    ivIndividualAccount.setVisibility(View.VISIBLE);
                    llSelectAccount.setVisibility(View.GONE);
                    tvSelectAccount.setText("个人账户");
                    setRightDrawable(tvSelectAccount, R.mipmap.below);
                    llGr.setVisibility(View.VISIBLE);
                    depositTitle.setVisibility(View.VISIBLE);
                    rlIdcard.setVisibility(View.VISIBLE);
                    llDg.setVisibility(View.GONE);
                    tvBankcardName.setText(data.getBankName());
                    tvCardNumber.setText("尾号" + str + "  " + data.getCardTypeName());
                    bankScroll.setVisibility(View.VISIBLE);
                    alipayScroll.setVisibility(View.GONE);
                    Glide.with(this).load(data.getIconPic()).into(ivBankcardIcon);
                    depositAddcard.setVisibility(View.GONE);
                    rlCardInfo.setVisibility(View.VISIBLE);
                } else {
                    // Reached when mswType is zero or more but the record is missing or its own
                    // type is not 0 or 1. For example, a record typed 4 leads to
                    // updateAccountView(4) and the bank card prompt.
                    updateAccountView(mswType);
                }
            } else {
                // Only reached for a negative mswType, which updateAccountView treats like a
                // personal bank account with no card.
                updateAccountView(mswType);
            }
        }
    }

    @Override
    public void showWithdrawalError(String message) {
        // Shows the error text as a short toast and leaves the form unchanged.
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showAliTip(AliTipBean data) {
        // The form values are captured when the tip arrives, so the dialog submits those values
        // even if the fields change while it is open. A useAliRevenue of 0 submits at once without
        // a dialog; any other value asks for confirmation first. Both paths send mswType 2 with
        // name, account, code and the second amount field.
        String money = etMoney2.getText().toString().trim();
        String userName = editName.getText().toString().trim();
        String alipayAccount = editAlipay.getText().toString().trim();
        String securityCode = editAlipayPass.getText().toString().trim();
        if (data.getUseAliRevenue() == 0) {
            Map<String, Object> data1 = new HashMap<>();
            data1.put("mswType", 2);
            data1.put("userName", userName);
            data1.put("securityCode", securityCode);
            data1.put("alipayAccount", alipayAccount);
            data1.put("money", money);
            mPresenter.withdraw(data1);
        } else {
            confirmDialog = CommonDialog.commonTxDialog(DepositActivity.this, "确定", "取消", data.getTitle(), data.getContent(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> data = new HashMap<>();
                    data.put("mswType", 2);
                    data.put("userName", userName);
                    data.put("securityCode", securityCode);
                    data.put("alipayAccount", alipayAccount);
                    data.put("money", money);
                    mPresenter.withdraw(data);
                    confirmDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 900 with result 901 means a card was picked or added. Its BankDataBean is copied
        // into a LastWithdrawalBean and rendered by showLastWithdrawal, so a picked card goes
        // through the same display code as a stored record. The accountType passed (1 for
        // corporate, 0 otherwise) only matters when the card's own mswType is negative.
        if (requestCode == 900 && resultCode == 901) {
            BankDataBean bankDataBean = data.getParcelableExtra("bankDataBean");
            LastWithdrawalBean withdrawalBean = new LastWithdrawalBean();
            withdrawalBean.setBankNo(bankDataBean.getBankNo());
            withdrawalBean.setCardNo(bankDataBean.getCardNo());
            withdrawalBean.setCardType(bankDataBean.getCardType());
            withdrawalBean.setCorporateName(bankDataBean.getCorporateName());
            withdrawalBean.setBranchBankName(bankDataBean.getBranchBankName());
            withdrawalBean.setCardTypeName(bankDataBean.getCardTypeName());
            withdrawalBean.setBankName(bankDataBean.getBankName());
            withdrawalBean.setCardUuid(bankDataBean.getCardUuid());
            withdrawalBean.setIconPic(bankDataBean.getIconPic());
            withdrawalBean.setMswType(bankDataBean.getMswType());
            if (tvSelectAccount.getText().toString().contains("对公")) {
                try {
                    showLastWithdrawal(withdrawalBean, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    showLastWithdrawal(withdrawalBean, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (resultCode == 903) {
            // Result 903, under any request code, reloads the card list for the current type only
            // when the selected card has no UUID. It expects bankInfo to be set.
            if (TextUtils.isEmpty(bankInfo.getCardUuid())) {
                if (tvSelectAccount.getText().toString().contains("对公")) {
                    mPresenter.loadBankList(1);
                } else {
                    mPresenter.loadBankList(0);
                }
            }
        } else if (resultCode == 904) {
            // Result 904, under any request code, always reloads the card list for the current
            // type: 1 for corporate, 0 otherwise.
            if (tvSelectAccount.getText().toString().contains("对公")) {
                mPresenter.loadBankList(1);
            } else {
                mPresenter.loadBankList(0);
            }
        }
    }

    @OnClick({R.id.rl_cardInfo, R.id.deposit_addcard, R.id.title_right_text, R.id.title_back, R.id.commit_withdraw_deposit, R.id.all_usable, R.id.all_usable2, R.id.rl_selectAccount, R.id.ll_selectAccount, R.id.rl_broughtAccount, R.id.rv_individualAccount, R.id.tv_invoice, R.id.bt_commit_withdraw_deposit2, R.id.rv_rlipay})
    public void onClick(View view) {
        // One handler serves every clickable view; where two case labels share a branch, both ids
        // lead to the same action.
        switch (view.getId()) {
            case R.id.rl_card_info:
            case R.id.rl_cardInfo:
                // Opens the card list for the current type and passes the selected card's UUID
                // when there is one; the result comes back under request 900.
                String bankName = tvSelectAccount.getText().toString().trim();
                Intent bankListIntent = new Intent(this, BankListActivity.class);
                if (bankInfo != null) {
                    bankListIntent.putExtra("cardUuid", bankInfo.getCardUuid());
                }
                if (bankName.contains("对公")) {
                    bankListIntent.putExtra("mswType", 1);
                } else {
                    bankListIntent.putExtra("mswType", 0);
                }
                startActivityForResult(bankListIntent, 900);
                break;
            case R.id.deposit_addcard:
                // Empty selection text means no type has been chosen yet, so nothing opens.
                // Corporate opens the corporate account form and anything else opens the bank card
                // form; both return under request 900.
                String bankType = tvSelectAccount.getText().toString().trim();
                if (TextUtils.isEmpty(bankType)) {
                    return;
                }
                if (bankType.contains("对公")) {
                    startActivityForResult(new Intent(this, BroughtAccountActivity.class), 900);
                } else {
                    startActivityForResult(new Intent(this, BankCardActivity.class), 900);
                }
                break;
            case R.id.title_right_text:
                startActivity(new Intent(this, DepositRecordActivity.class));
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.commit_withdraw_deposit:
                // Bank submit checks, in order: a card is selected, the amount is not empty, a
                // security code has been set (the "setting_pass" flag), and the amount is neither
                // zero nor above balance. For example, balance 50.0 with "60" gives the
                // insufficient-balance toast. Personal accounts then need an ID number and code
                // and go through the extraction tip; other selections need only the code and
                // submit directly.
                if (bankInfo == null || TextUtils.isEmpty(bankInfo.getCardUuid())) {
                    ToastUtils.showShortToast("请添加银行卡");
                    return;
                }
                String money = etMoney.getText().toString().trim();
                String idCard = editIdcard.getText().toString().trim();
                String password = editPass.getText().toString().trim();
                if (!TextUtils.isEmpty(money)) {
                    String bankName1 = tvSelectAccount.getText().toString().trim();
                    if (!SpUtils.getDefault().getBoolean("setting_pass")) {
                        ToastUtils.showShortToast("请前往“个人中心--安全密码”设置安全密码 ");
                    } else if (Double.parseDouble(money) == 0) {
                        ToastUtils.showShortToast("请输入提现金额");
                    } else if (Double.parseDouble(money) > balance) {
                        ToastUtils.showShortToast("可提现金额不足");
                    } else {
                        if (bankName1.contains("个人")) {
                            if (TextUtils.isEmpty(idCard)) {
                                ToastUtils.showShortToast("请输入身份证号");
                            } else if (TextUtils.isEmpty(password)) {
                                ToastUtils.showShortToast("请输入安全码");
                            } else {
                                // Only requests the tip; for personal accounts the withdraw call
                                // is made by the confirm button in showExtractTip.
                                mPresenter.loadExtractTip(money);
                            }
                        } else {
                            if (TextUtils.isEmpty(password)) {
                                ToastUtils.showShortToast("请输入安全码");
                                return;
                            }
                            Map<String, Object> data = new HashMap<>();
                            if (bankName1.contains("对公")) {
                                data.put("mswType", 1);
                            } else {
                                data.put("mswType", 0);
                                data.put("identityNumber", idCard);
                            }
                            data.put("cardId", bankInfo.getCardUuid());
                            data.put("securityCode", password);
                            data.put("money", money);
                            mPresenter.withdraw(data);
                        }
                    }
                } else {
                    ToastUtils.showShortToast("请输入提现金额");
                }
                break;
            case R.id.all_usable:
                // Fills the amount with the full balance in the double's string form: 88.5 gives
                // "88.5" and 100 gives "100.0".
                etMoney.setText(balance + "");
                break;
            case R.id.all_usable2:
                etMoney2.setText(balance + "");
                break;
            case R.id.rl_select_account:
            case R.id.rl_selectAccount:
                // Toggles the account dropdown, with the arrow pointing up while it is open.
                if (llSelectAccount.getVisibility() == View.VISIBLE) {
                    llSelectAccount.setVisibility(View.GONE);
                    setRightDrawable(tvSelectAccount, R.mipmap.below);
                } else {
                    llSelectAccount.setVisibility(View.VISIBLE);
                    setRightDrawable(tvSelectAccount, R.mipmap.up);
                }
                break;
            case R.id.ll_select_account:
            case R.id.ll_selectAccount:
                // Tapping the open dropdown area closes it and restores the down arrow.
                llSelectAccount.setVisibility(View.GONE);
                setRightDrawable(tvSelectAccount, R.mipmap.below);
                break;
            case R.id.rl_brought_account:
            case R.id.rl_broughtAccount:
                // Corporate choice: highlights it in #EF5C35, resets the other options to black,
                // hides the ID row, and switches to the bank panel with the corporate section. It
                // then asks the presenter for the last corporate withdrawal (type 1) to prefill
                // the panel.
                tvAlipay.setTextColor(Color.parseColor("#000000"));
                ivAlipay.setVisibility(View.GONE);
                tvBroughtAccount.setTextColor(Color.parseColor("#EF5C35"));
                ivBroughtAccount.setVisibility(View.VISIBLE);
                rlIdcard.setVisibility(View.GONE);
                tvIndividualAccount.setTextColor(Color.parseColor("#000000"));
                ivIndividualAccount.setVisibility(View.GONE);
                llSelectAccount.setVisibility(View.GONE);
                tvSelectAccount.setText("对公账户");
                tvUsable.setText("可用金额 " + balance + "元");
                llGr.setVisibility(View.GONE);
                depositTitle.setVisibility(View.GONE);
                llDg.setVisibility(View.VISIBLE);
                setRightDrawable(tvSelectAccount, R.mipmap.below);
                bankScroll.setVisibility(View.VISIBLE);
                alipayScroll.setVisibility(View.GONE);
                mPresenter.loadLastWithdrawalByType(1);
                break;
            case R.id.rv_individual_account:
            case R.id.rv_individualAccount:
                // Personal choice: mirrors the corporate branch but shows the ID row and personal
                // section, and it loads the last withdrawal of type 0.
                tvAlipay.setTextColor(Color.parseColor("#000000"));
                ivAlipay.setVisibility(View.GONE);
                tvBroughtAccount.setTextColor(Color.parseColor("#000000"));
                ivBroughtAccount.setVisibility(View.GONE);
                tvIndividualAccount.setTextColor(Color.parseColor("#EF5C35"));
                ivIndividualAccount.setVisibility(View.VISIBLE);
                llSelectAccount.setVisibility(View.GONE);
                rlIdcard.setVisibility(View.VISIBLE);
                tvSelectAccount.setText("个人账户");
                llGr.setVisibility(View.VISIBLE);
                depositTitle.setVisibility(View.VISIBLE);
                llDg.setVisibility(View.GONE);
                setRightDrawable(tvSelectAccount, R.mipmap.below);
                bankScroll.setVisibility(View.VISIBLE);
                alipayScroll.setVisibility(View.GONE);
                mPresenter.loadLastWithdrawalByType(0);
                break;
            case R.id.tv_invoice:
                launchActivity(new Intent(this, InvoiceInformationActivity.class));
                break;
            case R.id.commit_withdraw_deposit2:
            case R.id.bt_commit_withdraw_deposit2:
                // Alipay submit checks, in order: a security code has been set, the amount is
                // present and non-zero, the amount is not above balance, and then name, account
                // and code are all filled. Only then is the Alipay tip requested; showAliTip makes
                // the withdraw call.
                String money2 = etMoney2.getText().toString().trim();
                String userName = editName.getText().toString().trim();
                String alipayAccount = editAlipay.getText().toString().trim();
                String securityCode = editAlipayPass.getText().toString().trim();
                if (!SpUtils.getDefault().getBoolean("setting_pass")) {
                    ToastUtils.showShortToast("请前往“个人中心--安全密码”设置安全密码 ");
                } else if (!TextUtils.isEmpty(money2) && Double.parseDouble(money2) != 0) {
                    if (Double.parseDouble(money2) > balance) {
                        ToastUtils.showShortToast("可提现金额不足");
                    } else if (TextUtils.isEmpty(userName)) {
                        ToastUtils.showShortToast("请输入姓名");
                    } else if (TextUtils.isEmpty(alipayAccount)) {
                        ToastUtils.showShortToast("请输入支付宝账户");
                    } else if (TextUtils.isEmpty(securityCode)) {
                        ToastUtils.showShortToast("请输入安全码");
                    } else {
                        mPresenter.loadAliTip(money2);
                    }
                } else {
                    ToastUtils.showShortToast("请输入提现金额");
                }
                break;
            case R.id.rv_alipay:
            case R.id.rv_rlipay:
                // Alipay choice: highlights it, resets the bank options, switches to the Alipay
                // panel and loads the last withdrawal of type 2.
                tvIndividualAccount.setTextColor(Color.parseColor("#000000"));
                ivIndividualAccount.setVisibility(View.GONE);
                tvBroughtAccount.setTextColor(Color.parseColor("#000000"));
                ivBroughtAccount.setVisibility(View.GONE);
                tvAlipay.setTextColor(Color.parseColor("#EF5C35"));
                ivAlipay.setVisibility(View.VISIBLE);
                llSelectAccount.setVisibility(View.GONE);
                setRightDrawable(tvSelectAccount, R.mipmap.below);
                tvSelectAccount.setText("支付宝");
                bankScroll.setVisibility(View.GONE);
                alipayScroll.setVisibility(View.VISIBLE);
                mPresenter.loadLastWithdrawalByType(2);
                break;
            default:
                break;
        }
    }
}
