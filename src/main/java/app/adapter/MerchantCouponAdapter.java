/*
 * Binds merchant coupons into rows showing the name, the discount or fixed amount, the validity
 * range and the note. A status-dependent background is applied, the coupon number appears only for
 * a status other than 1, and a checked or unchecked icon follows the select flag. Every row after
 * the first gets a negative top margin, so it overlaps the row above. The variant string comes
 * from the constructor. Exceptions during binding are printed, and the row stays as far as it got.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrirex.kxx.R;
import com.jalrirex.kxx.mvp.model.entity.MerchantCouponsBean;

import app.share.AppUtils;

/**
 * 商户券适配器
 */
public class MerchantCouponAdapter extends BaseQuickAdapter<MerchantCouponsBean, BaseViewHolder> {

    private String variant = "a";

    public MerchantCouponAdapter(String v) {
        super(R.layout.item_merchants_coupon);
        this.variant = v;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantCouponsBean item) {
        try {
            final LinearLayout layoutView = helper.getView(R.id.lyt_layout);
            final LinearLayout issueView = helper.getView(R.id.layoutissued);
            LinearLayout streckView = helper.getView(R.id.stub_content);
            final LinearLayout batchView = helper.getView(R.id.batchnon_container);

            TextView serialText = helper.getView(R.id.couponns);
            TextView couponName = helper.getView(R.id.item_classity_name);
            TextView amounttext = helper.getView(R.id.txt_menjian);
            TextView detailText = helper.getView(R.id.cou_valid_time);
            TextView conditionText = helper.getView(R.id.cou_pay_price);
            final ImageView ivcicon = helper.getView(R.id.cou_ch_price);


            couponName.setText(item.getTypeName());
            // Discount type 0 shows the discount through AppUtils.stripTrailingZeros with the
            // discount unit. Other types show the coupon amount cast to int with the amount unit,
            // which drops any fraction.
            if (item.getDiscountType() == 0) {
                helper.setVisible(R.id.amount_unit, false);
                helper.setText(R.id.txt_menjian, AppUtils.stripTrailingZeros(item.getDiscount()));
                helper.setVisible(R.id.discount_unit, true);

            } else {
                helper.setVisible(R.id.amount_unit, true);
                helper.setVisible(R.id.discount_unit, false);
                helper.setText(R.id.txt_menjian, (int) item.getCouponAmount() + "");

            }
            detailText.setText(item.getCouponStartTime() + "-" + item.getCouponEndTime());
            conditionText.setText(item.getCouponNote());

            // Status 1 uses have_expire and the open background and hides stub_content. Every
            // other status uses no_expire and the close background and shows stub_content with the
            // coupon number. Each branch sets every affected view, so a recycled row follows the
            // current status.
            if (item.getStatus() == 1) {
                issueView.setBackgroundResource(R.drawable.have_expire);
                streckView.setVisibility(View.GONE);
                batchView.setBackgroundResource(R.mipmap.bg_coupon_open_content);
            } else {
                issueView.setBackgroundResource(R.drawable.no_expire);
                streckView.setVisibility(View.VISIBLE);
                serialText.setText(item.getCouponNo());
                batchView.setBackgroundResource(R.mipmap.bg_coupon_close_content);
            }

            if (item.isSelect()) {
                ivcicon.setImageResource(R.mipmap.icon_ck);
            } else {
                ivcicon.setImageResource(R.mipmap.icon_unck);
            }

            // getLayoutPosition gives this row's place in the laid-out list. Position 0 gets zero
            // margins, and every other row gets a top margin from AppUtils.dp2px of -5, which
            // pulls it up over the row above. Both cases are set, because a recycled holder may
            // carry the other margin.
            int position = helper.getLayoutPosition();
            if (position == 0) {
                setViewMargins(layoutView, 0, 0, 0, 0);
            } else {
                setViewMargins(layoutView, 0, AppUtils.dp2px(mContext, -5f), 0, 0);
            }


            // Only layoutissued is registered for child clicks.
            helper.addOnClickListener(R.id.layoutissued);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Changes margins only when the view's layout params are MarginLayoutParams and leaves other
     * params alone. requestLayout is needed because editing the params object in place does not
     * trigger a new layout by itself.
     */
    public void setViewMargins(View v, int left, int top, int right, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }
}
