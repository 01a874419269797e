/*
 * Lets the user set a remark name for the friend whose id arrives in the "friendId" intent extra.
 * On save, the text is trimmed and an empty value is rejected with a toast. Otherwise memberUuid,
 * toMemberUuid and remark go to the presenter's amendInfo. The ReloadView callback reload then
 * hides the keyboard, shows a success toast and closes the page.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.AmendBzPresenter;

import app.di.DaggerAmendBzComponent;

import app.contract.ReloadView;

import app.share.SpUtils;

import app.share.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * 修改备注页
 */

public class AmendBzActivity extends BaseActivity<AmendBzPresenter> implements ReloadView {


    @BindView(R.id.barBack)
    ImageView barBack;

    @BindView(R.id.barTitle)
    TextView barTitle;

    @BindView(R.id.change_name)
    EditText changeName;// 备注名

    @BindView(R.id.change_name_save)
    TextView changeNameSave;

    /**
     * Read in initData and sent unchanged; it stays null if the extra was not passed.
     */
    private String friendId; // 要修改备注的好友ID

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAmendBzComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.ac_amend_bz;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        friendId = getIntent().getStringExtra("friendId");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handler against this activity once super.onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.barBack, R.id.change_name_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.barBack:
                // finish only schedules the close, so the keyboard call below still runs.
                finish();
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.change_name_save:// 保存备注名
                // Trimming makes whitespace-only input count as empty; for example, "  " becomes
                // "" and is rejected.
                String remark = changeName.getText().toString().trim();
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.showShortToast("请输入备注");
                    return;
                }

                Map<String, Object> params = new HashMap<>();
                // The current member's id comes from the "userId" entry in the default
                // preferences.
                params.put("memberUuid", SpUtils.getDefault().getString("userId"));
                params.put("toMemberUuid", friendId);// 好友Id
                params.put("remark", remark);// 要修改的备注
                // The request is handled by the presenter; this page closes only when reload is
                // called.
                mPresenter.amendInfo(params);

                break;
        }
    }

    @Override
    public void reload() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the same keyboard call as the back button before confirming and closing.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        ToastUtils.showShortToast("修改成功");
        finish();
    }
}
