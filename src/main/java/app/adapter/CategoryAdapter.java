/*
 * Shows category names in one item layout. The selected entry gets a medium typeface and one
 * color; every other entry gets the regular typeface and a second color.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.FragmentClassChildBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<FragmentClassChildBean, BaseViewHolder> {

    public CategoryAdapter(List<FragmentClassChildBean> data) {
        super(R.layout.item_new_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FragmentClassChildBean item) {
        TextView tvContent = helper.getView(R.id.tv_category);
        // Taps on the name only reach the owner's child-click listener. Styling changes only after
        // the owner updates the selection flag and the row is bound again.
        helper.addOnClickListener(R.id.tv_category);
        tvContent.setText(item.getName());
        if(item.isSelect()) {
            tvContent.setTypeface(Typeface.create("sans-serif-medium",Typeface.NORMAL));
            tvContent.setTextColor(Color.parseColor("#EF5C35"));
        }else {
            tvContent.setTypeface(Typeface.create("sans-serif",Typeface.NORMAL));
            tvContent.setTextColor(Color.parseColor("#333333"));
        }
    }
}
