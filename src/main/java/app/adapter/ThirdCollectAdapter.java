/*
 * Shows collected goods from three source types, each drawn by its own tag-text view with one
 * fixed tag, alongside the price, the image and an optional check mark. The public checkable flag
 * decides whether check marks appear at all. Each record's showCk flag picks which check image is
 * drawn. setCheckable and setAllChecked change that state and redraw every row, and three
 * container views are child-click targets.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.TagTextView;
import com.jalrirex.kxx.app.utils.TagTextViewJIngDong;
import com.jalrirex.kxx.app.utils.TaoBaoTagTextView;
import com.jalrirex.kxx.mvp.model.entity.ThirdCollecListBean;

import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方收藏列表
 */

public class ThirdCollectAdapter extends BaseQuickAdapter<ThirdCollecListBean.RecordsBean, BaseViewHolder> {

    public boolean checkable = false;

    public ThirdCollectAdapter() {
        super(R.layout.item_third_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThirdCollecListBean.RecordsBean item) {
        ImageView goodImage = helper.getView(R.id.imageView38);
        TextView goodPrice = helper.getView(R.id.g_price);

        ImageView checkImage = helper.getView(R.id.ck_mage);
        // When checkable is false the icon is GONE whatever showCk holds. When true, the icon's
        // background is the checked or the unchecked mipmap.
        if (checkable) {
            checkImage.setVisibility(View.VISIBLE);
            if (item.isShowCk()) {
                checkImage.setBackgroundResource(R.mipmap.icon_local_model_ck);
            } else {
                checkImage.setBackgroundResource(R.mipmap.icon_local_model_unck);
            }
        } else {
            checkImage.setVisibility(View.GONE);
        }

        TagTextView goodName = helper.getView(R.id.g_name);
        TaoBaoTagTextView gName2 = helper.getView(R.id.g_name2);
        TagTextViewJIngDong gName3 = helper.getView(R.id.g_name3);
        // For types 0, 1 and 2, exactly one of the three name views becomes visible and gets a
        // single fixed tag. Any other type changes neither their visibility nor their text, so a
        // recycled row keeps the previous item's name.
        if (item.getType() == 0) {
            goodName.setVisibility(View.VISIBLE);
            gName2.setVisibility(View.GONE);
            gName3.setVisibility(View.GONE);

            List<String> tags = new ArrayList<>();
            tags.add("拼多多");
            goodName.setTextWithTags(" " + item.getGoodName(), tags);
        } else if (item.getType() == 1) {
            goodName.setVisibility(View.GONE);
            gName2.setVisibility(View.VISIBLE);
            gName3.setVisibility(View.GONE);

            List<String> tags = new ArrayList<>();
            tags.add("淘宝");
            gName2.setTextWithTags(" " + item.getGoodName(), tags);
        } else if (item.getType() == 2) {
            goodName.setVisibility(View.GONE);
            gName2.setVisibility(View.GONE);
            gName3.setVisibility(View.VISIBLE);

            List<String> tags = new ArrayList<>();
            tags.add("京东");
            gName3.setTextWithTags(" " + item.getGoodName(), tags);
        }

        goodPrice.setText(item.getGoodPrice());

        // The placeholder is set before apply. The image is center-cropped and then rounded with a
        // 3dp radius converted to pixels.
        Glide.with(mContext)
                .load(item.getGoodImage())
                .placeholder(R.mipmap.icon_user_account)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 3f))))
                .into(goodImage);
        helper.addOnClickListener(R.id.gc_bg);
        helper.addOnClickListener(R.id.g_name_container);
        helper.addOnClickListener(R.id.g_name_container2);
    }

    /**
     * Sets the flag and redraws all rows, so every check icon appears or disappears at once.
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
        notifyDataSetChanged();
    }

    /**
     * Gives every loaded record the same showCk value and redraws. Rows show the value only while
     * checkable is true.
     */
    public void setAllChecked(boolean check) {
        for (ThirdCollecListBean.RecordsBean bean : getData()) {
            bean.setShowCk(check);
        }
        notifyDataSetChanged();
    }
}
