/*
 * Binds live-broadcast records into one of two row styles, chosen by layoutMode. Mode 0 renders a
 * schedule row with a status label and an action view. Any other value renders an anchor card with
 * an avatar, a live badge and up to two product thumbnails. The caller supplies the layout
 * resource, so the mode chosen must match the view ids that the layout contains. Both renderers
 * load the cover into iv_thumbnail through the RoundedCornersTransformation with a 10dp radius on
 * selected corners.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.MyLiveListBean;

import app.share.RoundedCornersTransformation;
import com.jess.arms.utils.ArmsUtils;

public class LiveListAdapter extends BaseQuickAdapter<MyLiveListBean.RecordsBean, BaseViewHolder> {

    /**
     * This field is public and mutable, and convert reads it on every bind, so a change only
     * affects rows bound afterwards. The one-argument constructor leaves it at 0.
     */
    public int layoutMode = 0;

    public LiveListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Pass any non-zero style when the layout is an anchor-card layout, so that convert takes
     * bindAnchorItem.
     */
    public LiveListAdapter(int layoutResId, int layoutStyle) {
        super(layoutResId);
        this.layoutMode = layoutStyle;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLiveListBean.RecordsBean item) {

        // The test is equality with 0, so 1, 2 or a negative value all select the anchor
        // rendering.
        if (layoutMode == 0) {
            bindLiveItem(helper, item);
        } else {
            bindAnchorItem(helper, item);
        }
    }


    private void bindLiveItem(BaseViewHolder helper, MyLiveListBean.RecordsBean item) {
        // setRoundedCorners takes four flags. Only the first and third are true here, so just
        // those two corners are rounded, using 10dp converted to pixels.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, ArmsUtils.dip2px(mContext, 10.0F));
        transformation.setRoundedCorners(true, false, true, false);
        RequestOptions options = new RequestOptions()
                .transform(transformation);

        // asBitmap makes Glide decode a still Bitmap, which is the input the bitmap transformation
        // above works on.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getCoverPicUrl())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_thumbnail));

        helper.setText(R.id.tv_title, item.getUlbName());
        helper.setText(R.id.tv_live_time, item.getLiveTime());
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvLiveOn = helper.getView(R.id.tv_live_on);

        // Each status from 0 to 6 sets three things: the label text, whether tv_live_on shows, and
        // the label colour. Statuses 2 and 5 use the lighter #999999 and hide tv_live_on. Status 6
        // uses #FF4C6D, and the rest use #333333. A status outside 0 to 6 leaves all three as the
        // reused view had them.
        switch (item.getLiveStatus()) {
            case 0:
                tvStatus.setText("未开始");
                tvLiveOn.setVisibility(View.GONE);
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                tvStatus.setText("正在直播");
                tvLiveOn.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                tvStatus.setText("已结束");
                tvLiveOn.setVisibility(View.GONE);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
            case 3:
                tvStatus.setText("等待回播");
                tvLiveOn.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 4:
                tvStatus.setText("可回播");
                tvLiveOn.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 5:
                tvStatus.setText("已过期");
                tvLiveOn.setVisibility(View.GONE);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
            case 6:
                tvStatus.setText("可开始");
                tvLiveOn.setVisibility(View.VISIBLE);
                tvStatus.setTextColor(Color.parseColor("#FF4C6D"));
                break;
        }

        // Taps on tv_live_on reach the owning screen's child-click listener whenever the status
        // above left the view visible; a GONE view cannot be tapped.
        helper.addOnClickListener(R.id.tv_live_on);
    }

    /**
     * This method renders the same cover and title as bindLiveItem, then adds the anchor name,
     * avatar, live badge and product strip.
     */
    private void bindAnchorItem(BaseViewHolder helper, MyLiveListBean.RecordsBean item) {
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, ArmsUtils.dip2px(mContext, 10.0F));
        transformation.setRoundedCorners(true, false, true, false);
        RequestOptions options = new RequestOptions()
                .transform(transformation);

        Glide.with(mContext)
                .asBitmap()
                .load(item.getCoverPicUrl())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_thumbnail));

        helper.setText(R.id.tv_title, item.getUlbName());
        //主播名称
        helper.setText(R.id.tv_anchor_name, item.getNickname());

        ImageView headImage = helper.getView(R.id.iv_head_image);
        LinearLayout bottomLayout = helper.getView(R.id.ll_bottom_container);

        ImageView imgGoods1 = helper.getView(R.id.iv_goods_img_1);
        ImageView imgGoods2 = helper.getView(R.id.iv_goods_img_2);

        RelativeLayout rlGoods2 = helper.getView(R.id.rl_goods_2);
        TextView tvMore = helper.getView(R.id.tv_more);

        // Statuses 1 and 0 show the badge, each with its own drawable. Every other status hides
        // it, so a row reused from a live record loses its badge.
        if (item.getLiveStatus() == 1) {
            helper.setVisible(R.id.iv_live_status, true);
            helper.setImageResource(R.id.iv_live_status, R.drawable.shap_line_live_ing);
        } else if (item.getLiveStatus() == 0) {
            helper.setVisible(R.id.iv_live_status, true);
            helper.setImageResource(R.id.iv_live_status, R.drawable.shap_line_live_start);
        } else {
            helper.setVisible(R.id.iv_live_status, false);
        }


        // CenterCrop followed by CircleCrop turns the icon into a round avatar.
        Glide.with(mContext)
                .load(item.getIconUrl())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new CircleCrop())
                ).into(headImage);

        //goods
        if (item.getProductCount() > 0) {
            // The product count drives the thumbnail strip. A count of 1 loads only the first
            // image, 2 loads both, and 3 or more loads both plus a "+N" badge. A count of 0 or
            // less hides the whole strip. getProduct must hold at least as many entries as the
            // images read, or get(0) or get(1) throws IndexOutOfBoundsException.
            bottomLayout.setVisibility(View.VISIBLE);
            if (item.getProductCount() == 1) {
                // The single-product case hides the second thumbnail's container, which also hides
                // the "more" badge when the layout keeps the badge inside it.
                rlGoods2.setVisibility(View.GONE);
                RequestOptions goodsOptions = new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners(ArmsUtils.dip2px(mContext, 5.0F)));

                Glide.with(mContext)
                        .load(item.getProduct().get(0).getProductPic())
                        .apply(goodsOptions)
                        .into(imgGoods1);
            } else if (item.getProductCount() == 2) {
                // tvMore is hidden explicitly because a reused row may have shown it for a record
                // with three or more products.
                rlGoods2.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.GONE);

                RequestOptions goodsOptions = new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners(ArmsUtils.dip2px(mContext, 5.0F)));

                Glide.with(mContext)
                        .load(item.getProduct().get(0).getProductPic())
                        .apply(goodsOptions)
                        .into(imgGoods1);

                Glide.with(mContext)
                        .load(item.getProduct().get(1).getProductPic())
                        .apply(goodsOptions)
                        .into(imgGoods2);

            } else {
                rlGoods2.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.VISIBLE);

                RequestOptions goodsOptions = new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners(ArmsUtils.dip2px(mContext, 5.0F)));

                Glide.with(mContext)
                        .load(item.getProduct().get(0).getProductPic())
                        .apply(goodsOptions)
                        .into(imgGoods1);

                Glide.with(mContext)
                        .load(item.getProduct().get(1).getProductPic())
                        .apply(goodsOptions)
                        .into(imgGoods2);

                // The badge text comes from getSpillCount, not from the product count minus two.
                // For example, a spill count of 5 shows "+5".
                tvMore.setText("+" + item.getSpillCount());
            }


        } else {
            // Hiding the container removes both thumbnails and the badge in one call.
            bottomLayout.setVisibility(View.GONE);
        }


    }
}
