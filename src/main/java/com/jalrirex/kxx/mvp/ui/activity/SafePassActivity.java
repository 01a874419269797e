/*
 * Screen for setting a security password. It checks the entered password, its repeat and an SMS
 * code, then sends the password and code to the presenter. The get-code button asks the presenter
 * for a code and starts a 60-second countdown, and the button cannot be clicked again until the
 * countdown ends. The presenter reports through showResult. On success it saves setting_pass as
 * true in SpUtils and closes. The last result code is also kept for the back button.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import com.jalrirex.kxx.R;
import app.share.ToastUtils;
import app.share.LoadingDialogUtils;
import app.share.SpUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.mvp.model.entity.BaseResponse;
import com.jalrirex.kxx.mvp.presenter.SafePassPresenter;

import app.di.DaggerSafePassComponent;

import app.contract.GenericResultView;

import java.util.HashMap;
import java.util.Map;

import com.jess.arms.base.BaseActivity;

public class SafePassActivity extends BaseActivity<SafePassPresenter>
    implements GenericResultView {

  @BindView(R.id.bar_back)
  ImageView barBack;
  @BindView(R.id.bar_title)
  TextView barTitle;
  @BindView(R.id.safe_inputpass)
  EditText safeInputpass;
  @BindView(R.id.safe_again_inputpass)
  EditText safeAgainInputpass;
  @BindView(R.id.safe_getcode_tv)
  Button safeGetcodeTv;
  @BindView(R.id.safe_sure)
  Button safeSure;
  @BindView(R.id.safe_inputcode)
  EditText safeInputcode;

  /**
   * Sent as "type" when requesting an SMS code.
   */
  private String codeType = "modifyPwdCode";
  private String newPassword;
  String token;
  private String userPhone;
  private CodeCountDown countDown;
  private BaseResponse response;
  /**
   * Code of the most recent update result; it stays null until showResult runs and is read by the
   * back button.
   */
  private String responseCode;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_safe_pass;
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    DaggerSafePassComponent.builder().appComponent(appComponent).module(this).build().inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    token = SpUtils.getDefault().getString("TOKEN");
    userPhone = SpUtils.getDefault().getString("userloginphone");

    barTitle.setText("设置安全密码");
    // Counts down 60 seconds in one-second ticks. The one instance is reused by each start call
    // and cancelled in onDestroy.
    countDown = new CodeCountDown(60000, 1000);
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling stops further ticks from touching the button after the activity is gone.
    countDown.cancel();
  }
  @Override
  public void showResult(BaseResponse response) {
    // The code is stored before branching so the back button can check it later.
    responseCode = response.getCode();
    if (response.isSuccess()) {
      ToastUtils.showShortToast(response.getMesg());
      SpUtils.getDefault().putBoolean("setting_pass", true);
      finish();
    } else {
      ToastUtils.showShortToast(response.getMesg());
    }
  }

  @Override
  public void showLoading() {
    LoadingDialogUtils.showLoadingDialog(this);
  }

  @Override
  public void hideLoading() {
    LoadingDialogUtils.dismissLoadingDialog();
  }

  @OnClick({R.id.bar_back, R.id.safe_sure, R.id.safe_getcode_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bar_back:
        // Back always finishes. When the last result code was "200" it also saves setting_pass as
        // true first.
        if(responseCode!=null){
          if(responseCode.equals("200")){
            ToastUtils.showShortToast(response.getMesg());
            SpUtils.getDefault().putBoolean("setting_pass", true);
            finish();
          }else {
            finish();
          }
        }
        else {
          finish();
        }
        break;
      case R.id.safe_sure:
        newPassword = safeInputpass.getText().toString().trim();
        String newPassword2 = safeAgainInputpass.getText().toString().trim();
        String code = safeInputcode.getText().toString().trim();
        safeInputpass.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only a minimum of six characters is checked, so "1234567" passes this step. An empty
        // field fails here and never reaches the empty check below.
        if (newPassword.length() < 6) {
          ToastUtils.showShortToast("请输入6位数字安全密码");
          return;
        }
        if (newPassword.equals("") || newPassword2.equals("")) {
          ToastUtils.showShortToast("密码不能为空");
          return;
        }
        // The reference comparison alone can differ for equal text, so equals makes the final
        // decision; a mismatch stops the request.
        if (newPassword != newPassword2) {
          if (!newPassword.equals(newPassword2)) {
            Toast.makeText(this.getApplication(), "密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
            return;
          }
        }
        // A code shorter than six characters is rejected here.
        if (code.length() < 6) {
          ToastUtils.showShortToast("请输入6位短信验证码");
          return;
        }
        if (code.isEmpty()) {
          ToastUtils.showShortToast("请输入验证码");
          return;
        }
        // Only the new password and the code are sent; the repeat entry is used only for the
        // comparison above.
        Map<String, Object> param = new HashMap<>();
        param.put("newPassword", newPassword);
        param.put("verifiCode", code);
        mPresenter.updateSafePass(param);
        break;
      case R.id.safe_getcode_tv:
        Map<String, Object> param2 = new HashMap<>();
        param2.put("type", codeType);
        // The countdown starts as soon as the request is made, whether or not sending the code
        // succeeds.
        mPresenter.requestLoginCode(param2);
        countDown.start();
        break;
      default:
        break;
    }
  }


  /**
   * Inner class, so each tick can reach the activity's get-code button directly.
   */
  class CodeCountDown extends CountDownTimer {

    public CodeCountDown(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      safeGetcodeTv.setBackgroundColor(Color.parseColor("#00000000"));

      safeGetcodeTv.setClickable(false);
      safeGetcodeTv.setText("(" + millisUntilFinished / 1000 + ") 后可重发");
    }

    @Override
    public void onFinish() {
      safeGetcodeTv.setText("重新获取验证码");
      safeGetcodeTv.setClickable(true);
      safeGetcodeTv.setBackgroundColor(Color.parseColor("#00000000"));
    }
  }
}
