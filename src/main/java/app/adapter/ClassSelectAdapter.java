/*
 * Binds each ClassSelectTeype row by showing its name and marking whether it is selected. A
 * selected item gets an orange-red name and a visible check image, and any other item gets a grey
 * name and a hidden image.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ClassSelectTeype;

public class ClassSelectAdapter extends BaseQuickAdapter<ClassSelectTeype, BaseViewHolder> {

    public ClassSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassSelectTeype item) {
        TextView name = helper.getView(R.id.tv_name);
        ImageView selete = helper.getView(R.id.selete);
        name.setText(item.getName());
        // Both branches set the color and the visibility, so a recycled row never keeps the
        // previous item's selected look.
        if(item.isSelect()) {
            name.setTextColor(Color.parseColor("#ffef5c35"));
            selete.setVisibility(View.VISIBLE);
        }
        else{
            name.setTextColor(Color.parseColor("#666666"));
            selete.setVisibility(View.GONE);
        }
    }
}
