/*
 * A two-button text dialog configured through chained setters that store the title, message,
 * button texts and listeners in fields. onCreate inflates my_dialog, looks up the views, copies
 * the stored values onto them and attaches handlers, and show then resizes the window. Because
 * these values are read only in onCreate, which runs once when the dialog is first created,
 * setters called after that have no visible effect.
 */
package com.jalrirex.kxx.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalrirex.kxx.R;

public class CustomTxtDialog extends Dialog {
    private TextView content;
    private String contentString;
    private Button noButton;
    private View.OnClickListener noOnclickListener;
    private String noString;
    private String titleStirng;
    private TextView title;
    private Button yesButton;
    private YesOnClickListener yesOnclickListener;
    private String yesString;

    public CustomTxtDialog(Context context) {
        super(context, R.style.custom_txt_dialog);
    }

    /**
     * Null or empty fields leave the layout's text in place, so only values actually set replace
     * it.
     */
    private void initData() {
        if (!TextUtils.isEmpty(this.titleStirng)) {
            this.title.setText(this.titleStirng);
        }
        if (!TextUtils.isEmpty(this.contentString)) {
            this.content.setText(this.contentString);
        }
        if (!TextUtils.isEmpty(this.noString)) {
            this.noButton.setText(this.noString);
        }
        if (!TextUtils.isEmpty(this.yesString)) {
            this.yesButton.setText(this.yesString);
        }
    }

    /**
     * Without a yes listener the yes button gets no handler from this class. The no button always
     * gets one, falling back to a plain dismiss when none is supplied.
     */
    private void initEvent() {
        if (this.yesOnclickListener != null) {
            this.yesButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The yes callback receives the dialog and must dismiss it itself, because
                    // tapping yes does not close it here.
                    CustomTxtDialog.this.yesOnclickListener.yesOnClick(CustomTxtDialog.this);
                }
            });
        }
        if (this.noOnclickListener != null) {
            this.noButton.setOnClickListener(this.noOnclickListener);
        } else {
            this.noButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    CustomTxtDialog.this.dismiss();
                }
            });
        }
    }

    private void initView() {
        this.noButton = findViewById(R.id.pop_button_no);
        this.yesButton = findViewById(R.id.pop_button_yes);
        this.content = findViewById(R.id.txt_message);
        this.title = findViewById(R.id.title);
    }

    /**
     * Views must be found before initData and initEvent touch them, or those calls would hit null
     * fields.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_dialog);
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    public CustomTxtDialog setContentString(String contentString) {
        this.contentString = contentString;
        return this;
    }

    public CustomTxtDialog setNoOnClickListener(View.OnClickListener onClickListener) {
        this.noOnclickListener = onClickListener;
        return this;
    }

    public CustomTxtDialog setNoString(String noString) {
        this.noString = noString;
        return this;
    }

    public CustomTxtDialog setTitleStirng(String titleStirng) {
        this.titleStirng = titleStirng;
        return this;
    }

    public CustomTxtDialog setYesOnclickListen(YesOnClickListener yesOnclickListen) {
        this.yesOnclickListener = yesOnclickListen;
        return this;
    }

    public CustomTxtDialog setYesString(String yesString) {
        this.yesString = yesString;
        return this;
    }

    /**
     * Attributes are applied after super.show, once the window exists. Wrap-content width and
     * height size it to the layout, and dimAmount 0.5 sets the dim level behind it to half.
     */
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = 0;
        params.y = 0;
        params.alpha = 1.0f;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }

    /**
     * Yes-button callback; it receives the dialog so the handler can dismiss it.
     */
    public interface YesOnClickListener {
        void yesOnClick(Dialog dialog);
    }
}
