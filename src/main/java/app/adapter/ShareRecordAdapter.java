/*
 * Binds share records into rows showing a serial number, a share count, a creation time and a
 * status label. The status value also decides which of the two buttons show. Both buttons are
 * registered for child clicks, so the host handles them and tells them apart by view id.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.RecordBean;

public class ShareRecordAdapter extends BaseQuickAdapter<RecordBean.RecordsBean, BaseViewHolder> {

    public ShareRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.RecordsBean item) {
        Button left = helper.getView(R.id.all_logins_msg_bt);
        Button right = helper.getView(R.id.all_select_details);

        helper.setText(R.id.all_code, item.getSerialNumber());
        helper.setText(R.id.all_size, item.getShareNumber()+"份");
        helper.setText(R.id.all_donation_time, item.getCreatedTime());
        // A null status throws NullPointerException from the String switch. Only status "1" shows
        // the left button, and every status keeps the details button visible.
        switch (item.getStatus()){
            case  "0":// 待发货
                helper.setText(R.id.all_status, "待发货");
                left.setVisibility(View.GONE);
                right.setVisibility(View.VISIBLE);
                break;
            case  "1":// 待收货
                helper.setText(R.id.all_status, "待收货");
                right.setVisibility(View.VISIBLE);
                left.setVisibility(View.VISIBLE);
                break;
            case  "2":
                helper.setText(R.id.all_status, "已确认");
                right.setVisibility(View.VISIBLE);
                left.setVisibility(View.GONE);
                break;
            // Any other value, such as "3", shows the abnormal-status label.
            default:
                left.setVisibility(View.GONE);
                right.setVisibility(View.VISIBLE);

                helper.setText(R.id.all_status, "异常状态");
        }
        // Both ids are registered even when the left button is gone, since a gone view receives no
        // taps.
        helper.addOnClickListener(R.id.all_select_details);
        helper.addOnClickListener(R.id.all_logins_msg_bt);
    }
}
