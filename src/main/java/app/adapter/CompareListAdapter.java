/*
 * Renders a price comparison list in which each CompareInfoBean.CompareList entry shows its amount
 * after a yuan sign and a platform name chosen by its numeric type. Type 4 is drawn bold with an
 * orange-red amount so it stands out from the rest. Every other type uses normal weight and a dark
 * grey amount.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.CompareInfoBean;

import java.util.List;

public class CompareListAdapter extends BaseQuickAdapter<CompareInfoBean.CompareList, BaseViewHolder> {

    public CompareListAdapter(int layoutResId, List<CompareInfoBean.CompareList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareInfoBean.CompareList data) {
        TextView amountTv = helper.getView(R.id.coupon_price);
        TextView nameTv = helper.getView(R.id.name);
        // Types 1 to 3 map to fixed platform names and share one plain style. Every branch resets
        // both typefaces and the amount color, so a row recycled from a bold type-4 entry loses
        // that emphasis.
        switch (data.getType()) {
            case 1:
                amountTv.setText("¥" + data.getAmount());
                nameTv.setText("京东");
                nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                amountTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                amountTv.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                amountTv.setText("¥" + data.getAmount());
                nameTv.setText("淘宝");
                nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                amountTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                amountTv.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                amountTv.setText("¥" + data.getAmount());
                nameTv.setText("拼多多");
                nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                amountTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                amountTv.setTextColor(Color.parseColor("#333333"));
                break;
            // This is the only highlighted case: both texts turn bold and the amount uses #EF5C35.
            case 4:
                amountTv.setText("¥" + data.getAmount());
                nameTv.setText("悦选");
                nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                amountTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                amountTv.setTextColor(Color.parseColor("#EF5C35"));
                break;
            // Unknown types get a label built from the row's layout position. For example, an
            // unrecognised type bound at position 5 shows "平台5", so the label follows where the
            // row sits rather than anything in the data.
            default:
                amountTv.setText("¥" + data.getAmount());
                nameTv.setText("平台" + helper.getLayoutPosition());
                nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                amountTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                amountTv.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }
}
