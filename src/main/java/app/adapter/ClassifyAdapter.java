/*
 * Binds category items for a RecyclerView. Each row loads its image URL with Glide, center-cropped
 * with 12dp rounded corners, while a placeholder shows. The row container's margins are also set
 * so the first row gets a 16dp left margin plus a 6dp right margin, and every later row gets only
 * the 6dp right gap.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;

import com.jess.arms.utils.ArmsUtils;

public class ClassifyAdapter extends BaseQuickAdapter<ClassIfyBeans.HomeStyleData.ItemBean, BaseViewHolder> {
    public ClassifyAdapter() {
        super(R.layout.layout_classify);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassIfyBeans.HomeStyleData.ItemBean item) {
        ImageView imageView = helper.getView(R.id.category_img);
        LinearLayout layout = helper.getView(R.id.category_layout);
        Glide.with(mContext)
                .load(item.getImgUrl())
                .placeholder(R.drawable.splash_placeholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 12)))).into(imageView);
        // Layout position 0 is the first row, and its extra left margin indents the start of the
        // list. Other rows keep a zero left margin, so the 6dp right margin alone spaces
        // neighbours. Margins are set on every bind because holders are reused across positions.
        if (helper.getLayoutPosition() == 0) {
            setViewMargins(layout, ArmsUtils.dip2px(mContext, 16), 0, ArmsUtils.dip2px(mContext, 6), 0);
        } else {
            setViewMargins(layout, 0, 0, ArmsUtils.dip2px(mContext, 6), 0);
        }
    }

    //动态设置view的margin
    public void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Only views whose layout params are MarginLayoutParams can hold margins, so for any other
        // params this does nothing. requestLayout makes the new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
