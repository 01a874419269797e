/*
 * Binds account-detail records into list rows: time, type, source, info and phone text, then a
 * signed, colored amount. The constructor's mode picks where the sign comes from. With mode 0 the
 * sign follows the current text of a label view passed in from outside the list. With any other
 * mode it follows each record's operation type.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.AccountDetailBean;

public class AccountDetailAdapter extends BaseQuickAdapter<AccountDetailBean.Records, BaseViewHolder> {
	private int mode;
	TextView typeLabel;

	public AccountDetailAdapter(int layoutResId, TextView typeLabel, int mode) {
		super(layoutResId);
		this.typeLabel=typeLabel;
		this.mode=mode;
	}

	@Override
	protected void convert(BaseViewHolder helper, AccountDetailBean.Records item) {

		TextView tvMoney=helper.getView(R.id.tv_money);
		TextView tvContent=helper.getView(R.id.tv_phone);
		helper.setText(R.id.tv_createTime,item.getCreatedTime());
		helper.setText(R.id.tv_billType, item.getOperationTypeName());
		helper.setText(R.id.tv_source, item.getCrossTypeName());
		helper.setText(R.id.tv_balance,item.getInfo());
		try {

			if(!TextUtils.isEmpty(item.getPhone())) {
				tvContent.setText(item.getPhone());
			}else {
				tvContent.setText("");
			}
			// The label is read when each row is bound. Rows bound while it reads "收入" get "+" and
			// all others get "-". Rows already on screen keep their sign until they are bound
			// again.
			if(mode==0){
				//收入
				if(typeLabel.getText().toString().trim().equals("收入")){
					helper.setText(R.id.tv_money, "+" + item.getChangeAmount());
					tvMoney.setTextColor(Color.parseColor("#FFFF4C96"));
				}else{
					helper.setText(R.id.tv_money, "-" + item.getChangeAmount());
					tvMoney.setTextColor(Color.parseColor("#FF4C69FF"));
				}
			}else{
				// Example: operation type 4 with amount 12 shows "+12" in the first color; any
				// other type shows "-12" in the second color.
				if (item.getOperationType() == 4) {
					helper.setText(R.id.tv_money, "+" + item.getChangeAmount());
					tvMoney.setTextColor(Color.parseColor("#FFFF4C96"));
				}else{
					helper.setText(R.id.tv_money, "-" + item.getChangeAmount());
					tvMoney.setTextColor(Color.parseColor("#FF4C69FF"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
