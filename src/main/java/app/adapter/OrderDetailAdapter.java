/*
 * Renders a whole order detail as a single-row list: getItemCount is fixed at 1, and the bind
 * reads the one OrderDetailBeans given at construction. The bind fills store, times, remark, pay
 * type, delivery and amount lines. It hides sections by order state and by which fields are null
 * or empty. Goods lines come from an OrderMsgAdapter nested in goodsList. Two text views hand a
 * view to ClipboardHelper for copying. The contact button is hidden for one stored user type.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.OrderDetailBeans;

import java.util.List;

import app.share.ClipboardHelper;
import app.share.SpUtils;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.OrderDetailViewHolder> {
    Context context;
    OrderDetailBeans orderDetail;
    public OrderDetailAdapter(Context mContext, OrderDetailBeans orderDetail) {
        context=mContext;
        this.orderDetail=orderDetail;
    }

    @Override
    public OrderDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater does not apply the root's layout_
        // attributes from the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail, null,false);
        return new OrderDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderDetailViewHolder holder, int position) {
        // user_type is read from storage on every bind; value 5 hides the contact button, and
        // every other value shows it.
        if(SpUtils.getDefault().getInt("user_type")==5){
            holder.contactButton.setVisibility(View.GONE);
        }else{
            holder.contactButton.setVisibility(View.VISIBLE);
        }
        holder.storeNameText.setText(orderDetail.getOrder().getStoreName());
        Glide.with(context).load(orderDetail.getOrder().getMerchantPic()).into(holder.merchantImage);
        final String orderSn=orderDetail.getOrder().getOrderSn();
        Log.i("推广奖励", "onBindViewHolder:ss "+orderDetail.getOrder().getOrderMoney());
        // A null payment time hides the line, so no label followed by null is shown.
        if (orderDetail.getOrder().getPaymentTime()!=null){
            holder.payTimeText.setText("付款时间："+orderDetail.getOrder().getPaymentTime());
        }else {
            holder.payTimeText.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(orderDetail.getRemark())){
            holder.remarkText.setVisibility(View.GONE);
        }else{
            holder.remarkText.setVisibility(View.VISIBLE);
            holder.remarkText.setText("订单备注："+orderDetail.getRemark());
        }

        // States 2, 3 and 4 show a pay-type line when the type is 1, 2 or 3, each with its own
        // label, and hide it for any other type. In every other state this line keeps the
        // visibility it already had.
        if (orderDetail.getOrderState()==2||
                orderDetail.getOrderState()==3||orderDetail.getOrderState()==4){
            if (orderDetail.getPayType()==1){
                holder.payTypeText.setVisibility(View.VISIBLE);
                holder.payTypeText.setText("支付方式：支付宝支付");
            }else if (orderDetail.getPayType()==2){
                holder.payTypeText.setVisibility(View.VISIBLE);
                holder.payTypeText.setText("支付方式：微信支付");
            }else if(orderDetail.getPayType()==3){
                holder.payTypeText.setVisibility(View.VISIBLE);
                holder.payTypeText.setText("支付方式：余额支付");
            }else {
                holder.payTypeText.setVisibility(View.GONE);
            }
        }

        // States 3 and 4 show the delivery time and the express block, which holds the number and
        // company. For example, state 4 shows these and the deal-time line below, while state 2
        // hides both.
        if (orderDetail.getOrderState()==3||orderDetail.getOrderState()==4){
            holder.deliveryTimeText.setVisibility(View.VISIBLE);
            holder.deliveryLayout.setVisibility(View.VISIBLE);
            holder.deliveryTimeText.setText("发货时间："+orderDetail.getOrder().getDeliveryTime());
            holder.expressNumberText.setText("快递单号："+orderDetail.getExpressNumber());
            holder.expressCompanyText.setText("快递公司："+orderDetail.getDeliveryCompany());
        }else {
            holder.deliveryTimeText.setVisibility(View.GONE);
            holder.deliveryLayout.setVisibility(View.GONE);
        }
        // Only state 4 shows the deal-time line.
        if (orderDetail.getOrderState()==4){
            holder.receiveTimeText.setVisibility(View.VISIBLE);
            holder.receiveTimeText.setText("成交时间："+orderDetail.getOrder().getReceiveTime());
        }else {
            holder.receiveTimeText.setVisibility(View.GONE);
        }

        holder.createTimeText.setText("创建时间："+orderDetail.getOrder().getCreateTime());
        holder.orderSnText.setText(orderSn);
        // Amounts are appended by string concatenation after the currency sign, so whatever each
        // getter returns is shown unformatted.
        holder.totalPriceText.setText("¥ "+orderDetail.getTotalPrices());
        holder.freightText.setText("¥ "+orderDetail.getOrder().getFreightAmount());
        // Coupon, decrement, platform and promotion lines each show "- ¥ 0" when their amount is
        // null, so none of them ever shows the text null.
        if (orderDetail.getCouponAmount()!=null){
            holder.couponText.setText("- ¥ "+orderDetail.getCouponAmount());
        }else{
            holder.couponText.setText("- ¥ 0");
        }

        if (orderDetail.getDecrementPrice()!=null){
            holder.decrementText.setText("- ¥ "+orderDetail.getDecrementPrice());

        }else {
            holder.decrementText.setText("- ¥ 0");

        }

        if (orderDetail.getPlatformPrice()!=null){
            holder.platformPriceText.setText("- ¥ "+orderDetail.getPlatformPrice());
        }else {
            holder.platformPriceText.setText("- ¥ 0");
        }
        Log.i("推广奖励", "onBindViewHolder: "+orderDetail.getCouponAmount());
        if (orderDetail.getOrder().getPromotionRewards()!=null){
            Log.i("推广奖励", "onBindViewHolder: "+orderDetail.getOrder().getOrderMoney());
            holder.promotionText.setText("- ¥ "+orderDetail.getOrder().getPromotionRewards());
        }else {
            holder.promotionText.setText("- ¥ 0");
        }
        holder.stockNameText.setText(orderDetail.getStockName());

        holder.orderMoneyText.setText("¥ "+orderDetail.getOrderMoney());
        // Tapping storeLink passes orderSnText to ClipboardHelper and calls copyText, so this
        // control works on the order-number view.
        holder.storeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardHelper helper = new ClipboardHelper(context, holder.orderSnText);
                helper.copyText();
            }
        });

        // copyOrderSnButton passes expressNumberText, so it works on the express-number line,
        // whose text carries the label prefix set above.
        holder.copyOrderSnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardHelper helper = new ClipboardHelper(context, holder.expressNumberText);
                helper.copyText();
            }
        });
        holder.contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // A new layout manager and a fresh OrderMsgAdapter over the order's goods messages are
        // created on every bind.
        holder.goodsList.setLayoutManager(new LinearLayoutManager(context));
        List<OrderDetailBeans.OrderBean.OrderMsgListBean> goodsMsg = orderDetail.getOrder().getOrderMsgList();
        OrderMsgAdapter adapter = new OrderMsgAdapter(context, goodsMsg);
        holder.goodsList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row whatever the goods count; the individual goods lines live in the
        // nested goodsList.
        return 1;
    }

    /**
     * Looks up every view once per inflated row; the fields are then reused on each bind.
     */
    public class OrderDetailViewHolder extends RecyclerView.ViewHolder{
        private final ImageView merchantImage;
        private final TextView payTypeText;
        private final TextView storeNameText;
        private final RecyclerView goodsList;
        private final TextView totalPriceText;
        private final TextView freightText;
        private final TextView couponText;
        private final TextView promotionText;
        private final TextView stockNameText;
        private final TextView orderMoneyText;
        private final TextView orderSnText;
        private final TextView createTimeText;
        private final TextView payTimeText;
        private final TextView storeLink;
        private final TextView deliveryTimeText;
        private final TextView remarkText;
        private final TextView receiveTimeText;
        private final RelativeLayout deliveryLayout;
        private final TextView expressNumberText;
        private final TextView expressCompanyText;
        private final TextView copyOrderSnButton;
        private final TextView decrementText;
        private final TextView platformPriceText;
        private final TextView contactButton;

        public OrderDetailViewHolder(View itemView) {
            super(itemView);
            merchantImage =  itemView.findViewById(R.id.item_merchant_image);
            payTypeText =  itemView.findViewById(R.id.item_pay_type);
            storeNameText =  itemView.findViewById(R.id.item_store_name);
            goodsList =  itemView.findViewById(R.id.item_goods_list);
            totalPriceText =  itemView.findViewById(R.id.item_total_price);
            freightText =  itemView.findViewById(R.id.item_freight);
            couponText =  itemView.findViewById(R.id.item_coupon);
            promotionText =  itemView.findViewById(R.id.item_promotion);
            stockNameText =  itemView.findViewById(R.id.item_stock_name);
            orderMoneyText =  itemView.findViewById(R.id.item_order_money);
            orderSnText =  itemView.findViewById(R.id.item_order_sn);
            createTimeText =  itemView.findViewById(R.id.item_create_time);
            payTimeText =  itemView.findViewById(R.id.item_pay_time);
            storeLink =  itemView.findViewById(R.id.item_store_link);
            deliveryTimeText =  itemView.findViewById(R.id.item_delivery_time);
            remarkText =  itemView.findViewById(R.id.item_remark);
            receiveTimeText =  itemView.findViewById(R.id.item_receive_time);
            deliveryLayout =  itemView.findViewById(R.id.item_delivery_layout);
            expressNumberText =  itemView.findViewById(R.id.item_express_number);
            expressCompanyText =  itemView.findViewById(R.id.item_express_company);
            copyOrderSnButton =  itemView.findViewById(R.id.item_copy_ordersn);
            decrementText =  itemView.findViewById(R.id.item_decrement_price);
            platformPriceText =  itemView.findViewById(R.id.item_platform_price);
            contactButton =  itemView.findViewById(R.id.item_contact_button);
        }
    }
}
