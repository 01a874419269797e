/*
 * Lets the user type a short phrase and add it to a per-user list kept in shared preferences.
 * initData reads the user id and recolours the finish button as text changes. Tapping finish
 * stores the phrase, hides the keyboard and returns result code 981 to the caller. The back icon
 * and the system back key both hide the soft keyboard before closing.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import app.share.DoubleClickUtils;
import app.share.SpUtils;
import app.share.ToastUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.presenter.AddPhrasePresenter;

import app.di.DaggerAddPhraseComponent;

import app.contract.FavoriteView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class AddPhraseActivity extends BaseActivity<AddPhrasePresenter> implements FavoriteView {
    @BindView(R.id.bar_while_back)
    ImageView barWhileBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    /**
     * Read once in initData; it builds the preference key "phrase_" plus this id, so each user has
     * their own phrase list.
     */
    private String userId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.add_phrase_activity;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddPhraseComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userId = SpUtils.getDefault().getString("userId");
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so text made only of spaces leaves the button grey. The toast appears
                // on every edit once the trimmed length reaches 20. It only warns; nothing here
                // shortens the text.
                String temp = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(temp)) {
                    tvFinish.setTextColor(Color.parseColor("#666666"));
                } else {
                    tvFinish.setTextColor(Color.parseColor("#EF5C35"));
                    if (temp.length() > 19){
                        ToastUtils.showShortToast("最多输入20个字哦～");
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. The keyboard is then hidden using the focused
        // view's window token, and finish() is called.
        super.onBackPressed();
        if (getCurrentFocus() != null) {
            // Any exception from the input manager is caught and printed, so closing still goes
            // ahead.
            try {
                View v = getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                v.clearFocus();
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();

    }

    @OnClick({R.id.bar_while_back, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_while_back:
                // Same keyboard-hiding steps as the system back key, so the keyboard does not stay
                // open over the previous screen.
                if (getCurrentFocus() != null) {
                    try {
                        View v = getCurrentFocus();
                        InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        v.clearFocus();
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                finish();

                break;
            case R.id.tv_finish:
                // Rapid repeat taps are ignored, so one phrase is not appended twice.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                String phrase = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(phrase)) {
                    ToastUtils.showShortToast("您还没有输入哦～");
                } else {
                    // All phrases share one string joined by the separator "_@N_nN_". For example,
                    // stored "hello" plus a new "ok" becomes "hello_@N_nN_ok". The first phrase is
                    // stored without a separator.
                    String oldphrase = SpUtils.getDefault().getString("phrase_"+userId);
                    if (TextUtils.isEmpty(oldphrase)) {
                        SpUtils.getDefault().putString("phrase_"+userId, phrase);
                    } else {
                        SpUtils.getDefault().putString("phrase_"+userId, oldphrase + "_@N_nN_" + phrase);
                    }
                    ToastUtils.showShortToast("添加成功");
                    if (getCurrentFocus() != null) {
                        try {
                            View v = getCurrentFocus();
                            // Takes the input manager from the clicked view's context, which
                            // belongs to this same activity.
                            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            v.clearFocus();
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Result code 981 is set only on this success path, so the launching activity
                    // sees it only when a phrase was stored.
                    setResult(981);
                    finish();
                }
                break;
        }
    }
}
