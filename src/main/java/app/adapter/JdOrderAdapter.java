/*
 * Binds each order record into a fixed item_jd_order row: tagged title, status, thumbnail, amount,
 * pay time and order number. The copy button passes the order-number view to ClipboardHelper. The
 * gift and reward sections appear only when their text is non-empty. Row, z_stop and after-sales
 * clicks are passed out as child clicks for the host to handle.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.share.ClipboardHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.TagTextViewJIngDong;
import com.jalrirex.kxx.mvp.model.entity.JingDongOrderBean;

import java.util.ArrayList;
import java.util.List;

public class JdOrderAdapter extends BaseQuickAdapter<JingDongOrderBean.PddOrderListBean.RecordsBean, BaseViewHolder> {

    public JdOrderAdapter() {
        super(R.layout.item_jd_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, JingDongOrderBean.PddOrderListBean.RecordsBean item) {
        TagTextViewJIngDong tvGoodsTitle = helper.getView(R.id.tvGoodsTitle);
        // The tag list is built fresh for each row and holds exactly one entry, the item's label.
        List<String> label = new ArrayList<>();
        label.add(item.getLabel());
        tvGoodsTitle.setTextWithTags(" "+item.getGoodsName(), label);
        helper.setText(R.id.tvStatus, item.getOrderStatus());
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.ivGoodsThumb);
        // The thumbnail URL is loaded by the SimpleDraweeView itself rather than through Glide.
        simpleDraweeView.setImageURI(item.getGoodsThumbnailUrl());
        helper.setText(R.id.tvGoodsPrice, "商品金额："+"¥"+item.getOrderAmount());
        helper.setText(R.id.tvOrderCreateTime, "下单时间："+item.getOrderPayTime());

        TextView orderSnText = helper.getView(R.id.tvOrderSn);
        orderSnText.setText("订单号："+item.getOrderSn());
        // A new listener is made on every bind and captures this row's order-number view, so a tap
        // copies from the row the button belongs to.
        helper.getView(R.id.tvCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClipboardHelper(mContext,orderSnText).copyText();
            }
        });
        TextView tvGift = helper.getView(R.id.tvCoupon);

        // Null or empty gift text hides the gift view; otherwise the view is shown with that text.
        // The award block below follows the same rule for its whole layout.
        if (TextUtils.isEmpty(item.getGiftMsg())) {
            tvGift.setVisibility(View.GONE);
        } else {
            tvGift.setVisibility(View.VISIBLE);
            tvGift.setText(item.getGiftMsg());
        }
        TextView tvReward = helper.getView(R.id.tvReward);
        LinearLayout llAward = helper.getView(R.id.llAward);
        if (TextUtils.isEmpty(item.getAwardGold())) {
            llAward.setVisibility(View.GONE);
        } else {
            llAward.setVisibility(View.VISIBLE);
            tvReward.setText(item.getAwardGold());
        }
        helper.addOnClickListener(R.id.itemView);
        helper.addOnClickListener(R.id.z_stop);
        helper.addOnClickListener(R.id.layout_tb_after_sales);
    }
}
