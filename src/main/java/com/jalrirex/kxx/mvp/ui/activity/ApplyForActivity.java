/*
 * Runs the gift-application screen. initData sends a user with no stored token to LoginActivity;
 * otherwise it shows a count of 0 and asks the presenter for apply info. That info returns through
 * showApplyInfo, which fills in the stock name, available shares, stockUuid and an input filter.
 * The plus and minus buttons step the count held in applyMsg. The address row opens
 * ShoppingAddressActivity, whose result fills the address panel and addressUuid. Commit packs the
 * security code, stockUuid, count and addressUuid into a map for submitApply, and showSubmitResult
 * closes the screen on success or shows the server message.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.share.DecimalInputFilter;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ApplyBeans;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.presenter.ApplyForPresenter;

import app.di.DaggerApplyForComponent;

import app.contract.ApplyView;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Description: 申请赠品
 */
public class ApplyForActivity extends BaseActivity<ApplyForPresenter> implements ApplyView {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_rightText)
    TextView titleRightText;
    @BindView(R.id.apply_adds)
    ImageView applyAdds;
    @BindView(R.id.apply_msg)
    TextView applyMsg;
    @BindView(R.id.apply_mins)
    ImageView applyMins;
    @BindView(R.id.apply_fullline)
    View applyFullline;
    @BindView(R.id.apply_hk)
    TextView applyHk;
    @BindView(R.id.apply_fulllineTwo)
    View applyFulllineTwo;
    @BindView(R.id.apply_size)
    TextView applySize;
    @BindView(R.id.apply_safepass)
    TextView applySafepass;
    @BindView(R.id.apply_set_pass)
    EditText applySetPass;
    @BindView(R.id.login_phone_looksd)
    CheckBox loginPhoneLooksd;
    @BindView(R.id.apply_adderss_title)
    TextView applyAdderssTitle;
    @BindView(R.id.apply_location_ic)
    ImageView applyLocationIc;
    @BindView(R.id.apply_choose_title)
    TextView applyChooseTitle;
    @BindView(R.id.ll_address_no)
    LinearLayout llAddressNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.apply_choose_address)
    RelativeLayout applyChooseAddress;
    @BindView(R.id.apply_choose_commit)
    Button applyChooseCommit;

    /**
     * Read once in initData and checked again on commit; an empty value sends the user to
     * LoginActivity.
     */
    private String token;
    /**
     * Stays null until a successful showApplyInfo; while it is null the plus button changes
     * nothing.
     */
    private ApplyBeans applyBeans;
    /**
     * Only the starting count that showShareCount displays; it is never changed afterwards, and
     * the live count exists only as applyMsg's text.
     */
    private int shareCount = 0;
    /**
     * Set from the apply info and sent as stockUuid on commit; it is null if that info never
     * arrived.
     */
    private String stockUuid;
    /**
     * Filled only by onActivityResult, so before an address is chosen commit puts null under
     * receiveAddressId.
     */
    private String addressUuid; // 用户添加或选择的地址id

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_for;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerApplyForComponent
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
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("赠品申请");
        titleRightText.setText("申请记录");
        token = SpUtils.getDefault().getString("TOKEN");
        // Checking the box masks the security-code field; unchecking it shows the text plainly.
        loginPhoneLooksd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    applySetPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    applySetPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Swapping the transformation method moves the cursor, so it is put back at the
                // end of the text.
                applySetPass.setSelection(applySetPass.getText().length());
            }
        });

        // With no token the screen is replaced by LoginActivity; only the branch with a token asks
        // the presenter for apply info.
        if (token.equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            showShareCount();
        } else {
            showShareCount();
            mPresenter.loadApplyInfo();
        }
    }

    /**
     * Resets applyMsg to the starting count and marks it as numeric input.
     */
    private void showShareCount() {
        applyMsg.setInputType(InputType.TYPE_CLASS_NUMBER);
        applyMsg.setText(String.valueOf(shareCount));
    }

    @Override
    public void showApplyInfo(BaseResponse<ApplyBeans> response) {
        try {
            // A failed response leaves the screen unchanged, and any exception while filling the
            // views is only printed.
            if (!response.isSuccess()) return;
            applyBeans = response.getData();
            applyHk.setText(applyBeans.getStockName());
            applySize.setText(applyBeans.getShareAvailable() + " 份");
            stockUuid = applyBeans.getStockUuid();
            // Limits the typed count with a DecimalInputFilter whose upper bound is
            // getShareAvailable cast to int, so any fractional part is dropped.
            applyMsg.setFilters(new InputFilter[]{new DecimalInputFilter(0.0F, (int) applyBeans.getShareAvailable())});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all six clickable views; the outer try prints and swallows any exception,
     * so a failing branch does not crash the screen.
     */
    @OnClick({R.id.apply_adds, R.id.apply_choose_commit, R.id.apply_choose_address, R.id.title_rightText,
            R.id.title_back, R.id.apply_mins})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.apply_adds:
                    try {
                        // The current count is read back from applyMsg's text, so text that does
                        // not parse as an integer throws here and the click is ignored.
                        int i = Integer.parseInt(applyMsg.getText().toString().trim());
                        int j = i + 1;
                        // The step is taken only while j * 6000 stays within getShareAvailable.
                        // With 12000 available, 1 becomes 2 (12000 <= 12000), but 2 stays 2
                        // because 3 * 6000 = 18000 exceeds it.
                        if (applyBeans != null && j * 6000 <= applyBeans.getShareAvailable()) {
                            applyMsg.setText(String.valueOf(j));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case R.id.apply_mins:
                    // 申请份数减少
                    try {
                        String string = applyMsg.getText().toString().trim();
                        int i = Integer.parseInt(string);
                        // The count never goes below 0; at 0 the click changes nothing.
                        if (i > 0) {
                            int j = i - 1;
                            applyMsg.setText(String.valueOf(j));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case R.id.apply_choose_address:
                    // Request code 1 is the one onActivityResult matches to read the chosen
                    // address back.
                    startActivityForResult(new Intent(this, ShoppingAddressActivity.class), 1);
                    break;
                case R.id.apply_choose_commit:
                    Gson gson1 = new Gson();
                    // Both values are trimmed, and the count is sent as its text string rather
                    // than a parsed number.
                    String pass = applySetPass.getText().toString().trim();
                    String count1 = applyMsg.getText().toString().trim();
                    // A missing token here sends the user to login instead of submitting.
                    if (token.equals("")) {
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("securityCode", pass);
                        map.put("stockUuid", stockUuid);
                        map.put("shareNumber", count1);
                        map.put("receiveAddressId", addressUuid);
                        mPresenter.submitApply(map);
                    }
                    break;
                case R.id.title_rightText:
                    startActivity(new Intent(this, ApplocationRecordActivity.class));
                    break;
                case R.id.title_back:
                    finish();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent under request code 1 is taken as an
        // address.
        if (requestCode == 1 && data != null) {
            //添加地址
            if (llAddressNo.getVisibility() == View.VISIBLE) {
                llAddressNo.setVisibility(View.GONE);
                llAddressInfo.setVisibility(View.VISIBLE);
            }
            tvName.setText(data.getStringExtra("name"));
            tvPhone.setText(data.getStringExtra("phoneNumber"));
            // Province, city, region and detail are joined with no separator between them.
            tvAddress.setText(data.getStringExtra("province") + data.getStringExtra("city") + data.getStringExtra("region") + data.getStringExtra("detailAddress"));
            addressUuid = data.getStringExtra("addrUuid");
        }
    }

    @Override
    public void showSubmitResult(BaseResponse<String> response) {
        // On success the screen closes; otherwise the server's message appears as a toast and the
        // form keeps its values.
        if (response.isSuccess()) {
            finish();
        } else {
            ToastUtils.showShortToast(response.getMesg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler through ApplyForActivity_ViewBinding
        // after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
