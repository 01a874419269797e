/*
 * Builds Android dialogs through static factory methods. Each one inflates a layout into a new
 * Dialog with the Dialog_bottom style, sets the window's attributes, wires click listeners and
 * returns the dialog without showing it, so the caller must call show. Most methods replace a
 * layout text only when given a non-empty string. Close images dismiss the dialog by themselves,
 * while caller-supplied listeners are attached unchanged and close nothing unless they call
 * dismiss. Results that need more than a click come back through the nested callback interfaces,
 * and the two code-entry dialogs keep the typed value in a one-element array that the input
 * listener writes and the commit listener reads.
 */
package com.jalrirex.kxx.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.PasswordCode;
import com.jalrirex.kxx.app.view.PhoneCode;

/**
 * 将所有共用的dialog写在这里，Dialog只需写一遍，其他activity调用简化代码量
 */
public class CommonDialog {

    /**
     * 通用的弹窗，2个按钮
     * @param context      activity
     * @param confirmText  确定按钮显示内容
     * @param cancelText   取消按钮显示内容
     * @param messageText  提示内容
     * @param confirmListener 确定按钮 监听
     * @param cancelListener 取消按钮 监听
     */
    public static Dialog commonTextDialog(Activity context, String confirmText,String cancelText, String messageText,
                                          View.OnClickListener confirmListener,View.OnClickListener cancelListener) {
        // Builds a two-button message dialog from my_dialog_onemsg. The cancel view is looked up
        // as a plain View and cast to TextView only when cancel text is given, so that path needs
        // txt_cancel in the layout to be a TextView.
        View dialogView;
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.my_dialog_onemsg);
        dialogView = dia.findViewById(R.id.txt_cancel);
        TextView confirm = dia.findViewById(R.id.txt_confirm);
        TextView message = dia.findViewById(R.id.txt_message);
        // TextUtils.isEmpty treats null and "" alike, so passing either keeps the text the layout
        // already holds; only a non-empty string replaces it.
        if (!TextUtils.isEmpty(confirmText)){
            confirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)){
            ((TextView) dialogView).setText(cancelText);
        }
        if (!TextUtils.isEmpty(messageText)){
            message.setText(messageText);
        }
        // Tapping outside closes the dialog without calling either listener.
        dia.setCanceledOnTouchOutside(true);
        // lp is the window's attribute object; zero x and y add no offset to wherever the window's
        // gravity places it, and onWindowAttributesChanged hands the changed attributes back to
        // the dialog.
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);


        // Listeners are attached as given, so a null listener leaves that button without a click
        // handler. Neither button dismisses the dialog by itself, so the listener must call
        // dismiss on the returned dialog if it should close.
        dialogView.setOnClickListener(cancelListener);
        confirm.setOnClickListener(confirmListener);
        return dia;
    }
    /**
     * 通用的弹窗，1个按钮
     * @param context      activity
     * @param confirmText  确定按钮显示内容
     * @param messageText  提示内容
     * @param confirmListener 确定按钮 监听
     *
     */
    public static Dialog commonSingleButtonDialog(Activity context, String confirmText, String messageText,
                                                  View.OnClickListener confirmListener) {
        // Single-button variant on my_dialog_one_btn, with the same empty-string rule and zero
        // offsets as commonTextDialog.
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.my_dialog_one_btn);
        TextView confirm = dia.findViewById(R.id.txt_confirm);
        TextView message = dia.findViewById(R.id.txt_message);
        if (!TextUtils.isEmpty(confirmText)){
            confirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(messageText)){
            message.setText(messageText);
        }
        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);


        // The confirm listener is the only click handler set, so closing is left to it or to a tap
        // outside.
        confirm.setOnClickListener(confirmListener);
        return dia;
    }
    /**
     * 通用的弹窗，1个按钮 加标题
     * @param context      activity
     * @param confirmText  确定按钮显示内容
     * @param subtitleText  标题内容
     * @param messageText  提示内容
     * @param confirmListener 确定按钮 监听
     */
    public static Dialog commonSingleButtonDialog(Activity context, String confirmText, String subtitleText, String messageText,
                                                  View.OnClickListener confirmListener) {
        // Overload that adds a title on dialog_message_confirm. When subtitleText is null or
        // empty, txt_title_bg stays as the layout defines it rather than being hidden.
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.dialog_message_confirm);
        TextView confirm = dia.findViewById(R.id.txt_confirm);
        TextView message = dia.findViewById(R.id.txt_message);
        TextView subtitle = dia.findViewById(R.id.txt_title_bg);
        if (!TextUtils.isEmpty(confirmText)){
            confirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(subtitleText)){
            subtitle.setText(subtitleText);
        }
        if (!TextUtils.isEmpty(messageText)){
            message.setText(messageText);
        }
        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);


        confirm.setOnClickListener(confirmListener);
        return dia;
    }
    /**
     * 通用的弹窗，2个按钮 加标题
     * @param context      activity
     * @param confirmText  确定按钮显示内容
     * @param cancelText   取消按钮显示内容
     * @param subtitleText  标题内容
     * @param messageText  提示内容
     * @param confirmListener 确定按钮 监听
     * @param cancelListener 取消按钮 监听
     */
    public static Dialog commonTxDialog(Activity context, String confirmText,String cancelText,String subtitleText, String messageText,
                                          View.OnClickListener confirmListener,View.OnClickListener cancelListener) {
        // Two-button variant with a title, built on my_dialog_tw_msg.
        View dialogView;
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.my_dialog_tw_msg);
        dialogView = dia.findViewById(R.id.txt_cancel);
        TextView confirm = dia.findViewById(R.id.txt_confirm);
        TextView message = dia.findViewById(R.id.txt_message);
        TextView subtitle = dia.findViewById(R.id.txt_title_bg);

        if (!TextUtils.isEmpty(confirmText)){
            confirm.setText(confirmText);
        }
        // Unlike the single-button titled overload, an empty title here collapses txt_title_bg
        // with GONE, so no blank title row remains. A non-empty title also forces the view visible
        // in case the layout hides it.
        if (!TextUtils.isEmpty(subtitleText)){

            subtitle.setText(subtitleText);
            subtitle.setVisibility(View.VISIBLE);
        }else {
            subtitle.setVisibility(View.GONE);

        }
        if (!TextUtils.isEmpty(cancelText)){
            ((TextView) dialogView).setText(cancelText);
        }
        if (!TextUtils.isEmpty(messageText)){
            message.setText(messageText);
        }
        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);


        // Same wiring as commonTextDialog: neither listener dismisses on its own.
        dialogView.setOnClickListener(cancelListener);
        confirm.setOnClickListener(confirmListener);
        return dia;
    }
    /**
     * 通用的弹窗，2个按钮，文字由布局决定
     * @param context      activity
     * @param confirmListener 确定按钮 监听
     * @param cancelListener 取消按钮 监听
     */
    public static Dialog commonTxtDialog(Activity context, String confirmText,String cancelText, String messageText,
                                          View.OnClickListener confirmListener,View.OnClickListener cancelListener) {
        // Cancel and confirm are looked up as TextView directly, so no cast is needed; both
        // listeners are attached unchanged and do not dismiss.
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.dialog_confirm_cancel);
        TextView cancel = dia.findViewById(R.id.txt_cancel);
        TextView confirm = dia.findViewById(R.id.txt_confirm);
        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);


        cancel.setOnClickListener(cancelListener);
        confirm.setOnClickListener(confirmListener);
        return dia;
    }
    /**
     * 通用的弹窗，2个按钮
     * @param context      activity
     * @param confirmText  确定按钮显示内容
     * @param cancelText   取消按钮显示内容
     * @param messageText  提示内容
     * @param confirmListener 确定按钮 监听
     * @param cancelListener 取消按钮 监听
     */
    public static Dialog commonSingTextDialog(Activity context, String confirmText,String cancelText, String messageText,
                                          View.OnClickListener confirmListener,View.OnClickListener cancelListener) {
        // Builds the same dialog as commonTextDialog, with the same layout, the same optional
        // texts and the same listener wiring.
        View dialogView;
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.my_dialog_onemsg);
        dialogView = dia.findViewById(R.id.txt_cancel);
        TextView confirm = dia.findViewById(R.id.txt_confirm);
        TextView message = dia.findViewById(R.id.txt_message);
        if (!TextUtils.isEmpty(confirmText)){
            confirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)){
            ((TextView) dialogView).setText(cancelText);
        }
        if (!TextUtils.isEmpty(messageText)){
            message.setText(messageText);
        }
        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);


        dialogView.setOnClickListener(cancelListener);
        confirm.setOnClickListener(confirmListener);
        return dia;
    }
    public static Dialog  deleteMsgDialog(Activity context,DeleteMsgInterface deleteMsgInterface){

        // Confirmation dialog on dialog_confirm_cancel that, unlike the listener-based variants,
        // closes itself on either button.
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.dialog_confirm_cancel);
        TextView cancel = dia.findViewById(R.id.txt_cancel);
        TextView confirm = dia.findViewById(R.id.txt_confirm);
        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        // Cancel only dismisses and the interface is not told, so the caller hears nothing on
        // cancel or on a tap outside.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it still sees the dialog on screen; if it
                // throws, dismiss is never reached and the dialog stays open.
                deleteMsgInterface.DeleteMsgOk();
                dia.dismiss();
            }
        });
        return dia;
    }
    /**
     * Callback for deleteMsgDialog, invoked only when confirm is tapped.
     */
    public interface DeleteMsgInterface {
        void DeleteMsgOk();
    }
    public static Dialog  showGgDialog(Activity context, View.OnClickListener listener){
        // Image popup on dialog_photo that a tap outside cannot close; only the close image
        // dismisses it.
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.dialog_photo);
        ImageView closeDia = dia.findViewById(R.id.buyCloseImg);
        ImageView goBuy = dia.findViewById(R.id.img_goBuy);
        dia.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        closeDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        // The action image gets the caller's listener unwrapped, so the dialog stays open unless
        // that listener dismisses it.
        goBuy.setOnClickListener(listener);
       return dia;
    }
    public static Dialog  showHomeDialog(Activity context, View.OnClickListener listener){
        // Built exactly like showGgDialog but on dialog_home, using the same close and action
        // image ids.
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.dialog_home);
        ImageView closeDia = dia.findViewById(R.id.buyCloseImg);
        ImageView goBuy = dia.findViewById(R.id.img_goBuy);
        dia.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        closeDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        goBuy.setOnClickListener(listener);
       return dia;
    }
    public static Dialog  showInvoceDialog(Activity context){
        // Read-only text popup on dialog_invoce, closable by a tap outside or by the close image.
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.dialog_invoce);
        ImageView closeDia = dia.findViewById(R.id.buyCloseImg);
        TextView content = dia.findViewById(R.id.txt_content_invoce);
        // ScrollingMovementMethod lets txt_content_invoce scroll its own text when it is longer
        // than the view, without a ScrollView in the layout.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        dia.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        closeDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });

       return dia;
    }
    /**
     * 通用的弹窗
     * @param context      activity
     */
    public static Dialog showLivePassDialog(Activity context, PhotoCodeInterface photoCodeinterface) {
        // Two-stage code entry in which tv_commit's current text decides whether a tap reveals the
        // input or submits it.
        Dialog dialog = new Dialog(context,R.style.Dialog_bottom);
        dialog.setContentView(R.layout.my_dialog_live_pass);
        PhoneCode phoneCode = dialog.findViewById(R.id.phoneCode);
        TextView pass_title = dialog.findViewById(R.id.txt_title_bg);
        TextView tvCommit = dialog.findViewById(R.id.tv_commit);
        // One-element array, so the anonymous input listener can store the code for the commit
        // listener to read; it holds null until onSucess fires.
        String[] code = new String[1];
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code1) {
                code[0] = code1;
                // Completing the input only recolours the commit text as a ready cue and leaves
                // its wording alone, so the stage check below is unaffected.
                tvCommit.setTextColor(Color.parseColor("#EF5C35"));
            }
            @Override
            public void onInput() {
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the button already reads 确认, the tap submits: the code goes to the
                // callback along with the views, and the code is null if input was never
                // completed. Any other text means entry has not started. In that case the tap
                // shows and clears the code view, switches the button to 确认 in grey and sets the
                // title prompt, so the next tap submits.
                if (tvCommit.getText().toString().equals("确认")){
                    photoCodeinterface.resultCode(code[0],phoneCode,pass_title,tvCommit);
                }else {
                    phoneCode.setVisibility(View.VISIBLE);
                    phoneCode.showEmptyCode();
                    tvCommit.setText("确认");
                    pass_title.setText("输入房间邀请码：");
                    tvCommit.setTextColor(Color.parseColor("#999999"));
                }

            }
        });
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialog.onWindowAttributesChanged(lp);
        return dialog;
    }

    /**
     * Receives the entered code plus the code view, title and commit button, letting the caller
     * change the dialog after the result, for example to clear the input or close the dialog.
     */
    public interface PhotoCodeInterface{
        void resultCode(String code,PhoneCode code1,TextView tvTitle,TextView mTou);
    }

    public static Dialog  showPayResultDialog(Activity context, View.OnClickListener listener){
        // Same structure as showGgDialog on dialog_pay_result: outside taps are ignored, the close
        // image dismisses and the action image is left to the caller.
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.dialog_pay_result);
        ImageView closeDia = dia.findViewById(R.id.buyCloseImg);
        ImageView goBuy = dia.findViewById(R.id.img_goBuy);
        dia.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        closeDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        goBuy.setOnClickListener(listener);
        return dia;
    }
    public static Dialog  showSelectCoupon(Activity context){
        // Bottom sheet on coupon_cancel_dialog that sits at the bottom of the screen, uses the
        // mubu_sheng animation style and spans the full width.
        Dialog dialog = new Dialog(context,R.style.Dialog_bottom);
        dialog.setContentView(R.layout.coupon_cancel_dialog);
        dialog.setCanceledOnTouchOutside(true); //可自行设置
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.mubu_sheng);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//这里一般设置MATCH_PARENT,宽度有差异直接在layout用layout_width设置
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//这里一般设置WRAP_CONTENT,高度有差异直接在layout用layout_height设置
        // setAttributes pushes the width and height to the window. No listeners are set, so the
        // caller finds the views on the returned dialog and wires them.
        window.setAttributes(lp);
        return  dialog;
    }
    public static Dialog  showSurePassDialog(Activity context,PassCodeInterface passCodeInterface, View.OnClickListener listener){
        // Password entry dialog on dialog_surepassword: the close image dismisses, ll_surepass
        // gets the caller's listener, and tv_commit hands the typed password to the callback.
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.dialog_surepassword);
        PasswordCode  passwordCode = dia.findViewById(R.id.phoneCode);
      TextView confirm =  dia.findViewById(R.id.tv_commit);
        ImageView close=dia.findViewById(R.id.buyCloseImg);
      LinearLayout clickPass= dia.findViewById(R.id.ll_surepass);
      close.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              dia.dismiss();
          }
      });
      clickPass.setOnClickListener(listener);
        // Holder shared between the input listener and the commit button; it holds null until a
        // full password has been entered.
        String[] code = new String[1];
        passwordCode.setOnInputListener(new PasswordCode.OnInputListener() {
            @Override
            public void onSucess(String pass) {
                code[0] = pass;
            }
            @Override
            public void onInput() {
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The commit tap does not dismiss and passes null if input is incomplete. The
                // caller receives the PasswordCode view to clear or keep, and decides when to
                // close.
                passCodeInterface.resultCode(code[0], passwordCode);

            }
        });
        dia.setCanceledOnTouchOutside(true);
        // Requesting the soft keyboard in onShow waits until the window is visible, rather than
        // asking while the dialog is still being built.
        dia.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                passwordCode.showSoftInput();
            }
        });
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        return dia;
    }
    public interface PassCodeInterface{
        void resultCode(String code,PasswordCode code1);
    }
    public static Dialog  showUserLevelDialog(Activity context,String title,String contentStr, DialogInterface.OnDismissListener listener){
        // Message dialog on dialog_vip_looking that outside taps cannot close; tv_finish dismisses
        // it.
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.dialog_vip_looking);
        TextView  close = dia.findViewById(R.id.tv_finish);
        TextView  content = dia.findViewById(R.id.tv_vip_content);
        TextView  dialog_title = dia.findViewById(R.id.tv_finish);
        if (!TextUtils.isEmpty(title)){
            dialog_title.setText(title);
        }
        // contentStr is set even when null or empty, unlike the optional texts above, so the
        // layout's own text is always replaced.
        content.setText(contentStr);
        dia.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dia.getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dia.onWindowAttributesChanged(lp);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        // The caller's dismiss listener fires on every dismissal, whether from tv_finish or the
        // back key, so post-close work belongs there.
        dia.setOnDismissListener(listener);
        return dia;
    }
    public static Dialog  showStoreBouncedDialog(Activity context,String amount, View.OnClickListener listener){
        // Voucher popup on dialog_store_bounce with two close images and an action image, laid out
        // full width and centred.
        final Dialog dia = new Dialog(context, R.style.Dialog_bottom);
        dia.setContentView(R.layout.dialog_store_bounce);
        ImageView closeDia = dia.findViewById(R.id.buyCloseImg);
        ImageView closeDia1 = dia.findViewById(R.id.buyCloseImg1);
        ImageView goBuy = dia.findViewById(R.id.img_goBuy);
        TextView tv_amount = dia.findViewById(R.id.tv_amount);
        tv_amount.setText("恭喜您获得"+amount+"元代金券");
        float textSize = tv_amount.getPaint().getTextSize();
       // The gradient length estimates the text width as text size times character count. For
       // example, a 40px size and amount "50" give 11 characters and a gradient from x=0 to x=440.
       float shandow = textSize*tv_amount.getText().length();
        // CLAMP extends the end colour past the gradient's end, so text wider than the estimate
        // stays in the second colour instead of restarting.
        LinearGradient linearGradient = new LinearGradient(0, 0, shandow, 0, Color.parseColor("#FA7F6C"),
                Color.parseColor("#F53649"), Shader.TileMode.CLAMP);
        tv_amount.getPaint().setShader(linearGradient);
        // invalidate redraws the text now that its paint carries the shader.
        tv_amount.invalidate();
        dia.setCanceledOnTouchOutside(false);
        Window dialogWindow = dia.getWindow();
        // Zeroing the decor padding together with MATCH_PARENT width lets the content reach both
        // screen edges instead of being inset by any padding the window background adds.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//这里一般设置MATCH_PARENT,宽度有差异直接在layout用layout_width设置
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//这里一般设置WRAP_CONTENT,高度有差异直接在layout用layout_height设置
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        // Both close images dismiss; the action image's listener must dismiss the dialog itself if
        // it should close.
        closeDia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        closeDia1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        goBuy.setOnClickListener(listener);
        return dia;
    }
}
