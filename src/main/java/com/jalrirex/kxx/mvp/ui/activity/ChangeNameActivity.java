/*
 * Lets the user edit their nickname. initData fills the field from the nickname intent extra and
 * reads the saved token. The save button validates the trimmed text before handing it to the
 * presenter. The presenter reports back through onActionComplete, which closes the screen, and
 * through showLoading and hideLoading, which toggle a shared loading dialog. The view fields are
 * filled by the binding that ButterKnife.bind attaches in onCreate.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.LoadingDialogUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.ChangeNamePresenter;

import app.di.DaggerChangeNameComponent;

import app.contract.VoidActionView;

import java.util.HashMap;
import java.util.regex.Pattern;

import com.jess.arms.base.BaseActivity;

public class ChangeNameActivity extends BaseActivity<ChangeNamePresenter> implements VoidActionView {
    @BindView(R.id.bluebar_back)
    ImageView bluebarBack;
    @BindView(R.id.bluebar_title)
    TextView bluebarTitle;
    @BindView(R.id.change_name)
    EditText changeName;
    @BindView(R.id.change_name_save)
    Button changeNameSave;
    /**
     * Read once in initData from shared preferences and checked on save to choose between the
     * presenter call and the login screen.
     */
    private String token;

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadingDialog();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerChangeNameComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingDialog(this);
    }

    // Only CJK characters, letters, digits, underscores and hyphens are allowed.
    public boolean isValidNickname(String str) {
        // find() succeeds on any character outside the allowed classes, so the result is true only
        // when none is present, and an empty string passes. Example: ab_1 passes, while a b fails
        // on the space.
        return !Pattern.compile("[^\\u4E00-\\u9FA5\\uF900-\\uFA2D\\w-_]").matcher(str).find();
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_change_name;
    }

    @Override
    public void initData(Bundle bundle) {
        this.bluebarTitle.setText("修改昵称");
        this.token = SpUtils.getDefault().getString("TOKEN");
        String stringExtra = getIntent().getStringExtra("nickname");
        this.changeName.setText(stringExtra);
    }

    @Override
    public void onActionComplete() {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bluebar_back, R.id.change_name_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.bluebar_back) {
            if (id == R.id.change_name_save) {
                String trim = this.changeName.getText().toString().trim();
                if (isValidNickname(trim)) {
                    if (!this.token.equals("")) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("nickname", trim);
                        this.mPresenter.changeName(hashMap);
                        return;
                    }
                    // Not logged in: send the user to the login screen.
                    startActivity(new Intent(this, OneKeyLoginActivity.class));
                    finish();
                    return;
                }
                ToastUtils.showShortToast("用户名只能包含中文、字母、数字、下划线、横线");
                return;
            }
            return;
        }
        finish();
    }
}
