/*
 * Binds a flat list of special-area exclusive products to cards. Each card shows the name, sales
 * count, optional estimate, a live badge with an attach animation, coupon or price, gift and
 * reward texts, and an image with rounded top corners. A struck-through original price appears
 * only when there is no positive coupon and the item asks for it. buildPriceSpan is static and,
 * like the store adapter's copy, keeps its last result in a static field that it returns for empty
 * input.
 */
package app.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.SpecialAreasChildsBean;

import app.share.RoundedCornersTransformation;
import com.jess.arms.utils.ArmsUtils;

public class ExclusiveProductAdapter extends BaseQuickAdapter<SpecialAreasChildsBean.SubjectExclusiveListBean.RecordsBean, BaseViewHolder> {

    /**
     * Overwritten each time any row attaches, so it refers only to the animation started last.
     */
    private Animation animation = null;
    /**
     * Shared by all instances through buildPriceSpan; it keeps the last span made from a non-empty
     * price.
     */
    private static SpannableString priceSpan;
    public ExclusiveProductAdapter(int recyclerId){
        super(recyclerId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecialAreasChildsBean.SubjectExclusiveListBean.RecordsBean recordsBean) {
        holder.setText(R.id.h1, recordsBean.getName());
        // The label prefix is "销量：" followed by the raw sale value, so a sale of 120 reads
        // "销量：120".
        holder.setText(R.id.h2, "销量：" + recordsBean.getSale());
        final TextView gift = holder.getView(R.id.h4);
        TextView rewards = holder.getView(R.id.h3);
        RelativeLayout layoutTop = holder.getView(R.id.f9);

        LinearLayout coupon = holder.getView(R.id.f13);
        TextView couponTxt = holder.getView(R.id.tv_coupon_amount);
        TextView amount = holder.getView(R.id.f4);
        final TextView origin = holder.getView(R.id.f14);
        final TextView ptePrice = holder.getView(R.id.f6);
        if(TextUtils.isEmpty(recordsBean.getShowProductEstimate())){
            ptePrice.setVisibility(View.GONE);
        }else {
            ptePrice.setVisibility(View.VISIBLE);
            ptePrice.setText(recordsBean.getShowProductEstimate());
        }
        // Only used when the coupon amount parses as a positive number below, so the shared-span
        // fallback for an empty amount is never displayed.
        SpannableString couponSpan = buildPriceSpan(recordsBean.getExclusiveCouponAmount());

        final RelativeLayout liveRoom = holder.getView(R.id.f11);
        final LinearLayout liveTop = holder.getView(R.id.f12);
        if(TextUtils.isEmpty(recordsBean.getLiveBroadcast())){
            liveRoom.setVisibility(View.GONE);
        }else {
            liveRoom.setVisibility(View.VISIBLE);
        }
        // drop the attach listener left on a recycled item view
        if(holder.itemView.getTag()!=null) {
            // The tag carries only this listener, so removing it stops a recycled view from
            // animating once for each earlier bind.
            holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) holder.itemView.getTag());
        }
        // Replays the append animation on the live top layout whenever the row attaches to the
        // window, whether or not the live room is visible.
        View.OnAttachStateChangeListener listener=new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.append);
                liveTop.setAnimation(animation);
                animation.start();
            }
            @Override
            public void onViewDetachedFromWindow(View v) { }
        };
        holder.itemView.addOnAttachStateChangeListener(listener);
        holder.itemView.setTag(listener);
        // Empty or non-positive coupon amounts hide the coupon and show the price at 15sp, with
        // the original price only when getShowOriginal() returns 1; a positive amount shows the
        // coupon at 10sp and always hides the original. Non-numeric text throws
        // NumberFormatException.
        if(TextUtils.isEmpty(recordsBean.getExclusiveCouponAmount())||Double.parseDouble(recordsBean.getExclusiveCouponAmount())<=0){
            coupon.setVisibility(View.GONE);
            amount.setText("￥" + recordsBean.getPrice());
            amount.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);

            if(recordsBean.getShowOriginal() == 1) {
                origin.setVisibility(View.VISIBLE);
                // setFlags replaces the whole flag set, leaving strike-through plus anti-aliasing.
                origin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                origin.setText(recordsBean.getOriginalPrice());
            } else {
                origin.setVisibility(View.GONE);
            }
        }else {
            // Hidden here too because a recycled view may still show an original price from a row
            // without a coupon.
            origin.setVisibility(View.GONE);
            coupon.setVisibility(View.VISIBLE);
            couponTxt.setText(couponSpan);
            amount.setText("￥" + recordsBean.getPrice());
            amount.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }

        if(TextUtils.isEmpty(recordsBean.getGiftMsg())){
            gift.setVisibility(View.GONE);
        }else {
            gift.setVisibility(View.VISIBLE);
            gift.setText(recordsBean.getGiftMsg());
        }

        if(TextUtils.isEmpty(recordsBean.getRewardsMsg())){
            rewards.setVisibility(View.GONE);
        }else {
            rewards.setVisibility(View.VISIBLE);
            rewards.setText(recordsBean.getRewardsMsg());
        }

        ImageView img = holder.getView(R.id.goodeAvatar);
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext,ArmsUtils.dip2px(mContext,10));
        //只是绘制左上角和右上角圆角
        transformation.setRoundedCorners(true, true, false, false);
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), transformation)
                .error(R.mipmap.comment_place_img)
                .placeholder(R.mipmap.comment_place_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(recordsBean.getPic()).apply(options).into(img);
    }
    /**
     * Makes the text from the first dot onward 70% size, for example ".8" in "8.8"; a price with
     * no dot gets no span, and empty or null input returns the previous shared span.
     */
    public static SpannableString buildPriceSpan(String price) {
        if(!TextUtils.isEmpty(price)) {
            priceSpan = new SpannableString(price);
            if (price.contains(".")) {
                priceSpan.setSpan(new RelativeSizeSpan(0.7f), price.indexOf("."), price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return priceSpan;
    }
}
