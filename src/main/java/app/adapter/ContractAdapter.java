/*
 * Binds one contract record per row: sign status text, contract id, donee mobile, donee count and
 * created time go into fixed views. The sign status decides whether the generate button, the time
 * and the divider line appear. Taps on the button reach the host through the adapter's child-click
 * listener.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.ContractPageBean;

public class ContractAdapter extends BaseQuickAdapter<ContractPageBean.RecordsBean, BaseViewHolder> {

    public ContractAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractPageBean.RecordsBean item) {
        TextView txt_status = helper.getView(R.id.txt_status);
        TextView txt_number = helper.getView(R.id.txt_number);
        TextView txt_each_amount = helper.getView(R.id.txt_each_amount);
        TextView txt_total_amount = helper.getView(R.id.txt_total_amount);
        TextView txt_time = helper.getView(R.id.txt_time);
        TextView btn_generate = helper.getView(R.id.btn_generate);
        View line = helper.getView(R.id.line);

        txt_status.setText(item.getSignStatusDesc());
        txt_number.setText("赠送协议："+item.getContractId());
        txt_each_amount.setText("赠送 "+item.getDoneeMobile());
        txt_total_amount.setText(item.getDoneeCount() + "份");
        txt_time.setText("完成时间：" +item.getCreatedTime());
        // Statuses 0, 1 and 3 show the button, time and line. Every other status hides all three
        // with GONE, so they take no space. Both branches set all three views, so a recycled row
        // always follows the current status.
        if (item.getSignStatus() == 1 || item.getSignStatus() == 3 || item.getSignStatus() == 0) {
            btn_generate.setVisibility(View.VISIBLE);
            txt_time.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else {
            btn_generate.setVisibility(View.GONE);
            txt_time.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // Registers btn_generate for child clicks so the host's OnItemChildClickListener receives
        // the tap along with this row's position.
        helper.addOnClickListener(R.id.btn_generate);

    }
}
