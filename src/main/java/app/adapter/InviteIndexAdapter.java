/*
 * Renders invite-friend index labels whose style follows each item's select flag; the label text
 * comes from getName.
 */
package app.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.InviteFriendIndexBean;

import java.util.List;

public class InviteIndexAdapter extends BaseQuickAdapter<InviteFriendIndexBean, BaseViewHolder> {

    public InviteIndexAdapter(int layoutResId, @Nullable List<InviteFriendIndexBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteFriendIndexBean item) {
        TextView tv_index_name = helper.getView(R.id.tv_index_name);
        // Selected items get the gradient background, white text and an 11dp size. Unselected
        // items get the plain color background, dark gray text and a 9dp size. Both branches set
        // all three, so a recycled view never keeps the other state's style.
        if (item.isSelect()) {
            tv_index_name.setBackgroundResource(R.drawable.bg_btn_gradient_20);
            tv_index_name.setTextColor(Color.parseColor("#FFFFFF"));
            tv_index_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11f);
        }else{
            tv_index_name.setBackgroundResource(R.color.c_f6f6f6);
            tv_index_name.setTextColor(Color.parseColor("#333333"));
            tv_index_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP,9f);
        }
        tv_index_name.setText(item.getName());
    }
}
