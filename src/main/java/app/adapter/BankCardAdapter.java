/*
 * Binds bank entries into two row kinds. Type 0 rows show one bound card: its icon, a title, a
 * bank name and the last four characters of the card number. Type 1 rows carry only an add-card
 * action. The cardMode given at construction decides which bean fields fill the title and
 * bank-name lines of every type 0 row. No clicks are handled here; child view ids are registered
 * so the host's child-click listener receives the taps.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.BankDataBean;

import java.util.List;

public class BankCardAdapter extends BaseMultiItemQuickAdapter<BankDataBean, BaseViewHolder> {

    /**
     * A value of 1 shows the corporate name and branch bank name; any other value shows the card
     * type name and bank name.
     */
    private int cardMode;

    public BankCardAdapter(List<BankDataBean> data, int cardMode) {
        super(data);
        this.cardMode = cardMode;
        // The multi-item base adapter picks the layout from each bean's item type, so beans must
        // report 0 or 1 to match these registrations.
        addItemType(0, R.layout.bank_info_item1);
        addItemType(1, R.layout.bank_info_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankDataBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ImageView iconPic = helper.getView(R.id.item_bank_info_icon);
                TextView titleText = helper.getView(R.id.item_bank_info_title);
                TextView bankNameText = helper.getView(R.id.item_bank_info_bank_name);
                // cardNoText gets the last four characters of the card number, so the number must
                // have at least four characters or substring throws; e.g. a 16-digit number ending
                // in 1234 shows 1234.
                TextView cardNoText = helper.getView(R.id.item_bank_info_cardno);
                TextView unbindButton = helper.getView(R.id.item_bank_info_unbind);
                Glide.with(mContext).load(item.getIconPic()).apply(new RequestOptions().transform(new CenterCrop())).into(iconPic);
                if (cardMode == 1) {
                    titleText.setText(item.getCorporateName());
                    bankNameText.setText(item.getBranchBankName());
                } else {
                    titleText.setText(item.getCardTypeName());
                    bankNameText.setText(item.getBankName());
                }
                // only the last four digits of the card number are shown
                cardNoText.setText(item.getCardNo().substring(item.getCardNo().length() - 4, item.getCardNo().length()));
                // Both unbind and bottom-text taps reach the same child-click listener, which must
                // tell them apart by view id.
                helper.addOnClickListener(R.id.item_bank_info_unbind);
                helper.addOnClickListener(R.id.item_bank_info_bottom_text);
                break;
            case 1:
                // Type 1 rows bind no bean data; only the add button is registered for clicks.
                helper.addOnClickListener(R.id.item_add_bank);
                break;
        }
    }
}
