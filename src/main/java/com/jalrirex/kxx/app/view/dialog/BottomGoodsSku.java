/*
 * Shows a bottom-anchored dialog for a goods detail entry, built once from a layout and then
 * reused. showDialog stores the activity and bean, inflates the content the first time, pins the
 * window to the bottom of the screen at full width, and shows it. onClick dismisses it when the
 * view with the close id is clicked.
 */
package com.jalrirex.kxx.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

public class BottomGoodsSku implements View.OnClickListener {
    private ImageView popMinuss;
    private Dialog bottomDialog;

    private TextView popAmounts;

    private TextView popPrice;

    private TextView popPresented;

    private SimpleDraweeView pop_icons;

    private TextView popRewards;
    private TextView popRepers;

    private Activity activity;

    private GoodsDetailBean detailData;
    private ImageView ivClose;

    /**
     * Only the close id has a case, so clicks from any other view fall through and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lji_close:
                bottomDialog.dismiss();
                break;
        }
    }

    private void initView(View view, int tabId) {

    }

    /**
     * Builds the dialog only when none exists and the activity is not finishing. When a dialog
     * already exists it is just shown again, so a new tabId or bean does not rebuild the content.
     * If the activity is finishing and nothing was built yet, nothing is shown. Returns this for
     * chaining.
     */
    public BottomGoodsSku showDialog(Activity activity, GoodsDetailBean goodsDetailBean, int tabId) {
        this.activity = activity;
        this.detailData = goodsDetailBean;
        if (bottomDialog == null && !activity.isFinishing()) {
            //创建Dialog并设置样式主题
            bottomDialog = new Dialog(activity, R.style.BottomDialog);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_layout, null);
            initView(contentView, tabId);

            bottomDialog.setContentView(contentView);
            bottomDialog.setCanceledOnTouchOutside(true);
            bottomDialog.setCancelable(true);

            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置为底部
            bottomDialog.getWindow().setWindowAnimations(R.style.leftAnimation);  //添加动画
            bottomDialog.show();

            Window window = bottomDialog.getWindow();
            // Clears the decor view's padding so the content can reach the screen edges instead of
            // sitting inside the theme's window insets.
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
}
