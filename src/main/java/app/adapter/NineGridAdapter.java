/*
 * Fills a grid of product tiles from item_nine_grid. Each tile has an image with 8 dp rounded
 * corners, a title and a price prefixed with the yuan sign. When present, a struck-through
 * original price is shown as well. Only rl_base reports taps, through the owner's item-child
 * listener.
 */
package app.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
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
import com.jalrirex.kxx.mvp.model.entity.ClassIfyBeans;

import java.util.List;

import app.share.AppUtils;

public class NineGridAdapter extends BaseQuickAdapter<ClassIfyBeans.HomeStyleData.ItemBean.JiugonggeBean, BaseViewHolder> {

    public NineGridAdapter(List<ClassIfyBeans.HomeStyleData.ItemBean.JiugonggeBean> data) {
        super(R.layout.item_nine_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassIfyBeans.HomeStyleData.ItemBean.JiugonggeBean item) {
        ImageView productImage=holder.getView(R.id.item_icon);
        TextView tv_originalPrice=holder.getView(R.id.tv_original_price);

        Glide.with(mContext)
                .load(item.getProductImage())
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(AppUtils.dp2px(mContext,8))))
                .into(productImage);
        holder.setText(R.id.item_tv_title,item.getProductName());
        // The price string is shown as given after the sign, so "19.9" becomes "￥19.9".
        holder.setText(R.id.tv_money,"￥"+item.getPrice());

        // Hidden when empty, so a recycled tile does not keep the previous product's original
        // price.
        if (TextUtils.isEmpty(item.getOriginalPrice())){
            tv_originalPrice.setVisibility(View.GONE);
        }else {
            tv_originalPrice.setVisibility(View.VISIBLE);
            tv_originalPrice.setText("￥"+item.getOriginalPrice());
            // setFlags replaces all of the paint's flags, so anti-aliasing is set again together
            // with the strike-through.
            tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间一道线
        }

        holder.addOnClickListener(R.id.rl_base);
    }
}
