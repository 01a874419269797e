/*
 * Binds product records to list rows. Each row shows the name, sales, optional estimate, gift and
 * rewards text, a live badge whose animation starts each time the row attaches, a coupon or plain
 * price block, and a Glide-loaded cover. Coupon amounts pass through spanDecimals, whose last
 * result is kept in a static field shared by all instances.
 */
package app.adapter;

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

import app.share.RoundedCornersTransformation;
import com.jess.arms.utils.ArmsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.RecordsBean;

//產品列表
public class ProductListAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    /**
     * Static, so one value is shared by all instances; each non-empty call to spanDecimals
     * replaces it.
     */
    private static SpannableString priceSpan;
    private Animation itemAnimation = null;
    /**
     * Read on every bind to pause or resume Glide for the context.
     */
    private boolean pauseLoading;


    public ProductListAdapter() {
        super(R.layout.item_product_list);
        pauseLoading = false;
    }

    /**
     * 小数部分按 0.7 倍字号显示，为空时返回上一次的结果
     */
    public static SpannableString spanDecimals(String text) {
        if (!TextUtils.isEmpty(text)) {
            priceSpan = new SpannableString(text);
            // For "8.80" the span covers ".80", from the dot to the end, at 0.7 times the size;
            // text without a dot is left plain.
            if (text.contains(".")){
                priceSpan.setSpan(new RelativeSizeSpan(0.7f),text.indexOf("."),text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        return priceSpan;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        //產品名
        helper.setText(R.id.tv_product_name, item.getName());
        // 銷量
        helper.setText(R.id.tv_sale, "销量：" + item.getSale());

        TextView tv_gift_msg = helper.getView(R.id.tv_gift_msg);
        TextView tv_rewardsMsg = helper.getView(R.id.tv_rewardsMsg);
        RelativeLayout rl_coupon_shop = helper.getView(R.id.rl_coupon_shop);
        LinearLayout ll_coupon_shop = helper.getView(R.id.ll_coupon_shop);
        TextView tv_coupon_amount = helper.getView(R.id.tv_coupon_amount);
        TextView tv_price = helper.getView(R.id.tv_price);

        TextView tv_product_estimate = helper.getView(R.id.tv_product_estimate);
        if(TextUtils.isEmpty(item.getShowProductEstimate())){
            tv_product_estimate.setVisibility(View.GONE);
        }else {
            tv_product_estimate.setVisibility(View.VISIBLE);
            tv_product_estimate.setText(item.getShowProductEstimate());
        }

        // For an empty amount this returns the previous span, but it is displayed only in the
        // coupon branch, which requires a non-empty amount.
        SpannableString coupon_Span = spanDecimals(item.getExclusiveCouponAmount());

        RelativeLayout rl_onlive_home = helper.getView(R.id.rl_onlive_home);
        LinearLayout ll_onlive_anim = helper.getView(R.id.ll_onlive_anim);
        if (TextUtils.isEmpty(item.getLiveBroadcast())){
            rl_onlive_home.setVisibility(View.GONE);
        }else {
            rl_onlive_home.setVisibility(View.VISIBLE);
        }

        //直播btn
        if (helper.itemView.getTag() != null) {
            // The reused itemView still carries the listener from its last bind, kept in the tag.
            // Removing it first stops listeners from piling up and starting the animation several
            // times per attach.
            helper.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) helper.itemView.getTag());
        }
        View.OnAttachStateChangeListener mOnAttachStateChangeLis = new View.OnAttachStateChangeListener() {//item即将显示的时候播放动画
            @Override
            public void onViewAttachedToWindow(View v) {
                // Loaded anew on each attach, so the animation restarts whenever the row scrolls
                // back into view.
                itemAnimation = AnimationUtils.loadAnimation(mContext, R.anim.onlive_head_play);
                ll_onlive_anim.setAnimation(itemAnimation);//为item子view播放动画
                itemAnimation.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };

        helper.itemView.addOnAttachStateChangeListener(mOnAttachStateChangeLis);
        helper.itemView.setTag(mOnAttachStateChangeLis);


        // 有优惠券
        if (!TextUtils.isEmpty(item.getExclusiveCouponAmount()) && !(Double.parseDouble(item.getExclusiveCouponAmount()) <= 0)) {
            // Reached only when the amount is non-empty and parses above zero, e.g. "2.5"; "0"
            // falls to the plain branch.
            ll_coupon_shop.setVisibility(View.VISIBLE);
            tv_coupon_amount.setText(coupon_Span);
            tv_price.setText("￥" + item.getPrice());
            // The price is 10sp beside a coupon and 15sp otherwise; both branches set it for
            // recycled rows.
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // 没有优惠券
        } else {
            ll_coupon_shop.setVisibility(View.GONE);
            tv_price.setText("￥" + item.getPrice());
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }


        if (TextUtils.isEmpty(item.getGiftMsg())){
            tv_gift_msg.setVisibility(View.GONE);
        }else {
            tv_gift_msg.setVisibility(View.VISIBLE);
            tv_gift_msg.setText(item.getGiftMsg());
        }

        if (TextUtils.isEmpty(item.getRewardsMsg())){
            tv_rewardsMsg.setVisibility(View.GONE);
        }else {
            tv_rewardsMsg.setVisibility(View.VISIBLE);
            tv_rewardsMsg.setText(item.getRewardsMsg());
        }

        // 封面
        ImageView imageView = helper.getView(R.id.iv_cover);
        RoundedCornersTransformation roundedCornersTransformation
                = new RoundedCornersTransformation(mContext, ArmsUtils.dip2px(mContext, 10));
        roundedCornersTransformation.setRoundedCorners(true, true, false, false);
        // CenterCrop runs before the 10dp corner transformation; one picture is both placeholder
        // and error image.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), roundedCornersTransformation)
                .error(R.mipmap.empty_pic_home)
                .placeholder(R.mipmap.empty_pic_home)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        // Pausing or resuming acts on every Glide request for the context, not only this row.
        if (pauseLoading){
            Glide.with(mContext).pauseRequests();
        }else {
            Glide.with(mContext).resumeRequests();
        }
        Glide.with(mContext).load(item.getPic()).apply(requestOptions).into(imageView);
    }
}
