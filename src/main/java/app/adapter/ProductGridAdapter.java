/*
 * Binds product records to grid cards. Each card shows the name, sales, optional estimate, gift
 * and rewards text, a live badge whose animation starts each time the card attaches, and a coupon
 * or plain price block. A Glide-loaded cover completes the card. Coupon amounts pass through
 * spanDecimals, which keeps its last result in a static field shared by all instances. Each bind
 * also pauses or resumes Glide for the context according to pauseLoading.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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

//產品 Grid 列表
public class ProductGridAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    /**
     * Static, so one value is shared by all instances; each non-empty call to spanDecimals
     * replaces it.
     */
    private static SpannableString priceSpan;
    private StaggeredGridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    /**
     * When true, every bind pauses Glide requests for the context; when false, every bind resumes
     * them.
     */
    private boolean pauseLoading;

    private Animation itemAnimation = null;


    public ProductGridAdapter() {
        super(R.layout.item_home_product);
        pauseLoading = false;
    }

    /**
     * 小数部分按 0.7 倍字号显示，为空时返回上一次的结果
     */
    public static SpannableString spanDecimals(String text) {
        if (!TextUtils.isEmpty(text)) {
            priceSpan = new SpannableString(text);
            // For "12.50" the span covers ".50", from indexOf(".") to the end, drawn at 0.7 times
            // the size; text without a dot gets no span.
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
         TextView tv_originPrice = helper.getView(R.id.tv_originPrice);
         RelativeLayout rl_coupon_shop = helper.getView(R.id.rl_coupon_shop);
         RelativeLayout rl_coupon_return = helper.getView(R.id.rl_coupon_return);
         LinearLayout ll_coupon_shop = helper.getView(R.id.ll_coupon_shop);
         TextView tv_coupon_amount = helper.getView(R.id.tv_coupon_amount);
         TextView tv_price = helper.getView(R.id.tv_price);
         TextView tv_rewardsMsg = helper.getView(R.id.tv_rewardsMsg);

         RelativeLayout rl_onlive_home = helper.getView(R.id.rl_onlive_home);
         LinearLayout ll_onlive_anim = helper.getView(R.id.ll_onlive_anim);

         TextView tv_product_estimate = helper.getView(R.id.tv_product_estimate);
         if(TextUtils.isEmpty(item.getShowProductEstimate())){
             tv_product_estimate.setVisibility(View.GONE);
         }else {
             tv_product_estimate.setVisibility(View.VISIBLE);
             tv_product_estimate.setText(item.getShowProductEstimate());
         }

         // For an empty amount this returns the previous span, but that value is shown only inside
         // the coupon branch, which requires a non-empty amount.
         SpannableString coupon_Span = spanDecimals(item.getExclusiveCouponAmount());
        if (TextUtils.isEmpty(item.getLiveBroadcast())){
            rl_onlive_home.setVisibility(View.GONE);
        }else {
            rl_onlive_home.setVisibility(View.VISIBLE);
        }

        //直播btn
        if (helper.itemView.getTag() != null) {
            // The holder's itemView is reused, so the listener added on its last bind is removed
            // first, with the tag as its store. Without this, each rebind would add another
            // listener and start the animation once per listener. The cast expects nothing else
            // stored in the tag.
            helper.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) helper.itemView.getTag());
        }
        View.OnAttachStateChangeListener mOnAttachStateChangeLis = new View.OnAttachStateChangeListener() {//item即将显示的时候播放动画
            @Override
            public void onViewAttachedToWindow(View v) {
                // Loaded anew on each attach, so the animation restarts whenever the card scrolls
                // back into view, whether or not the live badge is visible.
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
            // Reached only when the amount is non-empty and parses above zero, e.g. "3" or "0.5";
            // "0" or "-1" fall to the plain branch.
            tv_originPrice.setVisibility(View.GONE);
            ll_coupon_shop.setVisibility(View.VISIBLE);
            tv_coupon_amount.setText(coupon_Span);
            tv_price.setText("￥" + item.getPrice());
            // The price is 10sp beside a coupon and 15sp otherwise; both branches set it because
            // the view is recycled.
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // 没有优惠券
        } else {
            ll_coupon_shop.setVisibility(View.GONE);
            tv_price.setText("￥" + item.getPrice());
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            if (item.getShowOriginal() == 1){
                tv_originPrice.setVisibility(View.VISIBLE);
                tv_originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);// 设置中划线并加清晰
                tv_originPrice.setText(item.getOriginalPrice());
            }else {
                tv_originPrice.setVisibility(View.GONE);
            }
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
        // Only the corners chosen by the first two flags are rounded, with a 10dp radius converted
        // to pixels.
        roundedCornersTransformation.setRoundedCorners(true, true, false, false);
        // CenterCrop runs before the corner transformation; one picture serves as both placeholder
        // and error image.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), roundedCornersTransformation)
                .error(R.mipmap.empty_pic_home)
                .placeholder(R.mipmap.empty_pic_home)
                .diskCacheStrategy(DiskCacheStrategy.ALL);


        // pauseRequests and resumeRequests act on the whole request manager for the context, not
        // just this card, so the flag affects every image load in that context.
        if (pauseLoading){
            Glide.with(mContext).pauseRequests();
        }else {
            Glide.with(mContext).resumeRequests();
        }
        Glide.with(mContext)
                .load(item.getPic())
                .apply(requestOptions)
                .into(imageView);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setPauseLoading(boolean pauseLoading) {
        this.pauseLoading = pauseLoading;
    }

    public void setLayoutManager(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
