/*
 * Lists a goods item's coupons from a list passed in and kept by reference, so getItemCount and
 * each bind read the list as it currently is. Each row shows the name, a whole-number amount, a
 * minimum-spend condition, the note and a start-end time. The row's action button reports the row
 * view and its position to one OnCouponClickListener. That listener can be set through the public
 * clickListener field or through setOnCouponClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.GoodsDetailBean;

import java.util.List;

/**
 * 优惠券列表适配器
 */
public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponViewHolder> {

    Context context;
    List<GoodsDetailBean.SmsCouponListBean> coupons;

    public OnCouponClickListener clickListener = null;

    public CouponListAdapter(Context context, List<GoodsDetailBean.SmsCouponListBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public void onBindViewHolder(final CouponViewHolder couponViewHolder, final int i) {
        couponViewHolder.titleView.setText(coupons.get(i).getCouponName());

        // The amount is cut at the first dot, so "20.00" shows "20". A value without a dot is
        // shown whole.
        String amount = coupons.get(i).getCouponAmount();
        int amountDot = amount.indexOf(".");
        couponViewHolder.amountView.setText(amountDot >= 0 ? amount.substring(0, amountDot) : amount);
        // The minimum point is cut the same way, so "100.00" gives the text 满 100元 可 用. Both
        // getters must return non-null strings, or indexOf throws NullPointerException.
        String minPoint = coupons.get(i).getCouponMinPoint();
        int dotIndex = minPoint.indexOf(".");
        couponViewHolder.conditionView.setText("满 " + (dotIndex >= 0 ? minPoint.substring(0, dotIndex) : minPoint) + "元 可 用");
        couponViewHolder.noteView.setText(coupons.get(i).getCouponNote());
        // Start and end times are joined with one hyphen and no spaces.
        couponViewHolder.timeView.setText(coupons.get(i).getCouponStartTime() + "-" + coupons.get(i).getCouponEndTime());

        couponViewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder when the button is tapped, not taken from
                // the bound i. The reported view is the whole row, not the button.
                int p = couponViewHolder.getPosition();
                View view = couponViewHolder.itemView;
                if (clickListener != null) {
                    clickListener.onCouponClick(view, p);
                }
            }
        });
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon, null, false);

        return new CouponViewHolder(view);
    }

    public void setOnCouponClickListener(OnCouponClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return coupons.size();
    }

    /**
     * Static holder that caches the six child views, looked up once when the row is created. Title
     * and action are cast to Button.
     */
    public static class CouponViewHolder extends RecyclerView.ViewHolder {

        private final Button titleView;
        private final Button actionButton;
        private final TextView amountView;
        private final TextView conditionView;
        private final TextView timeView;
        private final TextView noteView;

        public CouponViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_button);
            actionButton = view.findViewById(R.id.btn_button);
            amountView = view.findViewById(R.id.tv_amount);
            conditionView = view.findViewById(R.id.tv_condition);
            timeView = view.findViewById(R.id.tv_time);
            noteView = view.findViewById(R.id.tv_note);


        }
    }

    public interface OnCouponClickListener {
        void onCouponClick(View view, int position);
    }
}
