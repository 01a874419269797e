/*
 * Binds zone records, showing the name and two coupon amounts as text: one for exclusive-coupon
 * use and one without it. The calendar view registers as a child-click target for the base
 * adapter's listener, so each row can open its own date choice.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.PrefectureDateBean;

public class PrefectureDateAdapter extends BaseQuickAdapter<PrefectureDateBean.RecordsBean, BaseViewHolder> {
    public PrefectureDateAdapter() {
        super(R.layout.layout_prefecture);
    }

    @Override
    protected void convert(BaseViewHolder holder, PrefectureDateBean.RecordsBean item) {
        TextView textView = holder.getView(R.id.prefecturename);
        TextView useicon = holder.getView(R.id.icon);
        TextView unuseicon = holder.getView(R.id.icon1);
        textView.setText(item.getName());
        useicon.setText(item.getUseExclusiveCouponAmount());
        unuseicon.setText(item.getNoExclusiveCouponAmount());
        holder.addOnClickListener(R.id.calendar);
    }
}
