/*
 * Binds goods rows in search results: the name, the thumbnail, the price after coupon, the group
 * price and optional gift, coupon and gold-reward sections. Each section is hidden when its text
 * is null or empty. Two child views are registered for the host's child click listener.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.PddSearchResultBean;

public class PddSearchResultAdapter extends BaseQuickAdapter<PddSearchResultBean.PageBean.RecordsBean, BaseViewHolder> {

    public PddSearchResultAdapter() {
        super(R.layout.item_list_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, PddSearchResultBean.PageBean.RecordsBean item) {
        helper.setText(R.id.tvGoodsName, item.getGoodsName());
        SimpleDraweeView goodsSdv = helper.getView(R.id.sdvGoodsPic);
        goodsSdv.setImageURI(item.getGoodsThumbnailUrl());
        TextView gift = helper.getView(R.id.tv_gift); //拼多多赠品信息
        TextView coupon_price = helper.getView(R.id.coupon_price);  //优惠券价
        TextView min_group_price = helper.getView(R.id.min_group_price);  //拼购价
        TextView minStr2 = helper.getView(R.id.minStr2);
        LinearLayout layout_ticket = helper.getView(R.id.layout_coupon);   //拼多多优惠券信息
        TextView songGold = helper.getView(R.id.goldTv);
        LinearLayout songGoldLayout = helper.getView(R.id.goldColumn);
        // Visibility is set in both branches so a recycled row never shows a section left over
        // from the previous item.
        if (TextUtils.isEmpty(item.getGiftMsg())) {
            gift.setVisibility(View.GONE);
        } else {
            gift.setVisibility(View.VISIBLE);
            gift.setText(item.getGiftMsg());
        }
        // Both prices are shown exactly as received, with no currency sign or formatting added
        // here.
        coupon_price.setText(item.getCouponLater());
        min_group_price.setText(item.getMinGroupPrice());
        // The coupon block appears only when a discount text exists, and that text goes into
        // minStr2 inside the block.
        if (!TextUtils.isEmpty(item.getCouponDiscount())) {
            layout_ticket.setVisibility(View.VISIBLE);
            minStr2.setText(item.getCouponDiscount());
        } else {
            layout_ticket.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getAwardGold())) {
            songGoldLayout.setVisibility(View.VISIBLE);
            songGold.setText(item.getAwardGold());
        } else {
            songGoldLayout.setVisibility(View.GONE);
        }
        // Clicks on tvAction and yhq_bj_img reach the adapter's child click listener with this
        // row's position.
        helper.addOnClickListener(R.id.tvAction);
        helper.addOnClickListener(R.id.yhq_bj_img);

    }
}
