/*
 * Binds a sectioned store goods list: header rows show either a loading layout or an auto-playing
 * image carousel, and other rows show a product card. BaseSectionQuickAdapter calls convertHead
 * for header items and convert for product items while binding. A type 1 header hands its holder
 * to the registered ItemActionListener. A type 2 header fills the Banner, and tapping a slide that
 * has a URL opens BannerDetailActivity through openBannerDetail. buildPriceSpan is static and
 * stores its result in a static field, so an empty price returns the span built by the previous
 * non-empty call, or null before any.
 */
package app.adapter;

import android.content.Intent;
import android.graphics.Outline;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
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
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.GlideImageLoader;
import com.jalrirex.kxx.mvp.model.entity.StoreChildBean;
import com.jalrirex.kxx.mvp.ui.activity.BannerDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.youth.banner.listener.OnBannerListener;
import app.share.RoundedCornersTransformation;
import com.jess.arms.utils.ArmsUtils;

public class BannerGoodsAdapter extends BaseSectionQuickAdapter<StoreChildBean, BaseViewHolder> {
    private Map<Integer, BaseViewHolder> holderMap = new HashMap<>();
    /**
     * Holds the most recently loaded live-badge animation; every row that attaches replaces it, so
     * after several attaches it refers only to the last one.
     */
    private Animation animation = null;
    private ItemActionListener listener;
    /**
     * Shared by all buildPriceSpan calls across all instances; it keeps the last span built from a
     * non-empty price.
     */
    private static SpannableString priceSpan;

