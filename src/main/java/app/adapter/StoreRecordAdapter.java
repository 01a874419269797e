/*
 * Binds store product records into cards showing title, image, price, optional coupon amount,
 * estimate, gift and reward messages, and a live badge. formatPriceSpan shrinks a coupon amount's
 * decimal part, and convert uses it when the coupon is positive. Each bind replaces the view's
 * attach listener, stored in the view tag, so an animation on animLayout replays whenever the row
 * attaches to the window. The whole bind sits in a try block, so a bad field such as an unparsable
 * coupon amount leaves the row partly bound and only prints the stack trace.
 */
package app.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.StoreRecordsBean;

import app.share.RoundedCornersTransformation;
import com.jess.arms.utils.ArmsUtils;

public class StoreRecordAdapter extends BaseQuickAdapter<StoreRecordsBean, BaseViewHolder> {
    /**
     * Static and shared by every instance. formatPriceSpan overwrites it and then returns it.
     */
    private static SpannableString decimalSpan;
    private Animation attachAnimation;

    public StoreRecordAdapter() {
        super(R.layout.item_store_record);
    }

    /**
     * Shrinks the text from the decimal point to the end to 70% size. For example, "12.50" keeps
     * "12" at full size and draws ".50" at 0.7. A string without a point is wrapped with no span.
     */
    public static SpannableString formatPriceSpan(String amountStr) {
        RelativeSizeSpan decimalPartSize;
        if (!TextUtils.isEmpty(amountStr)) {
            decimalSpan = new SpannableString(amountStr);
            if (amountStr.contains(".")) {
                decimalPartSize = new RelativeSizeSpan(0.7f);
                decimalSpan.setSpan(decimalPartSize, amountStr.indexOf("."), amountStr.length(), 33);
            }
        }
        return decimalSpan;
    }

    @Override
    protected void convert(final BaseViewHolder helper, StoreRecordsBean item) {
        try {
            helper.setText(R.id.goods_title, item.getName());
            TextView cardGift = helper.getView(R.id.item_tv_gift);
            TextView cardReward = helper.getView(R.id.cardreward);
            LinearLayout ll_couponamount = helper.getView(R.id.lll_couponamount);
            TextView tv_couponamount = helper.getView(R.id.tv_couponamount);
            TextView tv_goods_price = helper.getView(R.id.tv_goods_price);
            TextView tv_goods_tuisong = helper.getView(R.id.tv_goods_tuisong);
            // The estimate line is hidden for empty text, so a recycled row does not keep another
            // item's estimate.
            if (TextUtils.isEmpty(item.getShowProductEstimate())) {
                tv_goods_tuisong.setVisibility(View.GONE);
            } else {
                tv_goods_tuisong.setVisibility(View.VISIBLE);
                tv_goods_tuisong.setText(item.getShowProductEstimate());
            }
            SpannableString price = formatPriceSpan(item.getExclusiveCouponAmount());
            RelativeLayout rlLive = helper.getView(R.id.rl_live);
            LinearLayout animLayout = helper.getView(R.id.animLayout);

            if (TextUtils.isEmpty(item.getLiveBroadcast())) {
                rlLive.setVisibility(View.GONE);
            } else {
                rlLive.setVisibility(View.VISIBLE);
            }

            // drop the listener left from the previous bind of this recycled view
            if (helper.itemView.getTag() != null) {
                helper.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) helper.itemView.getTag());
            }
            // The animation starts on each attach, so scrolling a row back into view replays it. A
            // detach needs no work.
            View.OnAttachStateChangeListener mOnAttachStateChangeListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // attachAnimation is one field on the adapter, so it holds only the most
                    // recently started animation.
                    attachAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_shopcar);
                    animLayout.setAnimation(attachAnimation);
                    attachAnimation.start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };
            helper.itemView.addOnAttachStateChangeListener(mOnAttachStateChangeListener);
            // The next bind of this view reads the tag to remove this listener. Without it,
            // listeners would pile up and start several animations per attach.
            helper.itemView.setTag(mOnAttachStateChangeListener);

            // An empty coupon hides the coupon row and shows the price at 15sp. A positive coupon
            // such as "3.5" shows the span and shrinks the price to 10sp. Zero or a negative value
            // behaves like empty.
            if (TextUtils.isEmpty(item.getExclusiveCouponAmount())) {
                ll_couponamount.setVisibility(View.GONE);
                tv_goods_price.setText("￥" + item.getPrice()+"");
                tv_goods_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else if (Double.parseDouble(item.getExclusiveCouponAmount()) > 0) {
                ll_couponamount.setVisibility(View.VISIBLE);
                tv_couponamount.setText(price);
                tv_goods_price.setText("￥" + item.getPrice()+"");
                tv_goods_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                ll_couponamount.setVisibility(View.GONE);
                tv_goods_price.setText("￥" + item.getPrice());
                tv_goods_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }

            // Taps on the whole card and on the go button reach the host's item-child-click
            // listener.
            helper.addOnClickListener(R.id.layout_item);
            helper.addOnClickListener(R.id.go);
            if (TextUtils.isEmpty(item.getGiftMsg())) {
                cardGift.setVisibility(View.GONE);
            } else {
                cardGift.setVisibility(View.VISIBLE);
                cardGift.setText(item.getGiftMsg());
            }
            if (TextUtils.isEmpty(item.getRewardsMsg())) {
                cardReward.setVisibility(View.GONE);
            } else {
                cardReward.setVisibility(View.VISIBLE);
                cardReward.setText(item.getRewardsMsg());
            }

            SimpleDraweeView simpleDraweeView = helper.getView(R.id.goods_img);
            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(mContext, ArmsUtils.dip2px(mContext, 10.0f));
            roundedCornersTransformation.setRoundedCorners(true, true, false, false);
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CenterCrop(), roundedCornersTransformation)
                    .error(R.mipmap.zw_ic)
                    .placeholder(R.mipmap.zw_ic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Fresco loads the picture directly from the item's URL string.
            simpleDraweeView.setImageURI(item.getPic());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
