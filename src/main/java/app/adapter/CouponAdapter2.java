/*
 * Binds coupon records into item_coupon2 rows that show a cover image, a name, two amounts, a
 * quantity box and a commit button. The adapter does not handle the commit itself. It passes the
 * row's edit box and position to the QuantityEditListener given at construction, and that listener
 * reads the entered quantity. Taps on R.id.cz go through the base adapter's child-click mechanism,
 * so the host handles them with its item-child-click listener.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.app.view.NoCopyEditText;
import com.jalrirex.kxx.mvp.model.entity.GiveListBean;

import com.jess.arms.utils.ArmsUtils;

public class CouponAdapter2 extends BaseQuickAdapter<GiveListBean.RecordsBean, BaseViewHolder> {
    /**
     * Receives every tap on a row's commit button. It is called without a null check, so a
     * listener must be supplied before rows are tapped.
     */
    public QuantityEditListener listener;

    public CouponAdapter2(QuantityEditListener listener) {
        super(R.layout.item_coupon2);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GiveListBean.RecordsBean item) {
        ImageView cover = helper.getView(R.id.img);
        TextView name = helper.getView(R.id.name);
        TextView balance = helper.getView(R.id.k_pic);
        TextView amount = helper.getView(R.id.y_pic);

        final NoCopyEditText num = helper.getView(R.id.edit_pic);
        TextView add = helper.getView(R.id.commit_give);
        // The listener gets the edit box itself, not its text, so the receiver decides when to
        // read or clear the quantity.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not at bind time, so it matches the holder's
                // current place even after the list shifts.
                listener.onActionClick(num, helper.getPosition());
            }
        });
        helper.addOnClickListener(R.id.cz);
        // The cover is center-cropped and then rounded with a 5dp radius converted to pixels. The
        // placeholder shows until the load finishes.
        Glide.with(this.mContext)
                .load(item.getPic())
                .placeholder(R.mipmap.user_img_1).apply(new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(mContext, 5.0f))))
                .into(cover);
        name.setText(item.getCouponName());
        balance.setText(item.getCanSendAmount());
        amount.setText(item.getSendAmount());

        // Clearing the box on each bind stops a recycled row from showing a quantity typed for
        // another record.
        num.setText("");
        num.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box drops to 14sp and any typed text shows at 16sp. For example,
                // deleting the last digit shrinks the box back to 14sp.
                if (s.length() == 0) {
                    num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                } else {
                    num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Callback for the commit button. The position is the holder's position when the tap happened.
     */
    public interface QuantityEditListener {
        void onActionClick(NoCopyEditText editText, int position);
    }
}
