/*
 * Binds order records to order cards. Each card shows an optional gift message and reward line,
 * the goods name led by a label tag, the store logo through Glide, the cover through a drawee
 * view, and the status, store name, amount, pay time and order number. The gift area and the
 * z_stop view report clicks through the adapter's child-click listener, and a copy button copies
 * the order number.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.share.ClipboardHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.utils.TaoBaoTagTextView;
import com.jalrirex.kxx.mvp.model.entity.TaoBaoOrderBean;

import java.util.ArrayList;
import java.util.List;

public class TaoBaoOrderAdapter extends BaseQuickAdapter<TaoBaoOrderBean.PddOrderListBean.RecordsBean, BaseViewHolder> {

    public TaoBaoOrderAdapter() {
        super(R.layout.item_taobao_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaoBaoOrderBean.PddOrderListBean.RecordsBean item) {
        TaoBaoTagTextView sale_name = helper.getView(R.id.sale_name);
        // Both ids report clicks through the base adapter's child-click listener with the row
        // position.
        helper.addOnClickListener(R.id.rl_order_gift);
        helper.addOnClickListener(R.id.z_stop);
        TextView tv_gift_msg = helper.getView(R.id.tv_order_gift_msg);

        if (TextUtils.isEmpty(item.getGiftMsg())) {
            tv_gift_msg.setVisibility(View.GONE);
        } else {
            tv_gift_msg.setVisibility(View.VISIBLE);
            tv_gift_msg.setText(item.getGiftMsg());
        }

        TextView rewards = helper.getView(R.id.rewards);
        LinearLayout ll_rewards_msg = helper.getView(R.id.ll_rewards_msg);
        if (TextUtils.isEmpty(item.getAwardGold())) {
            ll_rewards_msg.setVisibility(View.GONE);
        } else {
            ll_rewards_msg.setVisibility(View.VISIBLE);
            rewards.setText(item.getAwardGold());
        }

        //产品名
        List<String> tags = new ArrayList<>();
        // The list always holds exactly one tag, the record's label, and the name gets a leading
        // space before it is passed with the tags.
        tags.add(item.getLabel());
        sale_name.setTextWithTags(" " + item.getGoodsName(), tags);
        //商店
        ImageView iv_store = helper.getView(R.id.iv_store);
        RequestBuilder requestBuilder = Glide.with(mContext)
                .load(item.getMallPic())
                .placeholder(R.mipmap.empty_pic_home);
        requestBuilder.into(iv_store);

        //产品封面
        SimpleDraweeView iv_commodity = helper.getView(R.id.sdv_image);
        if (!TextUtils.isEmpty(item.getGoodsThumbnailUrl())) {
            if (item.getGoodsThumbnailUrl().contains("http")) {
                iv_commodity.setImageURI(item.getGoodsThumbnailUrl());
            } else {
                iv_commodity.setImageURI("https:" + item.getGoodsThumbnailUrl());
            }

        }

        helper.setText(R.id.tv_order_status, item.getOrderStatus());
        //商店名
        helper.setText(R.id.tv_mall_name, item.getMallName());
        //金额
        helper.setText(R.id.tv_order_amount, "¥ " + item.getOrderAmount());
        // 购买时间
        helper.setText(R.id.tv_order_time, "下单时间：" + item.getOrderPayTime());
        TextView tv_order_sn = helper.getView(R.id.tv_order_sn);
        tv_order_sn.setText(item.getOrderSn());
        TextView tv_copy = helper.getView(R.id.tv_copy);
        // A new listener is set on every bind, replacing the one from the recycled row, and it
        // reads the number from tv_order_sn at click time.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardHelper clipboardHelper = new ClipboardHelper(mContext, tv_order_sn);
                clipboardHelper.copyText();
            }
        });
    }
}
