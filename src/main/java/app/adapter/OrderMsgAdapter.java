/*
 * Lists the messages of one order in a RecyclerView. onCreateViewHolder inflates a row, the holder
 * looks up its six views once, and onBindViewHolder fills them from the message at the given
 * position. The context and message list are supplied at construction and read on every call, and
 * the item count always equals the list size.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.OrderDetailBeans;

import java.util.List;

public class OrderMsgAdapter extends RecyclerView.Adapter<OrderMsgAdapter.OrderMsgHolder> {

    /**
     * Held as passed, so changes to the caller's list show here only after the adapter is
     * notified.
     */
    List<OrderDetailBeans.OrderBean.OrderMsgListBean> messages;
    Context context;

    public OrderMsgAdapter(Context context, List<OrderDetailBeans.OrderBean.OrderMsgListBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public void onBindViewHolder(OrderMsgHolder holder, int position) {
        holder.descriptionText.setText(messages.get(position).getProductDescription());
        // Paid amount, quantity and price get fixed prefixes, so an amount of 12.5 shows as "实付款 ¥
        // 12.5" and a quantity of 2 as "x2".
        holder.paidText.setText("实付款 ¥ " + messages.get(position).getActualAmountPaid());
        holder.quantityText.setText("x" + messages.get(position).getProductQuantity());
        holder.attrText.setText(messages.get(position).getProductAttr());
        holder.priceText.setText("¥ " + messages.get(position).getProductCurrentPrice());

        Uri uri = Uri.parse(messages.get(position).getSkuPic());
        holder.image.setImageURI(uri);
    }

    @Override
    public OrderMsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item layout's root element are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_msg, null, false);
        return new OrderMsgHolder(view);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class OrderMsgHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView image;
        private final TextView paidText;
        private final TextView descriptionText;
        private final TextView quantityText;
        private final TextView attrText;
        private final TextView priceText;

        public OrderMsgHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.sdv_order_image);
            paidText = itemView.findViewById(R.id.tv_order_paid);
            descriptionText = itemView.findViewById(R.id.tv_order_description);
            quantityText = itemView.findViewById(R.id.tv_order_quantity);
            attrText = itemView.findViewById(R.id.tv_order_attr);
            priceText = itemView.findViewById(R.id.tv_order_price);
        }
    }
}