    public BannerGoodsAdapter(int layoutResId, int spanCount, List<StoreChildBean> data) {
        super(layoutResId, spanCount, data);

    }
    /**
     * Shrinks everything from the first dot onward to 70% size, so "12.50" gets the span over
     * ".50" (indices 2 to 5), while "12" gets no span; a null or empty price skips rebuilding and
     * returns the previous shared span.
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
    /**
     * Starts BannerDetailActivity from the adapter context with the slide URL, a fixed "from"
     * value of 1, the share title and description, and the slide name as extras.
     */
    private void openBannerDetail(String url, String name, String shareTitle, String shareDes) {
        Intent a = new Intent(mContext, BannerDetailActivity.class);
        a.putExtra("url", url);
        a.putExtra("from",1);
        a.putExtra("shareTitle",shareTitle);
        a.putExtra("shareDes",shareDes);
        a.putExtra("bannerName",name);
        mContext.startActivity(a);
    }
    @Override
    protected void convert(BaseViewHolder holder, StoreChildBean storeChildBeans) {
        holder.setText(R.id.h1,storeChildBeans.getMyRecordsBean().getName());
        final TextView gift = holder.getView(R.id.h4);
        TextView rewards = holder.getView(R.id.h3);
        RelativeLayout layoutTop = holder.getView(R.id.f9);

        LinearLayout coupon = holder.getView(R.id.qh_layout);
        TextView couponTxt = holder.getView(R.id.tv_coupon_amount);
        TextView amount = holder.getView(R.id.f4);
        final TextView ptePrice = holder.getView(R.id.f6);
        // An empty or null estimate hides the view; the explicit VISIBLE in the other branch is
        // needed because a recycled view may still be GONE from an earlier row.
        if(TextUtils.isEmpty(storeChildBeans.getMyRecordsBean().getShowProductEstimate())){
            ptePrice.setVisibility(View.GONE);
        }else {
            ptePrice.setVisibility(View.VISIBLE);
            ptePrice.setText(storeChildBeans.getMyRecordsBean().getShowProductEstimate());
        }
        // Built before the coupon check, but only shown in the branch below where the amount is
        // non-empty and positive, so the shared-span fallback for empty input never reaches the
        // screen.
        SpannableString couponSpan = buildPriceSpan(storeChildBeans.getMyRecordsBean().getExclusiveCouponAmount());

        final RelativeLayout liveRoom = holder.getView(R.id.f11);
        final LinearLayout liveTop = holder.getView(R.id.f12);
        // The live room badge depends only on whether the live broadcast text is non-empty; the
        // badge's content is not set here.
        if(TextUtils.isEmpty(storeChildBeans.getMyRecordsBean().getLiveBroadcast())){
            liveRoom.setVisibility(View.GONE);
        }else {
            liveRoom.setVisibility(View.VISIBLE);
        }
        // drop the attach listener left on a recycled item view
        if(holder.itemView.getTag()!=null) {
            // The item view's tag is used only to carry this listener, so the cast holds as long
            // as nothing else tags the item view.
            holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) holder.itemView.getTag());
        }
        // Reloads and replays the append animation on the live top layout each time the row
        // attaches to the window, for example when it scrolls back into view; it runs even when
        // the live room is hidden.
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
        // Keeping the listener on the tag lets the next bind of this recycled view remove it, so
        // one view never collects several attach listeners.
        holder.itemView.setTag(listener);
        // An empty amount or a value of zero or less hides the coupon and shows the price at 15sp;
        // a positive value such as "5.00" shows the coupon and shrinks the price to 10sp. Both
        // branches set the size because recycled views keep the old one. A non-numeric amount
        // makes parseDouble throw NumberFormatException.
        if(TextUtils.isEmpty(storeChildBeans.getMyRecordsBean().getExclusiveCouponAmount())||Double.parseDouble(storeChildBeans.getMyRecordsBean().getExclusiveCouponAmount())<=0){
            coupon.setVisibility(View.GONE);
            amount.setText("￥" + storeChildBeans.getMyRecordsBean().getPrice());
            amount.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        }else {
            coupon.setVisibility(View.VISIBLE);
            couponTxt.setText(couponSpan);
            amount.setText("￥" + storeChildBeans.getMyRecordsBean().getPrice());
            amount.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }

        if(TextUtils.isEmpty(storeChildBeans.getMyRecordsBean().getGiftMsg())){
            gift.setVisibility(View.GONE);
        }else {
            gift.setVisibility(View.VISIBLE);
            gift.setText(storeChildBeans.getMyRecordsBean().getGiftMsg());
        }

        if(TextUtils.isEmpty(storeChildBeans.getMyRecordsBean().getRewardsMsg())){
            rewards.setVisibility(View.GONE);
        }else {
            rewards.setVisibility(View.VISIBLE);
            rewards.setText(storeChildBeans.getMyRecordsBean().getRewardsMsg());
        }

        ImageView img = holder.getView(R.id.goodeAvatar);
        // The corner radius is 10dp converted to pixels for this screen's density.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext,ArmsUtils.dip2px(mContext,10));
        //只是绘制左上角和右上角圆角
        transformation.setRoundedCorners(true, true, false, false);
        // CenterCrop runs before the corner transformation, so the top corners are cut from the
        // already cropped image; the same placeholder serves while loading and on error.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), transformation)
                .error(R.mipmap.comment_place_img)
                .placeholder(R.mipmap.comment_place_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(storeChildBeans.getMyRecordsBean().getPic()).apply(options).into(img);
        // Clicks on the card layout reach the adapter's OnItemChildClickListener rather than an
        // item click listener.
        holder.addOnClickListener(R.id.f9);
    }
    @Override
    protected void convertHead(BaseViewHolder holder, StoreChildBean storeChildBeans) {
        RelativeLayout loadLayout = holder.getView(R.id.f1);
        Banner banner = holder.getView(R.id.banner_layout);
        // Type 1 shows the loading layout and calls the listener with an empty message; with no
        // listener set, nothing else happens. Types other than 1 and 2 leave both views as they
        // were.
        if(storeChildBeans.getType() == 1){
            banner.setVisibility(View.GONE);
            loadLayout.setVisibility(View.VISIBLE);
            if(listener!=null){
                listener.onItemAction(holder,"");
            }
        }else if(storeChildBeans.getType() == 2){
            banner.setVisibility(View.VISIBLE);
            loadLayout.setVisibility(View.GONE);
            List<String> bannerList = new ArrayList<>();

            // With a null carousel list no images, loader or click listener are set, but
            // banner.start() below still runs with whatever the banner already held.
            if(storeChildBeans.getMerchantCarousel() != null) {
                bannerList.clear();
                for (int i = 0; i < storeChildBeans.getMerchantCarousel().size(); i++) {
                    bannerList.add(storeChildBeans.getMerchantCarousel().get(i).getPic());
                }
                //设置图片集合
                banner.setImages(bannerList);
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置图片加载器
                banner.setImageLoader(new GlideImageLoader());
                banner.isAutoPlay(true);
                // Rounds the outline with a 25px radius; because clipping to the outline is
                // switched off just below, the outline does not crop the banner's content.
                banner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 25);
                    }
                });
                banner.setClipToOutline(false);
                //设置轮播时间
                banner.setDelayTime(3000);
                banner.setIndicatorGravity(BannerConfig.CENTER);
                // The slide is looked up in the carousel list when the tap happens, using the
                // banner position; a slide with an empty or null URL does nothing.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if(TextUtils.isEmpty(storeChildBeans.getMerchantCarousel().get(position).getUrl())) {
                            return;
                        }
                        openBannerDetail(storeChildBeans.getMerchantCarousel().get(position).getUrl(),
                                storeChildBeans.getMerchantCarousel().get(position).getName(),
                                storeChildBeans.getMerchantCarousel().get(position).getShareTitle(),
                                storeChildBeans.getMerchantCarousel().get(position).getShareDescribe());
                    }
                });

            }
            //开始自动轮播
            banner.start();

        }
    }


    /**
     * Must be set before a type 1 header binds, or that bind skips the callback.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }
    /**
     * Receives the header holder when the loading layout is shown; the message argument is always
     * empty in this adapter.
     */
    public interface ItemActionListener {
        void onItemAction(BaseViewHolder helper, String msg);
    }
}
