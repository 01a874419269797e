/*
 * Binds full-reduction promotion goods into goods_item rows. Each row shows an indented name, an
 * image with 5dp rounded top corners, an optional gift line, price, monthly sales, an optional
 * reward line and an optional struck-through original price. Taps on the search icon reach the
 * adapter's child-click listener.
 */
package app.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.FullDecrementBean;

import app.share.AppUtils;
import app.share.RoundedCornersTransformation;
import com.jess.arms.utils.ArmsUtils;

public class FullDecrementAdapter extends BaseQuickAdapter<FullDecrementBean.ListBean.RecordsBean, BaseViewHolder> {

    public FullDecrementAdapter() {
        super(R.layout.goods_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, FullDecrementBean.ListBean.RecordsBean fullDecrementBeans) {
        TextView goodsName = holder.getView(R.id.fff_goodsName);
        TextView goodsGift = holder.getView(R.id.fff_goodsGift);
        TextView price = holder.getView(R.id.fff_price);
        TextView sale = holder.getView(R.id.fff_sale);
        TextView pte = holder.getView(R.id.f14);
        ImageView avatar = holder.getView(R.id.fff_avatar);
        ImageView search = holder.getView(R.id.fff_search);
        TextView rewards = holder.getView(R.id.fff_rewards);
        // Sets the name through AppUtils.setIndentedText with 53 (23 + 30) as its last argument.
        AppUtils.setIndentedText(mContext,goodsName,fullDecrementBeans.getName(),23 + 30);

        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext,ArmsUtils.dip2px(mContext,5));
        //只是绘制左上角和右上角圆角
        transformation.setRoundedCorners(true, true, false, false);
        // Unlike the store and exclusive cards, this load sets no placeholder or error image and
        // no disk cache strategy.
        Glide.with(mContext).load(fullDecrementBeans.getPic())
                .apply(new RequestOptions().transform(new CenterCrop(),transformation)).into(avatar);
        if(TextUtils.isEmpty(fullDecrementBeans.getGiftMsg())){
            goodsGift.setVisibility(View.GONE);
        }else {
            goodsGift.setVisibility(View.VISIBLE);
            goodsGift.setText(fullDecrementBeans.getGiftMsg());
        }
        // The price is shown as given, with no currency sign added.
        price.setText(fullDecrementBeans.getPrice());
        sale.setText("月销量" + fullDecrementBeans.getSale());
        if(TextUtils.isEmpty(fullDecrementBeans.getRewardsMsg())){
            // INVISIBLE keeps the reward line's space in the layout, unlike the gift line, which
            // collapses with GONE.
            rewards.setVisibility(View.INVISIBLE);
        }else {
            rewards.setVisibility(View.VISIBLE);
            rewards.setText(fullDecrementBeans.getRewardsMsg());
        }
        holder.addOnClickListener(R.id.fff_search);
        // Only a value of exactly 1 shows the original price; the strike-through flag is set again
        // on every bind, so recycled views keep it.
        if(fullDecrementBeans.getShowOriginal() == 1) {
            pte.setVisibility(View.VISIBLE);
            pte.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            pte.setText(fullDecrementBeans.getOriginalPrice());
        } else {
            pte.setVisibility(View.GONE);
        }
    }
}
