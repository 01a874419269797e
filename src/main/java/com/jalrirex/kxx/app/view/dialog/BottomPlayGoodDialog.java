/*
 * Builds a new bottom dialog on each showDialog call and fills a RecyclerView with the given goods
 * through an anonymous adapter. The adapter binds one row per item and, on a tap, starts the
 * detail screen with that item's id and closes the dialog. The window's gravity and animation are
 * set before show, and its width and height after it. showDialog returns the same object.
 */
package com.jalrirex.kxx.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.PlayGoodlListBean;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;

import java.util.List;

/**
 * 直播间商品列表 (bottom sheet): the goods of the live room with picture, name, price and original
 * price; a tap opens the goods' detail page.
 */
public class BottomPlayGoodDialog {
    /**
     * Replaced on every showDialog. The click handler reads this field when a row is tapped, so it
     * dismisses the most recently shown dialog.
     */
    private Dialog bottomDialog;

    public BottomPlayGoodDialog showDialog(Activity activity, List<PlayGoodlListBean> goodsList) {
        // A finishing activity cannot show a window, so nothing is built, and the returned object
        // holds no new dialog.
        if (activity.isFinishing()) return this;
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_play_good, null);
        TextView title = contentView.findViewById(R.id.tv_title);
        // goodsList must be non-null, since its size is read here at once. The count in the title
        // is fixed at this moment.
        title.setText("直播商品（" + goodsList.size() + "）");
        RecyclerView recycler = contentView.findViewById(R.id.recycler_view);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<PlayGoodlListBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<PlayGoodlListBean, BaseViewHolder>(R.layout.item_bottom_play_good, goodsList) {
                    @Override
                    protected void convert(BaseViewHolder helper, PlayGoodlListBean item) {
                        // mContext is the adapter's context. Glide loads the picture into the
                        // row's image asynchronously.
                        Glide.with(mContext).load(item.getPic()).into((ImageView) helper.getView(R.id.iv_pic));
                        helper.setText(R.id.tv_name, item.getName());
                        helper.setText(R.id.tv_price, "¥" + item.getPrice());
                        TextView original = helper.getView(R.id.tv_original_price);
                        original.setText("¥" + item.getOriginalPrice());
                        // setFlags replaces all of the paint's flags with strike-through plus
                        // anti-alias. Setting them on every bind keeps each recycled row struck
                        // through.
                        original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(activity, GoodsDetailsActivity.class);
            // position indexes goodsList, the same list the adapter shows. The detail screen
            // receives the goods id under the extra key "id".
            intent.putExtra("id", goodsList.get(position).getId());
            activity.startActivity(intent);
            bottomDialog.dismiss();
        });
        recycler.setAdapter(adapter);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomInAnimation);
        bottomDialog.show();
        // Applied after show(), these override the layout's own size, so the sheet spans the full
        // screen width with the height of its content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return this;
    }
}
