/*
 * Shows the products of an order being confirmed in a plain RecyclerView. Each row displays a SKU
 * image, description, attributes, price and quantity from the list it was given, and tapping a row
 * opens GoodsDetailsActivity with that product's id. ProductViewHolder looks up the row's views
 * once so each bind only fills them.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.OrderSureBeans;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;

import java.util.List;

public class OrderSureAdapter extends RecyclerView.Adapter<OrderSureAdapter.ProductViewHolder> {
    Context context;
    /**
     * Held by reference, not copied; later changes to the list show only after the usual notify
     * calls.
     */
    List<OrderSureBeans.OrderBean.VerifyMsgVOListBean> items;

    public OrderSureAdapter(Context context, List<OrderSureBeans.OrderBean.VerifyMsgVOListBean> list) {
        this.context = context;
        items = list;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root element's layout_ attributes in the row
        // layout are not applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_product, null, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, final int position) {
        Glide.with(context).load(items.get(position).getSkuPic()).into(holder.image);
        holder.description.setText(items.get(position).getDescription());
        holder.skuAttr.setText(items.get(position).getSkuAttr());
        // Price and quantity get fixed prefixes, so a SKU price of 9.9 bought twice reads "¥ 9.9"
        // and "x 2".
        holder.price.setText("¥ " + items.get(position).getSkuPrice());
        holder.quantity.setText("x " + items.get(position).getBuyNumber());
        // A new click listener is made on every bind and uses the position captured at bind time
        // to read the product id.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                intent.putExtra("id", items.get(position).getProductId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the current list size on every call.
        Log.i("商品", "getItemCount: " + items.size());
        return items.size();
    }

    /**
     * Caches the six row views found by id when the holder is created.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView description;
        private final TextView price;
        private final TextView skuAttr;
        private final TextView quantity;
        private final RelativeLayout itemLayout;

        public ProductViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.op_img);
            description = itemView.findViewById(R.id.op_description);
            price = itemView.findViewById(R.id.op_price);
            skuAttr = itemView.findViewById(R.id.op_attr);
            quantity = itemView.findViewById(R.id.op_qty);
            itemLayout = itemView.findViewById(R.id.ops_item_layout);
        }
    }
}
