/*
 * Shows a dialog pinned to the bottom of the screen with four tiles, a count label and a commit
 * button; at most one tile can be selected at a time. showDialog builds the dialog on its first
 * call and reuses it afterwards, so the selection survives being hidden and shown again. It also
 * keeps the activity for showInput. Each tile click clears the other three and toggles the clicked
 * one, recording the choice in four flags that match the boolean arguments of
 * LiveBottomInterface.commitGift.
 */
package com.jalrirex.kxx.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrirex.kxx.R;

/**
 * 功能：底部礼物弹窗
 */

public class LiveBottomGiftDialog implements View.OnClickListener{

    private RelativeLayout rlBbt;
    private RelativeLayout rlBixin;
    private RelativeLayout rlDianzan;
    private RelativeLayout rlMmd;
    private TextView tvNumner;
    private TextView tvCommit;
    private Activity activity;
    private int number;
    /**
     * onClick keeps at most one of these flags true, and each is mirrored by its tile's
     * background.
     */
    private boolean isSelectBbt = false;
    private boolean isSelectBixin = false;
    private boolean isSelectDianzan = false;
    private boolean isSelectMmd = false;
    private LiveBottomInterface mInterface;
    /**
     * Created once and then reused; showDialog rebuilds it only while this field is null.
     */
    private Dialog bottomDialog;

    /**
     * cancle clears this listener, so it must be set again after a cancel.
     */
    public void setLiveDialogListener(LiveBottomInterface mInterface){
        this.mInterface = mInterface;
    }

    public interface LiveBottomInterface{
        void commitGift(boolean bbt, boolean bixin, boolean dianzan, boolean mmd, int number);
    }

    /**
     * 弹出礼物选择窗口
     */
    public LiveBottomGiftDialog showDialog(final Activity activity,int number) {
        this.activity = activity;
        this.number = number;
        //如果需要重新展示dialog，只需设置bottomDialog为null
        if (bottomDialog == null && !activity.isFinishing()) {
            bottomDialog = new Dialog(activity, R.style.BottomDialog);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_gift, null);
            initView(contentView);
            //将布局设置给Dialog
            bottomDialog.setContentView(contentView);
            bottomDialog.setCanceledOnTouchOutside(true);//触摸重影以外区域关闭
            bottomDialog.setCancelable(true);//返回键返回
            Window dialogWindow = bottomDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.DialogAnim);
            // Window padding and size are applied after show(). Clearing the decor padding and
            // setting MATCH_PARENT width make the dialog span the full screen width, while its
            // height follows the content.
            bottomDialog.show();
            //设置窗口宽度为充满全屏
            Window window = bottomDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        } else if (bottomDialog != null) {
            bottomDialog.show();

        }
        return this;
    }

    /**
     * Binds the views from dialog_gift and routes all five clicks to onClick; the label shows the
     * number from the showDialog call that built the view.
     */
    private void initView(View view) {
        rlBbt = view.findViewById(R.id.rl_bbt);
        rlBixin = view.findViewById(R.id.rl_bixin);
        rlDianzan = view.findViewById(R.id.rl_dianzan);
        rlMmd = view.findViewById(R.id.rl_mmd);
        tvNumner = view.findViewById(R.id.tv_number);
        tvCommit = view.findViewById(R.id.tv_commit);
        tvNumner.setText(number+"");
        rlBbt.setOnClickListener(this);
        rlBixin.setOnClickListener(this);
        rlDianzan.setOnClickListener(this);
        rlMmd.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    /**
     * 显示键盘
     */
    public void showInput(final EditText et) {
        // Waits 150 ms before requesting focus and the soft keyboard. It reads the activity stored
        // by showDialog, so showDialog must have run first.
        et.postDelayed(new Runnable() {
            @Override
            public void run() {
                et.requestFocus();
                //调用系统输入法
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 150);
    }

    /**
     * 取消dialog
     */
    private void cancle() {
        // Does nothing before the first dialog is built; otherwise it dismisses the dialog, which
        // stays cached for the next showDialog, and drops the listener.
        if (bottomDialog == null) return;
        bottomDialog.dismiss();
        mInterface = null;
    }

    @Override
    public void onClick(View v) {
        // Each tile case resets the other three to grey, then toggles its own: the first click
        // selects it with the highlighted drawable and a second click deselects it. For example,
        // selecting one tile and then another clears the first.
        switch (v.getId()){
            case R.id.rl_bbt:
                isSelectDianzan = false;
                rlDianzan.setBackgroundResource(R.color.black_999999);
                isSelectMmd = false;
                rlMmd.setBackgroundResource(R.color.black_999999);
                isSelectBixin = false;
                rlBixin.setBackgroundResource(R.color.black_999999);
                if (isSelectBbt == false){
                    isSelectBbt = true;
                    rlBbt.setBackgroundResource(R.drawable.fk_bg_2dp_radius_white_can_click);
                }else {
                    isSelectBbt = false;
                    rlBbt.setBackgroundResource(R.color.black_999999);
                }

                break;
            case R.id.rl_bixin:
                isSelectBbt = false;
                rlBbt.setBackgroundResource(R.color.black_999999);
                isSelectMmd = false;
                rlMmd.setBackgroundResource(R.color.black_999999);
                isSelectDianzan = false;
                rlDianzan.setBackgroundResource(R.color.black_999999);
                if (isSelectBixin == false){
                    isSelectBixin = true;
                    rlBixin.setBackgroundResource(R.drawable.fk_bg_2dp_radius_white_can_click);
                }else {
                    isSelectBixin = false;
                    rlBixin.setBackgroundResource(R.color.black_999999);
                }
                break;
            case R.id.rl_dianzan:
                isSelectBbt = false;
                rlBbt.setBackgroundResource(R.color.black_999999);
                isSelectMmd = false;
                rlMmd.setBackgroundResource(R.color.black_999999);
                isSelectBixin = false;
                rlBixin.setBackgroundResource(R.color.black_999999);
                if (isSelectDianzan == false){
                    isSelectDianzan = true;
                    rlDianzan.setBackgroundResource(R.drawable.fk_bg_2dp_radius_white_can_click);
                }else {
                    isSelectDianzan = false;
                    rlDianzan.setBackgroundResource(R.color.black_999999);
                }
                break;
            case R.id.rl_mmd:
                isSelectBbt = false;
                rlBbt.setBackgroundResource(R.color.black_999999);
                isSelectDianzan = false;
                rlDianzan.setBackgroundResource(R.color.black_999999);
                isSelectBixin = false;
                rlBixin.setBackgroundResource(R.color.black_999999);
                if (isSelectMmd == false){
                    isSelectMmd = true;
                    rlMmd.setBackgroundResource(R.drawable.fk_bg_2dp_radius_white_can_click);
                }else {
                    isSelectMmd = false;
                    rlMmd.setBackgroundResource(R.color.black_999999);
                }
                break;
            case R.id.tv_commit:
                break;
        }
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dpValue) {
        // Scales by display density and truncates toward zero; 10.3 dp at density 2 is 20.6, which
        // returns 20.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }
}
