/*
 * Binds order rows: the goods name with one label tag, a mall icon, the goods thumbnail, the order
 * status, the mall name, the amount, the payment time and the order number, plus optional gift and
 * gold-reward sections. Three child views are registered for the host's child click listener. A
 * separate control copies the order number through ClipboardHelper.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.TagTextView;
import com.jalrirex.kxx.mvp.model.entity.PddOrderBean;
import app.share.ClipboardHelper;

import java.util.ArrayList;
import java.util.List;

public class PddOrderAdapter extends BaseQuickAdapter<PddOrderBean.PddOrderListBean.RecordsBean, BaseViewHolder> {

    public PddOrderAdapter() {
        super(R.layout.layout_pdd_order_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PddOrderBean.PddOrderListBean.RecordsBean item) {
        TagTextView tvGoodsName = helper.getView(R.id.tvGoodsName);
        // Clicks on tvAction, Order_Button and pddlogin go to the adapter's child click listener
        // together with this row's position.
        helper.addOnClickListener(R.id.tvAction);
        helper.addOnClickListener(R.id.Order_Button);
        helper.addOnClickListener(R.id.pddlogin);
        TextView tvGift = helper.getView(R.id.minStr2);
        // Each optional section is set in both directions so a recycled row does not keep the
        // previous order's visibility. For the gold reward, the whole column is hidden, not only
        // its text.
        if (TextUtils.isEmpty(item.getGiftMsg())) {
            tvGift.setVisibility(View.GONE);
        } else {
            tvGift.setVisibility(View.VISIBLE);
            tvGift.setText(item.getGiftMsg());
        }
        TextView goldTv = helper.getView(R.id.goldTv);
        LinearLayout goldColumn = helper.getView(R.id.goldColumn);
        if (TextUtils.isEmpty(item.getAwardGold())) {
            goldColumn.setVisibility(View.GONE);
        } else {
            goldColumn.setVisibility(View.VISIBLE);
            goldTv.setText(item.getAwardGold());
        }
        // The tag list always has exactly one entry, even when the label is null, and it is passed
        // as is to TagTextView.
        List<String> tags = new ArrayList<>();
        tags.add(item.getLabel());
        tvGoodsName.setTextWithTags(" " + item.getGoodsName(), tags);
        ImageView icPddSource = helper.getView(R.id.icPddSource);
        // The mall icon is loaded by Glide with the default placeholder, while the goods picture
        // is loaded by Fresco's SimpleDraweeView from the thumbnail URL.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getMallPic())
                .placeholder(R.mipmap.default_pic);
        requestBuilder.into(icPddSource);
        SimpleDraweeView sdvGoodsPic = helper.getView(R.id.sdvGoodsPic);
        sdvGoodsPic.setImageURI(item.getGoodsThumbnailUrl());
        helper.setText(R.id.tvOrderStatus, item.getOrderStatus());
        helper.setText(R.id.tvOrderSourceName, item.getMallName());
        // For example, an amount of "12.5" shows "¥ 12.5", with a space after the sign.
        helper.setText(R.id.tvOrderAmount, "¥ " + item.getOrderAmount());
        helper.setText(R.id.tvOrderCreateTime, "下单时间：" + item.getOrderPayTime());
        TextView orderSn = helper.getView(R.id.tvOrderSn);
        orderSn.setText(item.getOrderSn());
        TextView tvRight = helper.getView(R.id.tvRight);
        // The listener is replaced on every bind and holds this bind's order-number view, which it
        // hands to ClipboardHelper when tapped.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClipboardHelper(mContext, orderSn).copyText();
            }
        });
    }
}
