/*
 * Renders one card per merchant sub-order of an order detail, each with a store header, promotion
 * rows, a remark, totals and a nested product list. The constructor stores several order-level
 * values, but binding uses only the list size: more than one sub-order shows a selection icon on
 * every card. Each card builds its own OrderProductAdapter for a vertical nested list, and product
 * taps open the goods detail screen. Header taps open the store screen unless the store name
 * matches a fixed literal or the order type is "3".
 */
package app.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.NewOrderDetailsBean.MerchantOrderListBean;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import java.util.List;

public class MerchantOrderAdapter
        extends BaseQuickAdapter<MerchantOrderListBean, BaseViewHolder> {
    /**
     * Set once from the initial list size. Later changes to the adapter's data do not update it.
     */
    private boolean hasMultipleOrders = false;
    private String orderNumber;
    private String createdTime;
    private int totalCount;
    private String paymentType;
    private String deliveryType;
    private String merchantName;

    public MerchantOrderAdapter(List<MerchantOrderListBean> data, String merchantName, String orderNumber, String createdTime, int totalCount, String paymentType, String deliveryType) {
        super(R.layout.item_merchant_order, data);
        this.merchantName = merchantName;
        this.createdTime = createdTime;
        this.orderNumber = orderNumber;
        this.totalCount = totalCount;
        this.paymentType = paymentType;
        this.deliveryType = deliveryType;
        // A null or single-entry list leaves the flag false. Two sub-orders set it true, and every
        // card then shows the icon.
        if (data != null && data.size() > 1) {
            hasMultipleOrders = true;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final MerchantOrderListBean item) {
        TextView storeName;
        ImageView storeLogo;
        LinearLayout storeClick;
        RecyclerView orderProductList;
        RelativeLayout arrow_dis;
        RelativeLayout arrow_mark;
        RelativeLayout arrow_send;
        RelativeLayout arrow_goto_store;
        RelativeLayout rl_send_type;
        View view1, view2;

        ImageView iv_select;
        LinearLayout ll_remark;

        arrow_dis = helper.itemView.findViewById(R.id.arrow_dis);
        arrow_mark = helper.itemView.findViewById(R.id.arrow_mark);
        arrow_send = helper.itemView.findViewById(R.id.arrow_send);
        arrow_goto_store = helper.itemView.findViewById(R.id.arrow_goto_store);
        rl_send_type = helper.itemView.findViewById(R.id.ll_send_type);
        view1 = helper.itemView.findViewById(R.id.view_1);
        view2 = helper.itemView.findViewById(R.id.view_2);
        iv_select = helper.itemView.findViewById(R.id.iv_select);
        ll_remark = helper.itemView.findViewById(R.id.ll_remark);
        storeName = helper.itemView.findViewById(R.id.shop_name);
        storeClick = helper.itemView.findViewById(R.id.stop);

        helper.setText(R.id.shop_name, item.getStoreName());
        if (hasMultipleOrders) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The store name is compared first, so a null store name throws before the order type is
        // checked. The else branch restores the arrow, the click and the delivery row, because
        // recycled rows may carry the hidden state.
        if (item.getStoreName().equals("酷消销") || item.getOrderType().equals("3")) {
            storeClick.setClickable(false);
            // Null drawables clear the right-hand arrow that a recycled row may still show.
            storeName.setCompoundDrawables(null, null, null, null);
            arrow_goto_store.setVisibility(View.GONE);
            rl_send_type.setVisibility(View.GONE);
        } else {
            storeClick.setClickable(true);
            arrow_goto_store.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws nothing without bounds, so the bounds are taken from the
            // drawable's minimum size.
            Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.jt);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            storeName.setCompoundDrawables(null, null, drawableRight, null);
            storeClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,
                            StoreActivity.class);
                    // The extra key is "stordId", and the store screen has to read that exact key.
                    intent.putExtra("stordId", item.getMerchantUuid());
                    mContext.startActivity(intent);
                }
            });
            rl_send_type.setVisibility(View.VISIBLE);
        }
        // Each promotion row follows the same rule. It is hidden when the string is empty or
        // parses to zero or less, and shown otherwise. For example, "5.00" shows "- ¥5.00" and "0"
        // hides the row. A non-numeric string throws NumberFormatException.
        if (TextUtils.isEmpty(item.getDiscountAmount())) {
            arrow_dis.setVisibility(View.GONE);
        } else {
            if (Double.parseDouble(item.getDiscountAmount()) > 0) {
                arrow_dis.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_discount, "- ¥" + item.getDiscountAmount());
            } else {
                arrow_dis.setVisibility(View.GONE);
            }
        }
        if (TextUtils.isEmpty(item.getPromotionRewards())) {
            arrow_mark.setVisibility(View.GONE);
        } else {
            if (Double.parseDouble(item.getPromotionRewards()) > 0) {
                arrow_mark.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_mark, "- ¥" + item.getPromotionRewards());
            } else {
                arrow_mark.setVisibility(View.GONE);
            }
        }
        // A gift count of "2" shows "2份赠品". Fractional strings still parse, because the check uses
        // parseDouble.
        if (TextUtils.isEmpty(item.getGiftStock())) {
            arrow_send.setVisibility(View.GONE);
        } else {
            if (Double.parseDouble(item.getGiftStock()) > 0) {
                arrow_send.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_send, item.getGiftStock() + "份赠品");
            } else {
                arrow_send.setVisibility(View.GONE);
            }
        }
        // The remark row and its two separators toggle together. The text is cleared when empty so
        // a recycled card does not keep an old remark.
        if (TextUtils.isEmpty(item.getRemark())) {
            view1.setVisibility(View.GONE);
            ll_remark.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            helper.setText(R.id.order_msg, "");
        } else {
            view1.setVisibility(View.VISIBLE);
            ll_remark.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            helper.setText(R.id.order_msg, item.getRemark());
        }

        helper.setText(R.id.tv_price, "¥" + item.getTotalProductMoney());
        helper.setText(R.id.tv_count, "共" + item.getTotalProductCount() + "件");
        // Short-circuit evaluation skips parsing an empty string. Empty, zero or negative freight
        // shows the free-shipping text. For example, "0.00" shows free shipping and "8" shows
        // "¥8".
        if (TextUtils.isEmpty(item.getFreightAmount()) || Double.parseDouble(item.getFreightAmount()) <= 0) {
            helper.setText(R.id.tv_send_price, "快递 免邮");
        } else {
            helper.setText(R.id.tv_send_price, "¥" + item.getFreightAmount());
        }

        storeLogo = helper.getView(R.id.iv_shop_logo);
        Glide.with(mContext).load(item.getStorePic()).into(storeLogo);

        orderProductList = helper.getView(R.id.order_product_list);
        // A new layout manager and a new adapter are set on every bind, so the nested list always
        // reflects this card's products rather than a recycled card's.
        orderProductList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        orderProductList.setHasFixedSize(true);
        OrderProductAdapter adapter = new OrderProductAdapter(item.getProductList());
        orderProductList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.sp_t:
                        // Products of order type "3" do not open. The position comes from the
                        // nested adapter and indexes this card's product list.
                        if (!item.getOrderType().equals("3")) {
                            // Concatenating with an empty string turns the product id into a
                            // String for the "id" extra, whatever the id's type.
                            String itemId = "" + item.getProductList().get(position).getProductId();
                            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                            intent.putExtra("id", itemId);
                            mContext.startActivity(intent);
                            break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
