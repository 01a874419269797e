/*
 * Fills each write-off record row with its time, name, description and code, and turns the numeric
 * status into a colored label.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.WriteOffRecordBean;

public class WriteOffRecordAdapter extends BaseQuickAdapter<WriteOffRecordBean, BaseViewHolder> {


    public WriteOffRecordAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, WriteOffRecordBean item) {
        TextView timeTextView = helper.getView(R.id.timeTextView);
        TextView nameTextView = helper.getView(R.id.nameTextView);
        TextView contentTextView = helper.getView(R.id.contentTextView);
        TextView validTextView = helper.getView(R.id.validTextView);
        TextView serialTextView = helper.getView(R.id.serialTextView);

        timeTextView.setText(item.getTime());
        nameTextView.setText(item.getName());
        contentTextView.setText(item.getDescribe());
        serialTextView.setText(item.getCode());
        // Every branch sets visibility, because rows are reused. -1 shows a red failure label, 0
        // and 1 share the pending label, 2 shows success in blue, and any other status hides the
        // label.
        switch (item.getStatus()) {
            case -1:
                validTextView.setVisibility(View.VISIBLE);
                validTextView.setText("失败");
                validTextView.setTextColor(Color.parseColor("#FF0000"));
                break;
            case 0:
            case 1:
                validTextView.setVisibility(View.VISIBLE);
                validTextView.setText("审核中");
                validTextView.setTextColor(Color.parseColor("#FF4C6D"));
                break;
            case 2:
                validTextView.setVisibility(View.VISIBLE);
                validTextView.setText("成功");
                validTextView.setTextColor(Color.parseColor("#4C69FF"));
                break;
            default:
                validTextView.setVisibility(View.GONE);
                break;
        }

    }

}
