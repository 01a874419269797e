/*
 * Asks the user for a six-character invitation code and submits it through the presenter, whose
 * result returns in showPostResponse. The submit button is enabled only while the trimmed text is
 * exactly six characters long. Skipping, success and the back key all go through onBackPressed,
 * which opens MainActivity and posts a "skip" event unless the screen was opened with typefrom
 * 909. A help text shows where to get the code in a dialog that dims the window while it is shown.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.ToastUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.dialog.CommonDialog;
import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.presenter.InputInviteCodePresenter;

import app.contract.PostView;
import app.di.DaggerInputInviteCodeComponent;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class InputInviteCodeActivity extends BaseActivity<InputInviteCodePresenter> implements PostView {

    private TextWatcher inviteWatcher;

    /**
     * Read from the "typefrom" extra, 0 when absent; only the value 909 changes behaviour, in
     * onBackPressed.
     */
    private int fromType=0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInputInviteCodeComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_input_invite_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        fromType=getIntent().getIntExtra("typefrom", 0);



        inviteWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s and trims it, so "12345 " counts as five
                // characters and keeps the button off.
                String invite = et_invite.getText().toString().trim();
                System.out.println("=====这是个啥========" + invite + "========" + invite.length());
                // Exactly six enables the button; both shorter and longer text disable it.
                if (invite.length()==6) {
                    bankCommit.setClickable(true);
                    bankCommit.setEnabled(true);

                }else{
                    bankCommit.setClickable(false);
                    bankCommit.setEnabled(false);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_invite.addTextChangedListener(inviteWatcher);

    }
    @Override
    public void showPostResponse(BaseResponse response) {

        // Both outcomes show the server message; only success leaves the screen.
        if (response.isSuccess()) {
            ToastUtils.showShortToast(response.getMesg());
            onBackPressed();

        } else {
            ToastUtils.showShortToast(response.getMesg());
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressed() {
        // For any other value, MainActivity is started and the integer 0 is posted under the tag
        // "skip" before this screen finishes.
        if (fromType!=909) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            EventBus.getDefault().post(0, "skip");

        }
        finish();
    }

    @OnClick({R.id.tv_problem, R.id.tv_skip, R.id.bank_commit})
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.tv_problem:

               // The field is assigned before the button listener can run, so the dismiss call
               // inside the listener finds the dialog.
               dialog =CommonDialog.commonSingleButtonDialog(
                        this,
                        "我知道了",
                        "1.通过朋友推荐下载的，您可以向\n您的推荐人询问获取\n2.通过邀请下载APP的广告页下载\n的，您可以在邀请页面上获取",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

               // Dims the window to 0.7 while the dialog shows and restores full opacity on any
               // dismissal.
               dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                   @Override
                   public void onShow(DialogInterface dialog) {
                       setWindowAlpha(0.7f);
                   }
               });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        setWindowAlpha(1.0f);
                    }
                });

               dialog.show();



                break;
            case R.id.tv_skip:
                onBackPressed();
                break;

            case R.id.bank_commit:
                Map<String, Object> map = new HashMap<>();
                // Sends the trimmed text under "invitationCode"; the button is only enabled while
                // that text is six characters long.
                map.put("invitationCode", et_invite.getText().toString().trim());
                mPresenter.submitInviteCode(map);
                break;
        }


    }

    /**
     * Holds the help dialog so its button listener can dismiss it; each help tap replaces it with
     * a new dialog.
     */
    private Dialog dialog;


    @BindView(R.id.tv_problem)
    TextView tv_problem;

    @BindView(R.id.tv_skip)
    TextView tv_skip;

    @BindView(R.id.et_invite)
    TextView et_invite;

    @BindView(R.id.bank_commit)
    Button bankCommit;

    //设置弹窗背景的透明度
    private void setWindowAlpha(float alpha) {
        // Sets the window alpha and adds FLAG_DIM_BEHIND, called with 0.7 when the help dialog
        // shows and 1.0 when it closes.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
