/*
 * Binds withdrawal record rows: the creation time, a colored status chosen by the check status,
 * the amount, and a tip text that the row's checkbox reveals. Each bind resets the checkbox to
 * unchecked with the tip hidden before a new listener is attached, so the expanded state is not
 * kept per record when rows are reused.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.TixianRecordBean;

/**
 * 提现记录Adapter
 */
public class WithdrawRecordAdapter extends BaseQuickAdapter<TixianRecordBean.RecordsBean, BaseViewHolder> {

    public WithdrawRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TixianRecordBean.RecordsBean data) {
        TextView time = helper.getView(R.id.time);
        final TextView statu = helper.getView(R.id.statu);
        final TextView statu_content = helper.getView(R.id.statu_content);
        TextView amount = helper.getView(R.id.amount);
        CheckBox radio = helper.getView(R.id.radio);
        time.setText(data.getCreatedTime());

        // Status 0 is pending and shown in pink, and statuses 1 (success) and 2 (failure) share
        // the same blue. Any other value leaves the status text and color from whatever this
        // recycled row showed last.
        switch (data.getCheckStatus()){
            case 0:
                statu.setText("平台确认中");
                statu.setTextColor(Color.parseColor("#FFFF4C96"));
                break;

            case 1:
                statu.setText("成功");
                statu.setTextColor(Color.parseColor("#FF4C69FF"));
                break;

            case 2:
                statu.setText("失败");
                statu.setTextColor(Color.parseColor("#FF4C69FF"));
                break;
            default:
        }

        // Concatenating with "" makes a String, so a null tip or amount is shown as the text
        // "null".
        statu_content.setText(data.getRevenueTip() + "");
        amount.setText(data.getMoney() + "");

        // A reused row starts collapsed, whatever the previous record showed.
        radio.setOnCheckedChangeListener(null);
        // The old listener is detached before the reset, so setChecked(false) does not run the
        // previous record's callback.
        radio.setChecked(false);
        statu_content.setVisibility(View.GONE);

        // The tip's visibility follows the checked state. Calling setChecked with the value the
        // box already has triggers no further callback, so the listener does not loop.
        radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    radio.setChecked(true);
                    statu_content.setVisibility(View.VISIBLE);
                }else {
                    radio.setChecked(false);
                    statu_content.setVisibility(View.GONE);
                }
            }
        });
    }
}
