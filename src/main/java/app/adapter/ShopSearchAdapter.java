/*
 * Binds shop search records into rows with a title, an image, a price and optional estimate, gift
 * and reward texts. Each row also has a coupon block and a live-broadcast badge. The coupon amount
 * goes through buildPriceSpannable, which shrinks the decimal part, and a positive amount also
 * shrinks the main price from 15 sp to 10 sp. Each row gets an attach-state listener, kept in the
 * item view's tag, that starts the badge animation again whenever the row is attached to the
 * window. Rebinding replaces that listener.
 */
package app.adapter;

import android.text.SpannableString;
import android.text.Spanned;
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
import com.jalrirex.kxx.mvp.model.entity.ShopSearchBean;
import com.jalrirex.kxx.R;

import app.share.RoundedCornersTransformation;
import com.jess.arms.utils.ArmsUtils;

public class ShopSearchAdapter extends BaseQuickAdapter<ShopSearchBean.ListBean.RecordsBean, BaseViewHolder> {
    /**
     * Shared by all rows. Each attach replaces it with a newly loaded animation, so it holds only
     * the most recent one.
     */
    private Animation animation = null;
    private boolean animated=false;
    /**
     * Static and shared by every call. buildPriceSpannable returns it, so an empty or null price
     * gets the span built by the previous non-empty call, or null if none has been built yet.
     */
    private static SpannableString spannableText;
    public ShopSearchAdapter() {
        super(R.layout.item_shop_search);
    }

    /**
     * For "12.50" the span covers index 2 to 5, so ".50" is drawn at 70% size. Text without a dot,
     * such as "12", is returned unstyled.
     */
    public  static SpannableString buildPriceSpannable(String price){
        if(!TextUtils.isEmpty(price)) {
            spannableText=new SpannableString(price);
            if (price.contains(".")) {
                spannableText.setSpan(new RelativeSizeSpan(0.7f), price.indexOf("."), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableText;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopSearchBean.ListBean.RecordsBean item) {
        holder.setText(R.id.item_tv_title, item.getName());
        TextView giftMsg=holder.getView(R.id.item_tv_gift);
        TextView rewardsMsg=holder.getView(R.id.item_tv_bonus);
        LinearLayout couponLayout = holder.getView(R.id.qh_layout);
        TextView couponMoney_tv=holder.getView(R.id.zh_pic);
        TextView Price=holder.getView(R.id.item_tv_goods_money);
        TextView showProductEstimate_tv=holder.getView(R.id.item_kyq_xj);

        if (TextUtils.isEmpty(item.getShowProductEstimate())){
            showProductEstimate_tv.setVisibility(View.GONE);
        }else {
            showProductEstimate_tv.setVisibility(View.VISIBLE);
            showProductEstimate_tv.setText(item.getShowProductEstimate());
        }

        SpannableString exclusivecouponPrice=buildPriceSpannable(item.getExclusiveCouponAmount());//优惠券金额

        RelativeLayout isLayout=holder.getView(R.id.animator_RelativeLayout);//是否显示直播特效
        LinearLayout animationLayout=holder.getView(R.id.animator_linearLayout);//是否显示直播特效

        // The badge container is shown only when the live-broadcast text is non-empty. The
        // animation below is set up either way.
        if (TextUtils.isEmpty(item.getLiveBroadcast())){
            isLayout.setVisibility(View.GONE);
        }else {
            isLayout.setVisibility(View.VISIBLE);
        }

        // The tag holds the listener added the last time this view was bound. Removing it first
        // leaves one listener per row instead of one per bind.
        if (holder.itemView.getTag()!=null){
            holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) holder.itemView.getTag());
        }
        View.OnAttachStateChangeListener listener=new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
                // Each attach loads a new animation from onlive_head_play and starts it on
                // animationLayout, so rows scrolled back into view animate again.
                animation = AnimationUtils.loadAnimation(mContext, R.anim.onlive_head_play);
                animationLayout.setAnimation(animation);
                animation.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        holder.itemView.addOnAttachStateChangeListener(listener);
        // Stored after adding, so the next bind of this view can find and remove this listener.
        holder.itemView.setTag(listener);

        // The amount must be numeric text. "5" shows the coupon block with the styled amount and a
        // 10 sp price, while "0" hides the block and uses 15 sp.
        if (!TextUtils.isEmpty(item.getExclusiveCouponAmount())&&Double.parseDouble(item.getExclusiveCouponAmount())>0){
            couponLayout.setVisibility(View.VISIBLE);
            couponMoney_tv.setText(exclusivecouponPrice);
            Price.setText("￥"+item.getPrice());
            Price.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);

        }else {
            couponLayout.setVisibility(View.GONE);
            Price.setText("￥"+item.getPrice());
            Price.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        }

        if (TextUtils.isEmpty(item.getGiftMsg())){
            giftMsg.setVisibility(View.GONE);
        }else {
            giftMsg.setVisibility(View.VISIBLE);
            giftMsg.setText(item.getGiftMsg());
        }

        if (TextUtils.isEmpty(item.getRewardsMsg())){
            rewardsMsg.setVisibility(View.GONE);
        }else {
            rewardsMsg.setVisibility(View.VISIBLE);
            rewardsMsg.setText(item.getRewardsMsg());
        }

        ImageView pic_iv=holder.getView(R.id.item_icon);

        // The radius is 10 dp converted to pixels. setRoundedCorners picks which of the four
        // corners are rounded.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, ArmsUtils.dip2px(mContext,10));
        transformation.setRoundedCorners(true, true, false, false);
        // DiskCacheStrategy.ALL caches both the source and the transformed image, so a row
        // scrolled back in can reuse the cropped result.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(),transformation)
                .error(R.mipmap.zw_ic).placeholder(R.mipmap.zw_ic).diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext).load(item.getPic()).apply(options).into(pic_iv);
    }
}
