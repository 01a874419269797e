/*
 * Shows a bottom sheet with one text field for typing a chat message, and reports to a
 * MessageInterface when the sheet is shown, dismissed, or a message is sent. showDialog builds the
 * dialog once, and initView wires the send action and asks for the soft keyboard; later calls
 * reuse the same dialog. The callback lives in a field that the dismiss path clears, so each
 * showDialog call has to pass it again for the next show and dismissal to be reported.
 */
package com.jalrirex.kxx.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrirex.kxx.R;

public class BottomPlayEditDialog {
    private EditText etMessage;
    private Dialog bottomDialog;
    private MessageInterface anInterface;
    private Activity activity;
    /**
     * Picks the hint text: 1 gets the host-directed hint and any other value gets the audience
     * one. It is read only when the view is first built, so a later showDialog with another value
     * keeps the first hint.
     */
    private int tag;

    /**
     * Clears the callback after dismissing, so events from a later show reach only the listener
     * given to the next showDialog call.
     */
    private void cancle() {
        if (bottomDialog == null) return;
        bottomDialog.dismiss();
        anInterface = null;
    }

    private void initView(View view) {
        etMessage = view.findViewById(R.id.et_message);
        if (tag == 1) {
            etMessage.setHint("跟主播聊点什么？");
        } else {
            etMessage.setHint("跟观众聊点什么？");
        }
        etMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send key always consumes the event by returning true. The message is sent
                // and the dialog closed only when a callback exists and the trimmed text is
                // non-empty: "  hi " sends "hi", while "   " leaves the dialog open with nothing
                // sent.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (anInterface != null) {
                        String message = etMessage.getText().toString().trim();
                        if (!TextUtils.isEmpty(message)) {
                            anInterface.commitMessage(message);
                            bottomDialog.dismiss();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        showInput(etMessage);
    }

    /**
     * Posts to the UI thread so it can be called from other threads. toggleSoftInput flips the
     * keyboard state rather than forcing it hidden.
     */
    public void hideInput() {
        // 隐藏软键盘
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    public BottomPlayEditDialog showDialog(Activity activity, int talgId, MessageInterface anInterface) {
        this.tag = talgId;
        this.anInterface = anInterface;
        this.activity = activity;
        if (bottomDialog == null && !activity.isFinishing()) {
            //创建Dialog并设置样式主题
            bottomDialog = new Dialog(activity, R.style.BottomDialog);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.common_layout, null);
            initView(contentView);

            bottomDialog.setContentView(contentView);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置为底部
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomInAnimation);  //添加动画
            // Both listeners read the field at event time, not the method argument, so a reused
            // dialog reports to whichever callback the latest showDialog call stored.
            bottomDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if (BottomPlayEditDialog.this.anInterface != null) {
                        BottomPlayEditDialog.this.anInterface.showListener();
                    }
                }
            });
            bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (BottomPlayEditDialog.this.anInterface != null) {
                        BottomPlayEditDialog.this.anInterface.dismessMessage();
                    }
                    cancle();
                }
            });
            bottomDialog.show();
            //---------------------设置弹窗满屏-----------------------------
            Window dialogWindow = bottomDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对应窗口的属性，可设置弹窗的位置、大小
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;           //宽度填满屏幕
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;          //高度随内容自适应
            dialogWindow.setAttributes(lp);                               //将属性设置给窗体
        } else if (bottomDialog != null) {
            bottomDialog.show();
        }
        return this;
    }

    public void showInput(final EditText et) {
        // Delays 150 ms, so the focus and keyboard request run after showDialog has called show(),
        // when the field sits in a visible window.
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

    public interface MessageInterface {
        void showListener();

        void dismessMessage();

        void commitMessage(String msg);
    }
}
