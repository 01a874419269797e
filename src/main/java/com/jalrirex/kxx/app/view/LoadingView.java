/*
 * A loading indicator that inflates the loading_view layout into itself and keeps its text and
 * image views so later calls can update them.
 */
package com.jalrirex.kxx.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.kxx.R;

public class LoadingView extends LinearLayout {

    private Context context;
    private TextView tv;
    private ImageView iv;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Attaching to this makes the layout's views children of this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.loading_view, this, true);
        tv=findViewById(R.id.tv);
        iv=findViewById(R.id.iv);
    }



    /**
     * 设置文本内容
     */
    public void setText(String text_message) {
        tv.setText(text_message);
    }

    /**
     * 设置文本内容
     */
    public void setText(int text_message) {
        // Takes a string resource id, which the TextView resolves.
        tv.setText(text_message);
    }

    /**
     * 显示正在加载的UI
     */
    public void showLoading(){
       // Hides the image view.
       iv.setVisibility(GONE);

    }

    public void showSuccess() {

    }


    public void showFail() {

    }




}
