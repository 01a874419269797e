/*
 * Lists phone entries, showing each entry's prefix and number in two text views.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.PhoneListBean;

public class PhoneAdapter extends BaseQuickAdapter<PhoneListBean, BaseViewHolder> {

    /**
     * The row layout is always the fixed choose-phone dialog layout, whatever layoutResId is
     * passed.
     */
    public PhoneAdapter(int layoutResId) {
        super(R.layout.layout_choosephonedialog_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneListBean item) {
        helper.setText(R.id.tv_name, item.getPrefix());
        helper.setText(R.id.tv_phonenumber, item.getPhone());
    }
}
