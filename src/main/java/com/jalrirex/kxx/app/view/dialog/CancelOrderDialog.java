/*
 * Shows a bottom sheet where the user picks a reason for cancelling an order, either one of four
 * fixed reasons or a free-text one, and passes the chosen text to a CancelOrderListener. The radio
 * group's change handler and the text watcher both write selectString and toggle the commit button
 * through updateCommitBg. The commit click reads selectString, calls the listener and dismisses.
 * The dialog is built once and reused, so the previous selection and text stay in place when it is
 * shown again.
 */
package com.jalrirex.kxx.app.view.dialog;

import app.share.ToastUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.jalrirex.kxx.R;

public class CancelOrderDialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private EditText etQt;
    private RadioGroup rgBase;
    private RadioButton rbSpwh;
    private RadioButton rbSpjj;
    private RadioButton rbWjsy;
    private RadioButton rbWayd;
    private RadioButton rbQt;
    private Dialog bottomDialog;
    private TextView tvCommit;
    private Activity activity;
    private NestedScrollView nestedScroll;
    private int number;
    private ImageView ivClose;
    /**
     * The reason that commit will send. It is null whenever the free-text option is chosen but its
     * field is empty.
     */
    private String selectString;
    private CancelOrderListener cancelOrderListener;


    /**
     * Converts dp to pixels using the display density and truncates the result: 10 dp at density
     * 2.75 gives 27.5, which is returned as 27.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    private void initEvent() {
        rgBase.setOnCheckedChangeListener(this);
    }

    private void initView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        rgBase = view.findViewById(R.id.rg_base);
        rbSpwh = view.findViewById(R.id.rb_spwh);
        rbSpjj = view.findViewById(R.id.rb_spjj);
        rbWjsy = view.findViewById(R.id.rb_wjsy);
        rbWayd = view.findViewById(R.id.rb_wayd);
        rbQt = view.findViewById(R.id.rb_qt);
        etQt = view.findViewById(R.id.et_qt);
        tvCommit = view.findViewById(R.id.tv_commit);
        nestedScroll = view.findViewById(R.id.nestedScroll);
        etQt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the free text at 15 characters. Pasting 20 characters replaces the text
                // with the first 15, which re-enters this watcher at length 15 and stops there.
                // The cursor is moved to the end because setText resets it.
                if (s.length() > 15) {
                    etQt.setText(s.toString().substring(0, 15));
                    //新的文本内容设置后，将光标移动到最后
                    etQt.setSelection(15);
                    Toast.makeText(activity.getApplicationContext(), "退款原因不要超过15个字符哦～", Toast.LENGTH_SHORT)
                            .show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = etQt.getText().toString().trim();
                // Only the free-text option takes its reason from the field. When a fixed reason
                // is checked, the field clears done in onCheckedChanged leave selectString alone.
                if (rbQt.isChecked()) {
                    if (TextUtils.isEmpty(trim)) {
                        selectString = null;
                        updateCommitBg(false);
                    } else {
                        selectString = trim;
                        updateCommitBg(true);
                    }
                }
            }
        });
        tvCommit.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Commit starts disabled until a reason is chosen. This must come after
        // setOnClickListener, which would otherwise leave the view clickable.
        tvCommit.setClickable(false);
        initEvent();
    }

    /**
     * Keeps clickability and background in step: the enabled state gets the filled background and
     * the disabled state the outlined one.
     */
    private void updateCommitBg(boolean canPay) {
        if (canPay) {
            tvCommit.setClickable(true);
            tvCommit.setBackgroundResource(R.drawable.bg_r80_f6c655);
        } else {
            tvCommit.setClickable(false);
            tvCommit.setBackgroundResource(R.drawable.bg_border1_f6c655);
        }
    }

    /**
     * Hides the dialog without releasing it, so showDialog can show the same instance with its
     * state intact. Does nothing before the first build.
     */
    public void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each fixed reason clears and hides the text field and enables commit at once. The
        // free-text option clears the field, drops the reason and disables commit until text is
        // typed, then scrolls down so the newly shown field is visible.
        switch (checkedId) {
            case R.id.rb_spwh:
                etQt.setText("");
                selectString = "商品无货";
                updateCommitBg(true);
                etQt.setVisibility(View.GONE);
                break;
            case R.id.rb_spjj:
                etQt.setText("");
                selectString = "商品降价";
                updateCommitBg(true);
                etQt.setVisibility(View.GONE);
                break;
            case R.id.rb_wjsy:
                etQt.setText("");
                selectString = "忘记使用优惠";
                updateCommitBg(true);
                etQt.setVisibility(View.GONE);
                break;
            case R.id.rb_wayd:
                etQt.setText("");
                selectString = "未按约定时间发货";
                updateCommitBg(true);
                etQt.setVisibility(View.GONE);
                break;
            case R.id.rb_qt:
                // Clearing the field runs afterTextChanged with this option already checked, which
                // also sets selectString to null.
                etQt.setText("");
                selectString = null;
                updateCommitBg(false);
                etQt.setVisibility(View.VISIBLE);
                nestedScroll.fullScroll(View.FOCUS_DOWN);
                break;

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                cancle();
                break;
            case R.id.tv_commit:
                // Guards against an empty reason. When a reason exists, the listener receives it
                // before the dialog is dismissed.
                if (TextUtils.isEmpty(selectString)) {
                    ToastUtils.showShortToast("请选择取消退款原因");
                } else {
                    cancelOrderListener.commit(selectString);
                    cancle();
                }
                break;
        }
    }

    /**
     * Stores the activity and listener on every call, so a reshown dialog commits to the latest
     * listener. The view is built only on the first call, and only while the activity is not
     * finishing.
     */
    public CancelOrderDialog showDialog(Activity activity, CancelOrderListener cancelOrderListener) {
        this.activity = activity;
        this.cancelOrderListener = cancelOrderListener;
        if (bottomDialog == null && !activity.isFinishing()) {
            //创建Dialog并设置样式主题
            bottomDialog = new Dialog(activity, R.style.BottomDialog);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.cancel_order_layout, null);

            initView(contentView);

            bottomDialog.setContentView(contentView);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);

            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置为底部
            bottomDialog.getWindow().setWindowAnimations(R.style.leftAnimation);  //添加动画
            bottomDialog.show();
            Window window = bottomDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            //设置窗口宽度为充满全屏
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);

        } else if (bottomDialog != null) {
            bottomDialog.show();
        }
        return this;
    }

    /**
     * Focuses the given field after 150 ms and requests the soft keyboard for it with
     * SHOW_IMPLICIT.
     */
    public void showInput(final EditText et) {
        et.postDelayed(new Runnable() {
            @Override
            public void run() {
                et.requestFocus();
                InputMethodManager imm = (InputMethodManager)
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 150);
    }

    public interface CancelOrderListener {
        void commit(String cancelString);
    }
}
