/*
 * Shows recharge options from a list passed in at construction and draws one of them as selected,
 * with its own background and text colors. A tap stores the new selection and sends that option's
 * prices, position, ids, promotion texts and coupon limit to OnRechargeSelectListener. It then
 * redraws all rows so only one looks selected. The list is held by reference, so later changes to
 * it show only after a notify call.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.RechargBean;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.RechargeViewHolder> {
    private List<RechargBean> rechargeList;
    /**
     * Starts at 0, so the first option is drawn as selected before any tap, without the listener
     * being told.
     */
    private int selectedPosition = 0;
    private  Context context;
    private OnRechargeSelectListener listener;

    public RechargeAdapter(Context context,List<RechargBean> rechargeList) {
        this.context = context;
        this.rechargeList = rechargeList;
    }
    @Override
    public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
        return new RechargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RechargeViewHolder holder,@SuppressLint("RecyclerView") int position) {



        // 获取当前充值数据项
        String price = rechargeList.get(position).getSkuPromotionPrice();

        // 设置充值金额
        if (price.contains(".00")) {
            // Example: 100.00 shows as 100, while 30.50 stays 30.50. The promotion price must not
            // be null, because contains is called on it.
            String priceWithoutDecimal = price.replace(".00", "");
            holder.priceText.setText(priceWithoutDecimal);
        } else {
            holder.priceText.setText(""+rechargeList.get(position).getSkuPromotionPrice());
        }

        // 设置售价
        holder.salePriceText.setText("售价 " + rechargeList.get(position).getSkuPrice() + "元");

        // 处理点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time. The listener must be set before the first tap.
                int currentPosition = holder.getAdapterPosition();
                // 更新选中项的位置
                selectedPosition = currentPosition;
                // 回调通知选中事件
                listener.onRechargeSelected(rechargeList.get(currentPosition).getSkuPrice(),rechargeList.get(currentPosition).getSkuPromotionPrice(),selectedPosition,rechargeList.get(currentPosition).getIds(),rechargeList.get(currentPosition).getInvitePromotionContent(),rechargeList.get(currentPosition).getRechargeConsumeThawContent(),rechargeList.get(currentPosition).getPurchaseLimitCoupon());
                // 通知 RecyclerView 数据刷新，确保背景颜色变化
                notifyDataSetChanged();

            }
        });

        // 根据选中状态设置背景色
        if (position == selectedPosition) {
            // Both branches set the background and every text color, so a reused row never keeps
            // the look of its earlier position. The sale price keeps the same color either way.
            holder.container.setBackgroundResource(R.drawable.bg_recharge_selected);
            holder.priceText.setTextColor(context.getResources().getColor( R.color.recharge_selected_text));
            holder.salePriceText.setTextColor(context.getResources().getColor( R.color.recharge_sale_price));
            holder.labelText.setTextColor(context.getResources().getColor(R.color.recharge_selected_text));

        } else {
            holder.container.setBackgroundResource(R.drawable.bg_recharge_normal);

            holder.priceText.setTextColor(context.getResources().getColor( R.color.black));
            holder.salePriceText.setTextColor(context.getResources().getColor( R.color.recharge_sale_price));
            holder.labelText.setTextColor(context.getResources().getColor( R.color.black));
        }


    }

    public void setOnRechargeSelectListener(OnRechargeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnRechargeSelectListener {
        /**
         * postion is the adapter position of the tapped option, the same value stored in
         * selectedPosition.
         */
        void onRechargeSelected(String skuPrice,String skuPromotionPrice,int postion,String ids,String invitePromotionContent,String rechargeConsumeThawContent,int purchaseLimitCoupon);
    }

    @Override
    public int getItemCount() {
        return rechargeList.size();
    }

    class RechargeViewHolder extends RecyclerView.ViewHolder {
        private final TextView priceText;
        private final LinearLayout container;
        private final TextView salePriceText;
        private final TextView labelText;

        public RechargeViewHolder(View itemView) {
            super(itemView);
            priceText = itemView.findViewById(com.jalrirex.kxx.R.id.priceText);
            container = itemView.findViewById(com.jalrirex.kxx.R.id.container);
            salePriceText = itemView.findViewById(com.jalrirex.kxx.R.id.salePriceText);
            labelText = itemView.findViewById(com.jalrirex.kxx.R.id.labelText);
        }
    }
}
