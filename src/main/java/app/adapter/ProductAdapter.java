/*
 * Binds product rows: the title, the estimate text, a coupon badge, the price, gift and rewards
 * messages, a live indicator with a rotating animation, and the thumbnail. buildPriceSpan shrinks
 * the digits after the decimal point of the coupon amount. Each bind replaces the row's
 * attach-state listener, and that listener starts the rotation every time the row is attached. The
 * whole bind runs inside a try/catch, so an exception leaves the row partly bound and is logged
 * instead of stopping the list.
 */
package app.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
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
import com.jalrirex.kxx.mvp.model.entity.RecordsBean;
import app.share.RoundedCornersTransformation;
import com.jess.arms.utils.ArmsUtils;

public class ProductAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    /**
     * Holds the animation most recently started by any row. All rows share it, and each attach
     * overwrites it.
     */
    private Animation attachAnimation = null;
    /**
     * A static field shared by every caller. buildPriceSpan only reassigns it for non-empty input,
     * so an empty input returns the span from the previous call, or null if none has been built
     * yet.
     */
    private static SpannableString priceSpan;

    public ProductAdapter() {
        super(R.layout.list_item_quan);
    }


    /**
     * For example, "12.50" gives a span where ".50" (index 2 to 5) is drawn at 70% size and "12"
     * stays full size. A string without a dot keeps its normal size throughout.
     */
    public static SpannableString buildPriceSpan(String str) {

        if (!TextUtils.isEmpty(str)) {
            priceSpan = new SpannableString(str);
            if (str.contains(".")) {
                priceSpan.setSpan(new RelativeSizeSpan(0.7f), str.indexOf("."), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return priceSpan;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {

        try {
            helper.setText(R.id.title, item.getName());
            TextView quan_ticket = helper.getView(R.id.quan_ticket);
            TextView gift = helper.getView(R.id.gift);
            LinearLayout layout_ticket = helper.getView(R.id.layout_ticket);
            TextView ticket_price = helper.getView(R.id.ticket_price);
            final TextView price = helper.getView(R.id.price);
            final TextView commission = helper.getView(R.id.commission);
            if (TextUtils.isEmpty(item.getShowProductEstimate())) {
                commission.setVisibility(View.GONE);
            } else {
                commission.setVisibility(View.VISIBLE);
                commission.setText(item.getShowProductEstimate());
            }
            // The span is built before the amount is checked, but it is only used when the coupon
            // branch below shows the badge.
            SpannableString text = buildPriceSpan(item.getExclusiveCouponAmount());
            RelativeLayout relativeLayout = helper.getView(R.id.relativeLayout);
            final LinearLayout animation_image = helper.getView(R.id.animation_image);
            // The live container is shown only for a non-empty live-broadcast value, yet the
            // animation listener below is attached in either case.
            if (TextUtils.isEmpty(item.getLiveBroadcast())) {
                relativeLayout.setVisibility(View.GONE);
            } else {
                relativeLayout.setVisibility(View.VISIBLE);
            }

            if (helper.itemView.getTag() != null) {
                //移除View绑定监听之前的对象，防止多次触发加载
                helper.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) helper.itemView.getTag());
            }
            // On each attach, a new rotaterepate animation is loaded and started on the indicator.
            // The detach callback does nothing, so nothing stops the animation when the row leaves
            // the window.
            View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    attachAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotaterepate);
                    animation_image.setAnimation(attachAnimation);
                    attachAnimation.start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            };
            helper.itemView.addOnAttachStateChangeListener(listener);
            // Storing the listener as the item view's tag lets the next bind of this recycled view
            // find it and remove it.
            helper.itemView.setTag(listener);

            // The coupon is shown only for an amount that parses to more than zero. For example,
            // "" or "0" hide it and show the price at 15sp, while "5.00" shows the badge with the
            // price at 11sp. A non-numeric amount makes parseDouble throw, and the catch then
            // skips the rest of the bind: gift, rewards and thumbnail.
            if (TextUtils.isEmpty(item.getExclusiveCouponAmount()) || Double.parseDouble(item.getExclusiveCouponAmount()) <= 0) {
                layout_ticket.setVisibility(View.GONE);
                price.setText("￥" + item.getPrice());
                price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else {
                layout_ticket.setVisibility(View.VISIBLE);
                ticket_price.setText(text);
                price.setText("￥" + item.getPrice());
                price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            }

            // Clicks on these two views go to the adapter's child click listener.
            helper.addOnClickListener(R.id.layout_free_delivery);
            helper.addOnClickListener(R.id.layout_7return);
            if (TextUtils.isEmpty(item.getGiftMsg())) {
                gift.setVisibility(View.GONE);
            } else {
                gift.setVisibility(View.VISIBLE);
                gift.setText(item.getGiftMsg());
            }

            if(TextUtils.isEmpty(item.getRewardsMsg())){
                quan_ticket.setVisibility(View.GONE);
            }else{
                quan_ticket.setVisibility(View.VISIBLE);
                quan_ticket.setText(item.getRewardsMsg());
            }

            SimpleDraweeView draweeView = helper.getView(R.id.thumbnail);
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, ArmsUtils.dip2px(mContext, 10));
            transformation.setRoundedCorners(true, true, false, false);
            RequestOptions options = new RequestOptions()
                    .transform(
                            new CenterCrop(),
                            transformation)
                    .error(R.mipmap.default_pic)
                    .placeholder(R.mipmap.default_pic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The thumbnail is loaded by Fresco's SimpleDraweeView straight from the picture URL.
            draweeView.setImageURI(item.getPic());
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("bug11", "convert: "+e.getMessage());
        }

    }
}
