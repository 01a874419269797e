/*
 * Shows one row per store on an order confirmation screen. Each row has the store image and name,
 * subtotal, freight, coupon, reward and gift lines, and a note field. It also nests an
 * OrderSureAdapter for the store's verify messages, with their summed item count. Typed notes are
 * written back into the matching OrderBean through a TextWatcher, so getOrders returns the list
 * with current notes. Coupon-row taps go to the listener given at construction, and a store-name
 * tap opens StoreActivity for that merchant.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.OrderSureBeans;
import com.jalrirex.kxx.mvp.ui.activity.StoreActivity;

import java.util.List;

public class OrderSureAdapter2 extends RecyclerView.Adapter<OrderSureAdapter2.OrderSureViewHolder> {
    Context context;
    List<OrderSureBeans.OrderBean> orders;

    private int selectedPosition;
    private OrderSureViewHolder lastHolder;
    /**
     * Required: the coupon-row click calls it with no null check.
     */
    private OnOrderItemActionListener listener;

    public OrderSureAdapter2(Context mContext, List<OrderSureBeans.OrderBean> order,
                             OnOrderItemActionListener l) {
        context=mContext;
        orders=order;
        listener = l;
    }

    /**
     * Returns the same list the rows edit, not a copy, so notes typed into rows are visible to the
     * caller.
     */
    public List<OrderSureBeans.OrderBean> getOrders() {
        return orders;
    }

    @Override
    public OrderSureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_sure2, null,false);
        lastHolder = new OrderSureViewHolder(view);
        return lastHolder;
    }
    @Override
    public void onBindViewHolder(OrderSureViewHolder holder, final int position) {
        selectedPosition=holder.getPosition();
        Glide.with(context).load(orders.get(position).getMerchantPic()).apply(new RequestOptions().transform(new CenterCrop())).into(holder.storeImage);
        holder.verifyList.setLayoutManager(new LinearLayoutManager(context));
        holder.storeName.setText(orders.get(position).getStoreName());
        holder.subtotalText.setText("¥ "+orders.get(position).getSubtotal());

        // The old watcher must come off before setText below. Otherwise restoring this row's note
        // would fire the watcher of the row this holder showed before, and that watcher would
        // write this note into that other order.
        if (holder.noteWatcher != null) {
            holder.noteEdit.removeTextChangedListener(holder.noteWatcher);
        }
        // An empty stored note clears the field.
        if(!TextUtils.isEmpty(orders.get(position).getEtNote())){
            holder.noteEdit.setText(orders.get(position).getEtNote());
        } else {
            holder.noteEdit.setText("");
        }
        // Captures this bind's position, so typing stores the trimmed text into that order; e.g. "
        // gift wrap " is saved as "gift wrap". It is added only after setText, so restoring the
        // note does not re-save it.
        holder.noteWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = holder.noteEdit.getText().toString().trim();
                orders.get(position).setEtNote(trim);

            }
        };
        holder.noteEdit.addTextChangedListener(holder.noteWatcher);

        //优惠券
        if (!TextUtils.isEmpty(orders.get(position).getCouponAmount())){
            holder.couponLayout.setVisibility(View.VISIBLE);
            // An empty coupon amount hides the row. A non-numeric amount throws in the parse and
            // is shown unchanged instead; e.g. "5" gets the unit appended, while a text message
            // appears as is.
            try {
                // a numeric amount gets the currency unit appended
                Double.parseDouble(orders.get(position).getCouponAmount());
                holder.couponPriceText.setText(orders.get(position).getCouponAmount()+"元");
            }catch (Exception e){
                holder.couponPriceText.setText(orders.get(position).getCouponAmount());
            }
        }else{
            holder.couponLayout.setVisibility(View.GONE);
        }

            // Empty freight, or freight parsed as zero or below, shows the free-shipping label;
            // e.g. "0.00" is free and "8" shows the fee label with 8. A non-empty, non-numeric
            // value throws NumberFormatException, since this parse is not guarded.
            if (TextUtils.isEmpty(orders.get(position).getFreightAmount()) ||
                    Double.parseDouble(orders.get(position).getFreightAmount())<=0){
                holder.freightText.setText("快递 免邮");
            }else {
                holder.freightText.setText("快递费 "+orders.get(position).getFreightAmount());
            }

            // The reward row follows the same rule: hidden unless the value parses above zero, and
            // non-numeric non-empty text throws.
            if (TextUtils.isEmpty(orders.get(position).getPromotionRewards()) ||
                    Double.parseDouble(orders.get(position).getPromotionRewards())<=0){
                holder.rewardLayout.setVisibility(View.GONE);
            }else {
                holder.rewardLayout.setVisibility(View.VISIBLE);
                holder.rewardText.setText(orders.get(position).getPromotionRewards());
            }

            // The gift line is hidden for an empty name and for the two exact zero-valued strings
            // compared here; any other text is shown, even another zero format such as "0".
            if ("0.00".equals(orders.get(position).getStockName())||
                    TextUtils.isEmpty(orders.get(position).getStockName())
            ||"0.00份赠品".equals(orders.get(position).getStockName())){
                holder.stockLayout.setVisibility(View.GONE);
            }else {
                holder.stockLayout.setVisibility(View.VISIBLE);
                holder.stockText.setText(orders.get(position).getStockName());
            }

        // msgs must be non-null; both the nested adapter and the item count read it.
        final List<OrderSureBeans.OrderBean.VerifyMsgVOListBean> msgs = orders.get(position).getVerifyMsgVOList();
        OrderSureAdapter adapter = new OrderSureAdapter(context,msgs);
        holder.verifyList.setAdapter(adapter);
        // Sums each message's buy number and skips unparsable ones after printing the trace; e.g.
        // "2", "x", "3" give 5.
        int totalNum=0;
        for (int i = 0; i < msgs.size(); i++) {
            try {
                totalNum+=Integer.parseInt(msgs.get(i).getBuyNumber());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        holder.countText.setText("共"+totalNum+"件");

        // The listener receives the holder and the position captured at this bind.
        holder.couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemAction(holder, position);
            }
        });

        // getStoreName must be non-null. One fixed store name makes the name unclickable and hides
        // the logo. Every other store gets a click that opens StoreActivity with the merchant uuid
        // under the extra key "stordId", so the activity must read that exact key.
        if (orders.get(position).getStoreName().equals("酷消销")) {
            holder.storeName.setClickable(false);
            holder.logoImage.setVisibility(View.GONE);
        } else {
            holder.storeName.setClickable(true);
            holder.logoImage.setVisibility(View.VISIBLE);
            holder.storeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, StoreActivity.class);
                    intent.putExtra("stordId", orders.get(position).getMerchantUuid());
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class OrderSureViewHolder extends RecyclerView.ViewHolder{
        public final ImageView storeImage;
        public final EditText noteEdit;
        public final TextView storeName;
        public final TextView countText;
        public final RecyclerView verifyList;
        public final RelativeLayout couponLayout;
        public final RelativeLayout rewardLayout;
        public final RelativeLayout stockLayout;
        public final TextView subtotalLabel;
        public final TextView subtotalText;
        public final TextView freightText;
        public final TextView couponPriceText;
        public final TextView rewardText;
        public final TextView stockText;
        public final RelativeLayout noteLayout;
        public final TextView nameLabelHolder;
        public final TextView priceLabelHolder;
        public final ImageView logoImage;
        /**
         * The watcher currently attached to noteEdit, kept so the next bind can remove it; it is
         * null until the first bind.
         */
        private TextWatcher noteWatcher;

        public OrderSureViewHolder(View itemView) {
            super(itemView);
            storeImage =  itemView.findViewById(R.id.item_order_sure_image);
            noteEdit =  itemView.findViewById(R.id.item_order_sure_note_edit);
            storeName = itemView.findViewById(R.id.item_order_sure_store_name);
            freightText =  itemView.findViewById(R.id.item_order_sure_fright_money);
            verifyList =  itemView.findViewById(R.id.item_order_sure_verify_list);
            subtotalLabel =  itemView.findViewById(R.id.item_order_sure_subtotal_label);
            couponLayout = itemView.findViewById(R.id.item_order_sure_subtotal_layout);
            subtotalText =  itemView.findViewById(R.id.item_order_sure_subtotal_label);
            rewardLayout =  itemView.findViewById(R.id.item_order_sure_reward_layout);
            couponPriceText =  itemView.findViewById(R.id.item_order_sure_coupon_price);
            rewardText = itemView.findViewById(R.id.item_order_sure_reward_price);
            stockText =  itemView.findViewById(R.id.item_order_sure_stock_price);
            countText =  itemView.findViewById(R.id.item_order_sure_count);
            stockLayout =  itemView.findViewById(R.id.item_order_sure_stock_layout);
            noteLayout = itemView.findViewById(R.id.rel_account);
            nameLabelHolder = itemView.findViewById(R.id.rtv_bankadd_name);
            priceLabelHolder = itemView.findViewById(R.id.rtv_bankadd_price);
            logoImage = itemView.findViewById(R.id.item_order_sure_image2);
        }
    }

    public interface OnOrderItemActionListener {
        void onItemAction(OrderSureViewHolder holder, int position);
    }
}
