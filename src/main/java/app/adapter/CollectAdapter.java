/*
 * Shows the user's collected products in a RecyclerView, one item_collect row per record in the
 * list given to the constructor. onCreateViewHolder inflates a row and the holder looks up its
 * views once, and onBindViewHolder then fills the name, price and picture. Binding also wires two
 * taps: the collect icon reports to the listener set through setListener, and the whole row opens
 * GoodsDetailsActivity with the record's id. The constructor stores the caller's list itself, so
 * the caller changes that list and notifies the adapter.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.share.DoubleClickUtils;

import com.bumptech.glide.Glide;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ProductCollecListBean;
import com.jalrirex.kxx.mvp.ui.activity.GoodsDetailsActivity;

import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.CollectViewHolder>{
    private Context context;
    private List<ProductCollecListBean.ListBean.RecordsBean> records;
    public CollectAdapter(Context context, List<ProductCollecListBean.ListBean.RecordsBean> records){
        this.context=context;
        this.records=records;

    }
    @Override
    public void onBindViewHolder(@NonNull CollectViewHolder holder, final int position) {
        // The tag view is hidden on every bind, so a recycled row never shows it, whatever it
        // showed before.
        holder.tagView.setVisibility(View.GONE);
        holder.nameView.setText(records.get(position).getName());
        holder.priceView.setText(records.get(position).getPrice());
        // Glide loads the picture asynchronously and is tied to the adapter's context, not to the
        // row.
        Glide.with(context).load(records.get(position).getPic()).into(holder.picView);

        holder.collectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until setListener is called, taps on the collect icon do nothing.
                if (listener!= null){
                    // Taps that DoubleClickUtils reports as a fast double click are dropped before
                    // they reach the listener.
                    if (DoubleClickUtils.isFastDoubleClick()){
                        return;
                    }else{
                        // The first argument is the constant 1, not the row position; the product
                        // id and the collect id come from the record bound at this position.
                        listener.onCollectClick(1,records.get(position).getId(),records.get(position).getCollectId());
                    }
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, GoodsDetailsActivity.class);
                // The "id" extra carries the product id that the detail screen reads.
                intent.putExtra("id", records.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public CollectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent view.
        View  view= LayoutInflater.from(context).inflate(R.layout.item_collect,null,false);
        return new CollectViewHolder(view);
    }

    public class CollectViewHolder extends RecyclerView.ViewHolder{
        ImageView collectIcon,picView,tagView,badgeView;
        TextView nameView,priceView;
        Button actionButton;

        public CollectViewHolder(@NonNull View itemView) {
            super(itemView);

            collectIcon=itemView.findViewById(R.id.collect_icon);
            picView=itemView.findViewById(R.id.iv_pic);
            nameView=itemView.findViewById(R.id.text);
            priceView=itemView.findViewById(R.id.itme_price);
            tagView=itemView.findViewById(R.id.item_tag);
            badgeView=itemView.findViewById(R.id.new_icon);
            actionButton=itemView.findViewById(R.id.button);
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Stays null until setListener is called; the collect icon's click handler checks for that.
     */
    OnCollectClickListener listener;

    public void setListener( OnCollectClickListener listener) {
        this.listener = listener;

    }

    public interface OnCollectClickListener{
        /**
         * Receives whatever this adapter passes: here the first argument is always 1, followed by
         * the product id and the collect id.
         */
        public void  onCollectClick(int position,String id,int collectId);
    }
}
